/*
 * Models one space message or image ad. It is parcelled so it can pass between Android components.
 * It is also typed, so a multi-type list adapter chooses a layout from getItemType(), which
 * returns noteType. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. A field added on one side must be added on the other at the same position, or every later
 * value is read from the wrong bytes. commentList and end are not written, so a rebuilt copy has
 * commentList null and end false.
 */
package com.lorvotia.lookback.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * 空间留言. Parcelable: a list of video notes travels to VideoNoteDetailsActivity. Its item type is the note type:
 * 0 文字, 1 图片, 2 视频. type tells a note (1) from an image ad (2), whose title and link open a web page.
 */
public class NoteBean implements Parcelable, MultiItemEntity {

    private int id;
    /** 1 留言 2 图片广告 */
    private int type;
    /** 笔记类型 0文字 1图片 2视频 */
    private int noteType;
    private String note;
    /** 文字留言背景色, hex without '#' */
    private String color;
    private String imageUrl;
    private String videoUrl;
    private String title;
    private String link;
    private String roomId;
    private long uid;
    private String name;
    private String avatar;
    private int userRole;
    private int certStatus;
    private int level;
    /** 作者进入空间次数 */
    private int times;
    private boolean creator;
    /** 是否关注作者 */
    public boolean hint;
    /** 0 未喜欢 1 单向喜欢 2 互相喜欢 */
    public int likeStatus;
    /** 是否已点赞 */
    public boolean thumbStatus;
    /**
     * thumbCount and the public thumbStatus are independent; setting one leaves the other as it
     * was, so a like or unlike updates both separately.
     */
    private int thumbCount;
    private int commentsCount;
    private int goodsId;
    /**
     * goodsIds sits beside the single goodsId; both are parcelled and neither is derived from the
     * other.
     */
    private List<Integer> goodsIds;
    /**
     * addTime is a long while topTime is a String, so the two cannot be compared without parsing
     * topTime.
     */
    private long addTime;
    /** 置顶时间, empty when not on top */
    private String topTime;
    private int auditStatus;
    /** 同步到空间屏幕 */
    private boolean showScreen;
    /** 评论预览 (not parcelled) */
    private List<CommentBean> commentList;
    /** 最后一条 (local, not parcelled) */
    private boolean end;

    public NoteBean() {
    }

    /**
     * Rebuilds a note from a parcel, reading in the same order writeToParcel writes. A mismatch in
     * order or type shifts every later field.
     */
    protected NoteBean(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        noteType = in.readInt();
        note = in.readString();
        color = in.readString();
        imageUrl = in.readString();
        videoUrl = in.readString();
        title = in.readString();
        link = in.readString();
        roomId = in.readString();
        uid = in.readLong();
        name = in.readString();
        avatar = in.readString();
        userRole = in.readInt();
        certStatus = in.readInt();
        level = in.readInt();
        times = in.readInt();
        // Each boolean travels as one byte, 1 or 0, and any non-zero byte reads back as true; for
        // example creator true writes 1 and reads back true.
        creator = in.readByte() != 0;
        hint = in.readByte() != 0;
        likeStatus = in.readInt();
        thumbStatus = in.readByte() != 0;
        thumbCount = in.readInt();
        commentsCount = in.readInt();
        goodsId = in.readInt();
        // A fresh list is created before reading because readList fills the list it is given. A
        // goodsIds that was null when written reads back as an empty list, not null.
        goodsIds = new ArrayList<>();
        // Integer's class loader lets the parcel rebuild the boxed values placed into the list.
        in.readList(goodsIds, Integer.class.getClassLoader());
        addTime = in.readLong();
        topTime = in.readString();
        auditStatus = in.readInt();
        // This is the last read, matching the last write. commentList and end are not read and
        // keep their defaults of null and false.
        showScreen = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(noteType);
        dest.writeString(note);
        dest.writeString(color);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(roomId);
        dest.writeLong(uid);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(userRole);
        dest.writeInt(certStatus);
        dest.writeInt(level);
        dest.writeInt(times);
        dest.writeByte((byte) (creator ? 1 : 0));
        dest.writeByte((byte) (hint ? 1 : 0));
        dest.writeInt(likeStatus);
        dest.writeByte((byte) (thumbStatus ? 1 : 0));
        dest.writeInt(thumbCount);
        dest.writeInt(commentsCount);
        dest.writeInt(goodsId);
        // writeList accepts null, so a null goodsIds is written without error.
        dest.writeList(goodsIds);
        dest.writeLong(addTime);
        dest.writeString(topTime);
        dest.writeInt(auditStatus);
        dest.writeByte((byte) (showScreen ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform rebuilds notes and note arrays through this factory, which must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<NoteBean> CREATOR = new Creator<NoteBean>() {
        @Override
        public NoteBean createFromParcel(Parcel in) {
            return new NoteBean(in);
        }

        @Override
        public NoteBean[] newArray(int size) {
            return new NoteBean[size];
        }
    };

    @Override
    public int getItemType() {
        return noteType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public boolean isCreator() {
        return creator;
    }

    public void setCreator(boolean creator) {
        this.creator = creator;
    }

    /**
     * Accessor for the public hint field; direct writes to the field and setHint change the same
     * value.
     */
    public boolean isHint() {
        return hint;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    public boolean isThumbStatus() {
        return thumbStatus;
    }

    public void setThumbStatus(boolean thumbStatus) {
        this.thumbStatus = thumbStatus;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns the stored list itself. After unparcelling it is non-null even if it was null when
     * written.
     */
    public List<Integer> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns the string as stored, which is null if never set, so test for null as well as empty
     * before treating a note as pinned.
     */
    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public boolean isShowScreen() {
        return showScreen;
    }

    public void setShowScreen(boolean showScreen) {
        this.showScreen = showScreen;
    }

    /**
     * Not parcelled, so this returns null on a note rebuilt from a parcel until the list is set
     * again.
     */
    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * A local flag that is false by default and after unparcelling.
     */
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
