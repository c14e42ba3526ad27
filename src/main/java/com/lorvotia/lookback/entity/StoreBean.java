/*
 * Holds one store and moves it between Android components as a Parcelable: writeToParcel writes
 * six fields in a fixed order and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.lorvotia.lookback.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 店铺. Parcelable: StoreInviteCodeActivity receives it in its arguments.
 */
public class StoreBean implements Parcelable {

    private long id;
    private String name;
    private List<String> images;
    private String roomId;
    /** -1 未通过 0 审核中 1 已通过 */
    private int auditStatus;
    private String inviteCode;

    /**
     * A bean made here has auditStatus 0, which is the value listed as 审核中, and null strings and
     * images until set.
     */
    public StoreBean() {
    }

    /**
     * Reads must follow writeToParcel exactly: id, name, images, roomId, auditStatus, inviteCode;
     * adding, removing or reordering a field on one side only shifts every later read and yields
     * wrong values.
     */
    protected StoreBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        images = in.createStringArrayList();
        roomId = in.readString();
        auditStatus = in.readInt();
        inviteCode = in.readString();
    }

    /**
     * A null images list is written as a null marker and comes back as null from
     * createStringArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeStringList(images);
        dest.writeString(roomId);
        dest.writeInt(auditStatus);
        dest.writeString(inviteCode);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel in) {
            return new StoreBean(in);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
