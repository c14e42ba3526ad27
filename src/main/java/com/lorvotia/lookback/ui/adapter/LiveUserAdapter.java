/*
 * Shows the users in a live room as a row of avatars, keyed by uid strings. Each row is drawn from
 * a UserBean cached by setUserBeanList; if there is none, the profile is fetched through
 * FriendManagerKit. The uid stored as the row's tag lets the async result check that the holder
 * still shows that user. insertLiveUser uses mBossUid and myUid to keep the boss first and the
 * current user right after the boss, so setBossUid should be called before users are inserted.
 */
package com.lorvotia.lookback.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.friend.FriendInfo;
import com.lorvotia.lookback.chat.tim.friend.FriendManagerKit;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveUserAdapter extends BaseQuickAdapter<String, LiveUserAdapter.LiveUserViewHolder> {

    /**
     * Cached user details keyed by uid string; only setUserBeanList fills it.
     */
    private Map<String, UserBean> mUserMap = new HashMap<>();
    private String mBossUid;
    private String myUid;

    public LiveUserAdapter(int layoutResId) {
        super(layoutResId);
        UserInfo selfInfo = UserInfoDbManager.getUserInfo();
        if (selfInfo != null) {
            // Stays null when no local user record exists; then getBastIndex never matches the
            // current user.
            myUid = String.valueOf(selfInfo.getUid());
        }
    }

    @Override
    protected void convert(LiveUserViewHolder helper, final String item) {
        // Recycled holders may be rebound to another uid before the fetch below returns, so the
        // tag records which uid this holder currently shows.
        helper.llLiveUser.setTag(item);
        helper.addOnClickListener(R.id.ll_live_user);
        UserBean userBean = mUserMap.get(item);
        if (userBean != null) {
            updateUserInfo(helper, userBean);
        } else {
            FriendManagerKit friendManagerKit = new FriendManagerKit(item);
            friendManagerKit.checkFriend(new TIMKitCallBack<FriendInfo>() {
                @Override
                public void onError(String module, int code, String desc) {

                }

                @Override
                public void onSuccess(FriendInfo data) {
                    // The result is dropped if the context is gone, is not an Activity, or its
                    // Activity is destroyed, or if the holder now carries a different uid.
                    if (mContext == null
                        || !(mContext instanceof Activity)
                        || ((Activity) mContext).isDestroyed()
                        || !item.equals(helper.llLiveUser.getTag())) {
                        return;
                    }

                    V2TIMUserFullInfo userInfo = data.getTimUserProfile();

                    UserBean userBean = new UserBean();
                    // Throws NumberFormatException if the uid string is not numeric. The bean
                    // built here is not put into mUserMap, so a later bind of the same uid fetches
                    // again.
                    userBean.uid = Integer.parseInt(item);
                    userBean.name = userInfo.getNickName();
                    userBean.avatar = userInfo.getFaceUrl();

                    updateUserInfo(helper, userBean);
                }
            });

        }
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(LiveUserViewHolder helper, UserBean userBean) {
        // Both cached and fetched users are registered with LiveHelper on every bind.
        LiveHelper.getInstance().addTalkedUser(userBean);
        // Only role 1 shows the boss tag; GONE also clears the tag that a recycled view may still
        // show.
        helper.ivBossTag.setVisibility(userBean.userRole == 1 ? View.VISIBLE : View.GONE);
        GlideUtils.setRoundImage(mContext, helper.ivUserHead, Utils.swapHeadUrl(userBean.avatar), 12, R.mipmap.ic_head_default);
    }

    /**
     * 设置聊过天的用户信息
     */
    public void setUserBeanList(List<UserBean> userBeans) {
        // Replaces the whole cache, and null leaves it empty; with duplicate uids the last bean
        // wins. No rows are refreshed here, so visible rows keep their old data until they are
        // rebound.
        mUserMap.clear();
        if (userBeans != null) {
            for (UserBean userBean : userBeans) {
                mUserMap.put(String.valueOf(userBean.uid), userBean);
            }
        }
    }


    public void setBossUid(String bossUid) {
        this.mBossUid = bossUid;
    }

    /**
     * 插入直播间用户
     */
    public void insertLiveUser(String uid) {
        // A uid already in the list is ignored, so each uid appears at most once.
        if (!getData().contains(uid)) {
            int pos = getBastIndex(uid);
            notifyItemInserted(pos);
            getData().add(pos, uid);
        }
    }

    /**
     * 移除直播间用户
     */
    public void removeLiveUser(String uid) {
        // Only a uid that is present triggers a removal notice; remove then drops the first match.
        int index = getData().indexOf(uid);
        if (index >= 0) {
            notifyItemRemoved(index);
        }
        getData().remove(uid);
    }

    /**
     * 获取最佳用户头像插入的位置
     */
    private int getBastIndex(String uid) {
        // The boss always goes first. With one item, the new user goes after it if it is the boss
        // or the current user. With two or more items, for example [boss, me, a], the second item
        // is me, so "b" goes to index 2. With [boss, a], the result is 1. Otherwise the result is
        // 0.
        if (TextUtils.isEmpty(uid)) {
            return 0;
        }
        if (uid.equals(mBossUid)) {
            // 如果来了boss，放在第一位
            return 0;
        }

        int size = getData().size();
        if (size == 0) {
            return 0;
        }

        if (size == 1) {
            String firstUid = getData().get(0);
            if (firstUid.equals(mBossUid) || firstUid.equals(myUid)) {
                return 1;
            } else {
                return 0;
            }
        }

        String secondUid = getData().get(1);
        if (secondUid.equals(myUid)) {
            return 2;
        }

        String firstUid = getData().get(0);
        if (firstUid.equals(mBossUid)) {
            return 1;
        }

        return 0;
    }


    /**
     * Its fields are filled by the generated binding when the constructor calls ButterKnife.bind.
     */
    static class LiveUserViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_live_user)
        LinearLayout llLiveUser;
        @BindView(R.id.iv_user_head)
        ImageView ivUserHead;
        @BindView(R.id.iv_user_boss_tag)
        ImageView ivBossTag;

        public LiveUserViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }


}
