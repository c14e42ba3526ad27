/*
 * Pairs a profile-editing view with its presenter. The presenter loads user details, drives avatar
 * editing and photo picking, and pages a list of spaces. Refresh results and load-more results go
 * to separate view callbacks. Each of those callbacks carries a hasMore flag that tells the view
 * whether another page exists.
 */
package com.lorvotia.lookingback.contract;

import com.lorvotia.lookback.entity.UserDetailsBean;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface EditUserInfoContract {

    interface View extends IView {

        /**
         * 获取用户信息成功
         *
         * @param userDetails
         */
        void getUserInfoSuccess(UserDetailsBean userDetails);

        /**
         * 修改用户昵称成功
         *
         * @param name
         */
        void setUserNameSuccess(String name);

        /**
         * 弹出底部弹框
         */
        void showEditHeadDialog();

        void updateUserHeadPhoto(String url);

        void refreshSpaceSuccess(List<SpaceBean> spaceList, boolean hasMore);

        void loadMoreSpaceSuccess(List<SpaceBean> spaceList, boolean hasMore);
    }

    interface Presenter extends IPresent<View> {

        /**
         * 获取用户信息
         */
        void getUserInfo();

        /**
         * 编辑用户头像
         */
        void editUserHeadPhoto();

        /**
         * 加载空间列表
         *
         * @param isRefresh
         */
        void loadSpaceList(boolean isRefresh);

        /**
         * 展示相册或者照相机
         */
        void showPhotoAlbum();

        List<SpaceBean> getSpaceList();


    }
}
