package com.lorvotia.lookback.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * id is the Realm primary key, so two stored records cannot share one id.
 */
public class FansBean extends RealmObject implements Serializable {

    @PrimaryKey
    public long id;//记录id
    public long fromUid;//推荐人uid
    public long toUid;//被推荐人uid
    /**
     * status and eachSub both encode mutual follow; nothing here keeps them in agreement.
     */
    public int status;//是否关注 1相互关注 2已关注 3单向关注
    public int eachSub;//是否相互关注 0单向关注 1相互关注
    public long updateTime;//更新时间
    public long createTime;//创建时间
    public boolean blacklist;//是否在黑名单中 true 在 false 没在

    // 1相互关注 2已关注 3单向关注
    public static final int RELATION_TYPE_FRIEND = 1;//好友
    public static final int RELATION_TYPE_FOLLOW = 2;//关注
    public static final int RELATION_TYPE_FANS = 3;//粉丝
    /**
     * 4 is outside the status values 1 to 3.
     */
    public static final int RELATION_TYPE_BLACK = 4;//黑名单

    public long getFromUid() {
        return fromUid;
    }

    public long getToUid() {
        return toUid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

}
