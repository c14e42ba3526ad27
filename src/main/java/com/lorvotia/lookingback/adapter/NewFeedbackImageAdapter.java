/*
 * Shows the feedback form's image grid, where each PhotoEntity's view type decides what a cell
 * shows and what a tap does: type 0 and type 2 (the add tile) show a drawable resource with a
 * "n/3" counter, and type 1 shows a picked picture with a remove button. Tapping the add tile
 * opens the gallery picker with request code 188, limited to the pictures still allowed. Tapping a
 * picture opens SingleImageViewerActivity with a shared-element transition. Removing a picture
 * edits the caller's list in place and puts the add tile back while fewer than three pictures are
 * chosen.
 */
package com.lorvotia.lookingback.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.lorvotia.lookingback.activity.SingleImageViewerActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈中的图片列表
 */
public class NewFeedbackImageAdapter extends RecyclerView.Adapter<NewFeedbackImageAdapter.FeedbackViewHolder> {

    /**
     * The click handlers cast this to BaseActivity and Activity, so it must be an activity, not an
     * application context.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied: getDataList returns this same list, and removals in the click
     * handler change the caller's list.
     */
    private List<PhotoEntity> mDataList;
    /**
     * Held so the add tile can be appended again after a picture is removed.
     */
    private PhotoEntity addEntity;

    public NewFeedbackImageAdapter(Context context, List<PhotoEntity> data, PhotoEntity entity) {
        this.mContext = context;
        this.mDataList = data;
        this.addEntity = entity;
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FeedbackViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_feedback_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder feedbackViewHolder, final int position) {
        final PhotoEntity photoEntity = mDataList.get(position);
        // Stays null for types 0 and 2, so the plain fit-center options below apply to them.
        RequestOptions options = null;

        Object path = null;
        switch (photoEntity.getViewType()) {
            case 0: // 默认类型
            case 2: // 添加类型
                // Glide accepts an Integer resource id as its model, so the same load call serves
                // resources and file paths.
                path = photoEntity.getResId();
                feedbackViewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // 移除按钮不显示, 显示数量
                feedbackViewHolder.removeView.setVisibility(View.GONE);
                feedbackViewHolder.tvNum.setVisibility(View.VISIBLE);
                // The counter uses the adapter position, so with two pictures and the add tile at
                // index 2 it reads "2/3".
                feedbackViewHolder.tvNum.setText(position + "/3");
                break;
            case 1: // 图片类型, 可以移除
                path = photoEntity.getPath();
                feedbackViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // 增加圆角16dp
                options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(dp2px(16)));
                // 移除按钮显示, 数量不显示
                feedbackViewHolder.removeView.setVisibility(View.VISIBLE);
                feedbackViewHolder.tvNum.setVisibility(View.GONE);
                break;
        }

        // Any view type other than 1 reaches here; one outside 0–2 also leaves path null.
        if (options == null) {
            options = new RequestOptions().fitCenter().dontAnimate();
        }

        Glide.with(mContext).load(path)
                .apply(options)
                .into(feedbackViewHolder.imageView);

        feedbackViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit is what remains of three, e.g. one chosen picture allows two more; the
                // hosting activity receives the picks under request code 188.
                if (photoEntity.getViewType() == 2) {
                    PictureSelector.create((BaseActivity) mContext)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCamera(false)
                            .maxSelectNum(3 - getSelectCount())
                            .imageSpanCount(4)
                            .compress(true)
                            .forResult(188);
                } else if (photoEntity.getViewType() == 1) {
                    // A picture is passed by path under "key_image_url"; the shared element name
                    // comes from the transitional_image string.
                    Intent photoIntent = new Intent(mContext, SingleImageViewerActivity.class);
                    photoIntent.putExtra("key_image_url", photoEntity.getPath());
                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation((Activity) mContext, feedbackViewHolder.imageView,
                                    Utils.getString(R.string.transitional_image));
                    ActivityCompat.startActivity(mContext, photoIntent, options.toBundle());
                } else if (photoEntity.getViewType() == 0) {
                    Intent photoIntent = new Intent(mContext, SingleImageViewerActivity.class);
                    // A resource cell is passed by id under "key_image_res" instead of a path.
                    photoIntent.putExtra("key_image_res", photoEntity.getResId());
                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation((Activity) mContext, feedbackViewHolder.imageView,
                                    Utils.getString(R.string.transitional_image));
                    ActivityCompat.startActivity(mContext, photoIntent, options.toBundle());
                }
            }
        });

        feedbackViewHolder.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; notifyDataSetChanged below rebinds
                // every cell, so the next click sees fresh positions.
                mDataList.remove(position);
                // E.g. three pictures and no add tile: removing one leaves two, so the add tile is
                // appended at the end.
                if (getSelectCount() < 3 && !hasAddEntity()) {
                    getDataList().add(addEntity);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Counts type 1 entries only; both the picker limit and the remove handler rely on it.
     */
    public int getSelectCount() {
        int count = 0;
        for (PhotoEntity entity : mDataList) {
            if (entity.getViewType() == 1) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Scans the whole list and reports true if any entry is type 2.
     */
    public boolean hasAddEntity() {
        boolean result = false;
        for (PhotoEntity entity : mDataList) {
            if (entity.getViewType() == 2) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns a new list of the type 1 entries in list order; the entities in it are the same
     * objects the adapter holds.
     */
    public List<PhotoEntity> getSelectList() {
        List<PhotoEntity> list = new ArrayList<>();
        for (PhotoEntity entity : mDataList) {
            if (entity.getViewType() == 1) {
                list.add(entity);
            }
        }
        return list;
    }

    public List<PhotoEntity> getDataList() {
        return mDataList;
    }

    class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView removeView;
        public TextView tvNum;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            removeView = itemView.findViewById(R.id.item_remove);
            tvNum = itemView.findViewById(R.id.tv_image_num);
        }
    }

    protected int dp2px(float dpValue) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 16dp at density 2.75 gives 44.0
        // + 0.5 = 44.5, truncated to 44.
        return (int) (dpValue * density + 0.5f);
    }
}
