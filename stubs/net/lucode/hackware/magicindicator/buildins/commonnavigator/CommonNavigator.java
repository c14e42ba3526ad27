// Stand-in for MagicIndicator (not served): a row of tab titles from a CommonNavigatorAdapter
// (sharing the width in adjust mode, else scrolling sideways) with its indicator laid over them,
// following the pager: selected / deselected titles, the indicator sliding between them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private HorizontalScrollView mScrollView;
    private final List<Rect> mTitleBounds = new ArrayList<>();
    private int mSelected;
    private int mScrollPosition;
    private float mScrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** true: the titles share the whole width; false: each takes its own and the row scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        build();
    }

    /**
     * Titles are built only here and in setAdjustMode, because this adapter has no
     * notifyDataSetChanged, unlike the library's CommonNavigatorAdapter, whose change notices make
     * the navigator rebuild.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        build();
    }

    private void build() {
        removeAllViews();
        mTitleContainer = null;
        mIndicator = null;
        mScrollView = null;
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout strip = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            mTitleContainer.addView((View) title, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            if (i == mSelected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        strip.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        IPagerIndicator indicator = mAdapter.getIndicator(context);
        if (indicator instanceof View) {
            mIndicator = indicator;
            strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdjustMode) {
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mTitleBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            mTitleBounds.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitleBounds);
            mIndicator.onPageScrolled(mScrollPosition, mScrollOffset, 0);
        }
    }

    private IPagerTitleView title(int index) {
        return mTitleContainer != null && index >= 0 && index < mTitleContainer.getChildCount()
                ? (IPagerTitleView) mTitleContainer.getChildAt(index) : null;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        IPagerTitleView leaving = title(position);
        IPagerTitleView entering = title(position + 1);
        // Only the title at position and the next one are told, always with leftToRight true and
        // the same offset, where the library works out the drag direction and the percent for each
        // title.
        if (positionOffset > 0 && leaving != null && entering != null) {
            leaving.onLeave(position, count, positionOffset, true);
            entering.onEnter(position + 1, count, positionOffset, true);
        }
    }

    public void onPageSelected(int position) {
        mSelected = position;
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
        if (mScrollView != null && position < mTitleBounds.size()) {
            mScrollView.smoothScrollTo(mTitleBounds.get(position).centerX() - mScrollView.getWidth() / 2, 0);
        }
        if (mIndicator != null && mScrollOffset == 0) {
            mScrollPosition = position;
            mIndicator.onPageScrolled(position, 0, 0);
        }
    }
}
