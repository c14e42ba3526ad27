package com.lorvotia.lookback.chat.tim.friend;

import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up one user in the IM friendships: the relation to the logged-in user, the profile and
 * what the friendship records.
 */
public class FriendManagerKit {

    private static final String TAG = FriendManagerKit.class.getSimpleName();

    private final String userId;

    public FriendManagerKit(String userId) {
        this.userId = userId;
    }

    public void checkFriend(final TIMKitCallBack<FriendInfo> callBack) {
        getFriendInfos(Collections.singletonList(userId), new TIMKitCallBack<Map<String, FriendInfo>>() {
            @Override
            public void onSuccess(Map<String, FriendInfo> data) {
                callBack.onSuccess(data.get(userId));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callBack.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * FriendInfo of each of the users, by user id.
     */
    public static void getFriendInfos(List<String> userIds, final TIMKitCallBack<Map<String, FriendInfo>> callBack) {
        final List<String> ids = new ArrayList<>(userIds);
        V2TIMManager.getFriendshipManager().getFriendsInfo(ids, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> results) {
                Map<String, FriendInfo> infos = new HashMap<>();
                for (int i = 0; i < results.size() && i < ids.size(); i++) {
                    infos.put(ids.get(i), new FriendInfo(ids.get(i), results.get(i)));
                }
                callBack.onSuccess(infos);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(TAG, code, desc);
            }
        });
    }
}
