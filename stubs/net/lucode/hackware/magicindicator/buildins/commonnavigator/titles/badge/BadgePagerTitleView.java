// Stand-in for MagicIndicator (not served): a tab title wrapping another title view, with a badge
// view (e.g. a red dot) placed against the inner title's text by an x and a y BadgeRule.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Wraps an inner tab title, passes each selection and scroll callback on to it, and after each
 * layout moves the badge so it starts at the inner text's right end plus the x offset and at the
 * text's top plus the y offset, when those anchors are set.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;
    private boolean mAutoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView instanceof View) {
            removeView((View) mInnerPagerTitleView);
        }
        mInnerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0, new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView != null) {
            removeView(mBadgeView);
        }
        mBadgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setXBadgeRule(BadgeRule badgeRule) {
        mXBadgeRule = badgeRule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule badgeRule) {
        mYBadgeRule = badgeRule;
        requestLayout();
    }

    /** true: selecting this title hides its badge. */
    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBadgeView == null || !(mInnerPagerTitleView instanceof View)) {
            return;
        }
        View inner = (View) mInnerPagerTitleView;
        // the text's box inside the inner title (its whole box when it is no TextView)
        int contentRight = inner.getRight();
        int contentTop = inner.getTop();
        if (inner instanceof TextView) {
            TextView text = (TextView) inner;
            Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
            float textWidth = text.getPaint().measureText(String.valueOf(text.getText()));
            float textHeight = metrics.descent - metrics.ascent;
            contentRight = (int) (inner.getLeft() + (inner.getWidth() + textWidth) / 2);
            contentTop = (int) (inner.getTop() + (inner.getHeight() - textHeight) / 2);
        }
        int x = mBadgeView.getLeft();
        int y = mBadgeView.getTop();
        if (mXBadgeRule != null && mXBadgeRule.anchor == BadgeAnchor.CONTENT_RIGHT) {
            x = contentRight + mXBadgeRule.offset;
        }
        if (mYBadgeRule != null && mYBadgeRule.anchor == BadgeAnchor.CONTENT_TOP) {
            y = contentTop + mYBadgeRule.offset;
        }
        mBadgeView.offsetLeftAndRight(x - mBadgeView.getLeft());
        mBadgeView.offsetTopAndBottom(y - mBadgeView.getTop());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
        if (mAutoCancelBadge && mBadgeView != null) {
            // This stub only hides the badge and keeps it as a child, unlike MagicIndicator, which
            // removes it through setBadgeView(null).
            mBadgeView.setVisibility(GONE);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
