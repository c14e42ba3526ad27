/*
 * Represents one short-video feed item that can pass between Android components as a Parcel and
 * appear in a multi-type list adapter. writeToParcel writes every field in a fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in exactly that sequence, so
 * the two must change together. arrayTiktokBeanFromData turns a JSON array string into a list of
 * beans with Gson. getItemType exposes itemType so the adapter can choose a view type per item.
 */
package com.lorvotia.lookback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TiktokBean implements Parcelable, MultiItemEntity {

    public String authorImgUrl;
    public String authorName;
    public int authorSex;
    public String coverImgUrl;
    public long createTime;
    public String dynamicCover;
    public String filterMusicNameStr;
    public String filterTitleStr;
    public String filterUserNameStr;
    public String formatLikeCountStr;
    public String formatPlayCountStr;
    public String formatTimeStr;
    public int likeCount;
    public String musicAuthorName;
    public String musicImgUrl;
    public String musicName;
    public int playCount;
    public String title;
    public int type;
    public String videoDownloadUrl;
    public int videoHeight;
    public String videoPlayUrl;
    public int videoWidth;

    /**
     * Drives the adapter's view type and is parceled last, after videoWidth.
     */
    public int itemType;

    /**
     * Reads fields by position in the same order writeToParcel writes them. Adding a field to one
     * method but not the other shifts every later read, for example putting a string into an int
     * slot.
     */
    protected TiktokBean(Parcel in) {
        authorImgUrl = in.readString();
        authorName = in.readString();
        authorSex = in.readInt();
        coverImgUrl = in.readString();
        createTime = in.readLong();
        dynamicCover = in.readString();
        filterMusicNameStr = in.readString();
        filterTitleStr = in.readString();
        filterUserNameStr = in.readString();
        formatLikeCountStr = in.readString();
        formatPlayCountStr = in.readString();
        formatTimeStr = in.readString();
        likeCount = in.readInt();
        musicAuthorName = in.readString();
        musicImgUrl = in.readString();
        musicName = in.readString();
        playCount = in.readInt();
        title = in.readString();
        type = in.readInt();
        videoDownloadUrl = in.readString();
        videoHeight = in.readInt();
        videoPlayUrl = in.readString();
        videoWidth = in.readInt();
        itemType = in.readInt();
    }

    /**
     * Required by Parcelable. Android calls createFromParcel to rebuild a bean and newArray when
     * it needs a typed array.
     */
    public static final Creator<TiktokBean> CREATOR = new Creator<TiktokBean>() {
        @Override
        public TiktokBean createFromParcel(Parcel in) {
            return new TiktokBean(in);
        }

        @Override
        public TiktokBean[] newArray(int size) {
            return new TiktokBean[size];
        }
    };

    /**
     * Malformed JSON makes Gson throw, and nothing here catches it.
     */
    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic ArrayList<TiktokBean> type at
        // runtime. Gson needs that type to build TiktokBean elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<TiktokBean>>() {
        }.getType();

        Gson gson = new Gson();

        // Gson returns null for a null or empty input string, so callers can receive null rather
        // than an empty list.
        List<TiktokBean> TiktokBeanList = gson.fromJson(str, listType);

        return TiktokBeanList;
    }

    /**
     * 0 signals that no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The write order here is the contract the Parcel constructor
     * reads back, ending with itemType.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(authorImgUrl);
        parcel.writeString(authorName);
        parcel.writeInt(authorSex);
        parcel.writeString(coverImgUrl);
        parcel.writeLong(createTime);
        parcel.writeString(dynamicCover);
        parcel.writeString(filterMusicNameStr);
        parcel.writeString(filterTitleStr);
        parcel.writeString(filterUserNameStr);
        parcel.writeString(formatLikeCountStr);
        parcel.writeString(formatPlayCountStr);
        parcel.writeString(formatTimeStr);
        parcel.writeInt(likeCount);
        parcel.writeString(musicAuthorName);
        parcel.writeString(musicImgUrl);
        parcel.writeString(musicName);
        parcel.writeInt(playCount);
        parcel.writeString(title);
        parcel.writeInt(type);
        parcel.writeString(videoDownloadUrl);
        parcel.writeInt(videoHeight);
        parcel.writeString(videoPlayUrl);
        parcel.writeInt(videoWidth);
        parcel.writeInt(itemType);
    }

    /**
     * Returns the stored itemType; an item whose itemType was never set reports 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
