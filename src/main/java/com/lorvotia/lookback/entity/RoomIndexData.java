/*
 * One page of spaces: paging flags, the list, and address, like count and hot keyword strings.
 * Each ListBean is both data and an adapter row. It implements the adapter library's
 * MultiItemEntity, so getItemType returns viewType to choose a row layout. ExtBean matches the
 * shape its sample shows for the untyped ext field.
 */
package com.lorvotia.lookback.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RoomIndexData {


    /**
     * Room type codes for the int roomType fields. Values 2, 4 and 5 have no constant here.
     */
    public static final int ROOMTYPE_0 = 0;//外部空间
    public static final int ROOMTYPE_1 = 1;//孵化空间
    public static final int ROOMTYPE_3 = 3;//影视空间
    public static final int ROOMTYPE_6 = 6;//秀场空间
    public static final int ROOMTYPE_7 = 7;//吃货空间

    public boolean empty;
    public boolean end;
    public int currentPage;
    public int pageSize;
    public List<ListBean> list;
    public String address;
    public String likeYouCount;
    public String hotKeywords;

    public static class ListBean implements MultiItemEntity {

        public String id;
        public boolean chainStore;
        public String name;
        public int roomType;
        public String logo;
        public String creatorUid;
        public String bossUid;
        public boolean allowEntry;
        public List<String> images;
        public int userCount;
        public int groupCount;
        /**
         * Declared as Object, so callers must cast or convert it before reading fields such as
         * those in ExtBean.
         */
        public Object ext;
        public int level;
        public int onlineCount;
        public int noteCount;
        public VoiceBean talk;
        public boolean privacy;
        public boolean hasGroup;
        public double latitude;
        public double longitude;
        /**
         * A String, so any sort by it compares text: "10" sorts before "9".
         */
        public String seq;//排序索引
        public boolean showStore;
        public String distance;
        public List<UserBean> userList;
        /**
         * A nested list of the same type. Each nested element carries its own viewType.
         */
        public List<ListBean> firstLocationBeans;
        /**
         * Defaults to 1, so items built without setting viewType render as type 1. Changing it
         * changes the layout the adapter picks through getItemType.
         */
        public int viewType = 1;  //renderType类型


        @Override
        public int getItemType() {
            return viewType;
        }
    }

    /**
     * 影视空间、秀场空间使用
     */
    public static class ExtBean {

        /**
         * ext : {"id":"fc6d55afa76641288dcf7d4e00ed057c","name":"姑苏城","num":0,"bgUrl":"","addTime":"2022-03-28 14:29:31","startTime":1648449181000,"endTime":1659257181000,"fontType":1,"remainMillisSeconds":33793216000,"deleted":false,"parentId":""}
         */

        public String id;
        /**
         * 空间模板（或隐藏空间）名称
         */
        public String name;
        public int num;
        public String bgUrl;
        public String addTime;
        public long startTime;
        public long endTime;
        /**
         * 0 静态老图片，1动态图片 首页使用
         */
        public int fontType;
        /**
         * In the sample, 33793216000 ms is about 391 days.
         */
        public long remainMillisSeconds;
        public boolean deleted;
        public String parentId;

    }

    /**
     * 秀场空间使用
     */
    public static class HomeExtBean {

        /**
         * status : 1
         */

        /**
         * 用 三种
         * 1 直播中,	2 已结束，	3 未开始
         */
        public int status;
    }
}
