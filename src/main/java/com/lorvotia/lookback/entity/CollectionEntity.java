/*
 * A row model for a mixed list, extending RoomIndexData.ListBean and reusing its viewType field.
 * Static factories build the header, empty, "more" and spacer rows by setting viewType plus that
 * row's title and icon. getItemType returns viewType, so whatever dispatches on item type picks
 * the row layout from it. Real data rows come through the inherited fields.
 */
package com.lorvotia.lookback.entity;

public class CollectionEntity extends RoomIndexData.ListBean
{
    /**
     * Row kinds 1 to 4 returned by getItemType for the factory-built rows.
     */
    public static final int VIEW_TYPE_HEAD = 1;
    public static final int VIEW_TYPE_MORE = 2;
    public static final int VIEW_TYPE_SPACE = 3;
    public static final int VIEW_TYPE_EMPTY = 4;

    public static CollectionEntity buildHeadEntity(String headTitle, int headIcon) {
        CollectionEntity entity = new CollectionEntity();
        entity.setViewType(VIEW_TYPE_HEAD);
        entity.setHeadTitle(headTitle);
        // headIcon is an int, such as a resource id, not a URL.
        entity.setHeadIcon(headIcon);
        return entity;
    }

    public static CollectionEntity buildEmptyEntity(String emptyTitle, int emptyIcon) {
        CollectionEntity entity = new CollectionEntity();
        entity.setViewType(VIEW_TYPE_EMPTY);
        entity.setEmptyTitle(emptyTitle);
        entity.setEmptyIcon(emptyIcon);
        return entity;
    }

    public static CollectionEntity buildMoreEntity() {
        CollectionEntity entity = new CollectionEntity();
        entity.setViewType(VIEW_TYPE_MORE);
        return entity;
    }

    /**
     * With a non-null argument no copy is made: the same object gets VIEW_TYPE_SPACE and is
     * returned, so the caller's entity changes kind. Null yields a fresh spacer row.
     */
    public static CollectionEntity buildSpaceEntity(CollectionEntity getin) {
        CollectionEntity entity;
        if(getin == null)
        {
            entity = new CollectionEntity();
        }
        else
        {
            entity = getin;
        }
        entity.setViewType(VIEW_TYPE_SPACE);
        return entity;
    }

    /**
     * Returns viewType, which is inherited, so a row built by buildMoreEntity reports 2.
     */
    @Override
    public int getItemType() {
        return this.viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public int getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(int headIcon) {
        this.headIcon = headIcon;
    }

    public String getEmptyTitle() {
        return emptyTitle;
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    /**
     * Public and set directly; no factory touches it.
     */
    public boolean unRead;

    private String headTitle;
    private int headIcon;
    private String emptyTitle;
    private int emptyIcon;
}
