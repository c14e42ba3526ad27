/*
 * Plain data holder with public mutable fields and no behaviour, describing one space as it
 * appears in the space lists of the profile and show-space contracts. The checked flag records
 * whether that space is selected in a list.
 */
package com.lorvotia.lookingback.entity;

import com.lorvotia.lookback.entity.VoiceBean;

import java.util.List;

public class SpaceBean {
    public Object ext;
    public int level;
    public int onlineCount;
    public boolean allowEntry;
    public String distance;
    public int auditStatus;
    public String groupName;
    public boolean chainStore;
    public String id;
    public int groupCount;
    public String bossUid;
    public String name;
    public int roomType;
    public int userRole;
    public List<String> images;
    public boolean showStore;
    public int userCount;
    public String logo;
    public boolean privacy;
    public VoiceBean talk;
    public double latitude;

    // 是否选择
    public boolean checked;
}
