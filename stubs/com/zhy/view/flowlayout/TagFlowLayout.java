// Stand-in for FlowLayout (hongyang, not served): a FlowLayout of tags from a TagAdapter; a tap
// selects a tag (its view's selected state, up to setMaxSelectCount at once, -1 for any number)
// and is reported to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final List<Integer> mSelected = new ArrayList<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setClickable(true);
            tag.setOnClickListener(v -> {
                toggle(v, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    private void toggle(View tag, int position) {
        if (mSelected.remove(Integer.valueOf(position))) {
            tag.setSelected(false);
            return;
        }
        if (mSelectedMax == 1 && !mSelected.isEmpty()) {
            getChildAt(mSelected.remove(0)).setSelected(false);
        } else if (mSelectedMax >= 0 && mSelected.size() >= mSelectedMax) {
            return;
        }
        mSelected.add(position);
        tag.setSelected(true);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
