package com.lorvotia.lookingback.contract;

import com.lorvotia.lookback.entity.MyIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface MineContract {

    /**
     * Every callback except onError has an empty default. A view implements only what it uses, and
     * calls to the rest do nothing.
     */
    interface View extends IView {

        default void myIndexSuccess(int current, MyIndexData myIndexData, boolean isMore) {
        }

        default void myHistoryRemoveSuccess(int type) {
        }

        default void myHistoryRemoveError(int type) {
        }

        default void coverSetSuccess(String roomId, String coverId, int position) {
        }

        default void modifyCoverError() {
        }

        default void roomUserSigninSuccess(SigninData signinData, int type) {
        }

        /**
         * Carries the server code and message, plus the type and device_id passed through from the
         * request.
         */
        default void roomUserSigninFaild(int code, String msg, int type, String device_id) {
        }

        void onError(String m);
    }

    /**
     * Only my_index must be implemented. The other requests default to no-ops, so a presenter that
     * does not override them sends nothing.
     */
    interface Presenter extends IPresent<View> {
        /**
         * 首页数据获取接口
         *
         * @param page
         * @param limit
         * @param roomId
         * @param isMore
         */
        void my_index(int page, int limit, int roomId, boolean isMore);

        /**
         * 删除历史记录接口
         *
         * @param id
         * @param type
         */
        default void my_history_remove(String id, int type){
        }

        /**
         * 修改封面接口
         *
         * @param roomId
         * @param coverUrl
         * @param position
         * @param isVideo
         * @param isMore
         */
        default void cover_set(String roomId, String coverUrl, int position, boolean isVideo, boolean isMore){
        }

        /**
         * 添加空间封面接口
         *
         * @param roomId
         * @param coverId
         * @param url
         * @param type
         * @param isVideo
         */
        default void cover_ref(String roomId, String coverId, String url, int type, boolean isVideo){
    }

    }
}
