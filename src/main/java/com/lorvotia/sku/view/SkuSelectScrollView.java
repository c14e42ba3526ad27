/*
 * Builds a vertical list of specification groups from a list of variants, each group being a title
 * and a wrapping row of tappable values, and tracks one chosen value per group. setSkuList derives
 * the groups and resets the choice. Every tap goes through onValueClick, which updates
 * mSelectedValues, repaints all values through updateValueStates and reports to the listener.
 * Availability is recomputed on each repaint by scanning all variants with matches, so
 * mAttributeIds, mSelectedValues and mValueViews must keep the same length and index order.
 */
package com.lorvotia.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists each specification of the variants (by attribute id, in the order of the first variant)
 * with its values. A value can be chosen only while some variant in stock has it and agrees with
 * the values chosen for the other specifications; once every specification has a value the
 * matching variant is reported.
 */
public class SkuSelectScrollView extends ScrollView {

    /**
     * The ScrollView's only direct child. The titles and flow rows are stacked in it and removed
     * together on each setSkuList.
     */
    private final LinearLayout mContainer;
    /**
     * Never null after setSkuList, which swaps a null list for an empty one. The caller's list is
     * kept as given, not copied.
     */
    private List<Sku> mSkuList = new ArrayList<>();
    /** Attribute ids, one per specification. */
    private final List<Integer> mAttributeIds = new ArrayList<>();
    /** Chosen value per specification, null while none is chosen. */
    private String[] mSelectedValues = new String[0];
    /**
     * Value views per group, indexed like mAttributeIds. updateValueStates reads each view's text
     * back as its value.
     */
    private final List<List<TextView>> mValueViews = new ArrayList<>();
    private OnSkuListener mListener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds everything: the previous selection is dropped and the view tree recreated. States
     * are then painted once, so out-of-stock values start disabled.
     */
    public void setSkuList(List<Sku> skuList) {
        mSkuList = skuList == null ? new ArrayList<>() : skuList;
        mAttributeIds.clear();
        mValueViews.clear();
        mContainer.removeAllViews();
        List<String> titles = new ArrayList<>();
        List<List<String>> values = new ArrayList<>();
        for (Sku sku : mSkuList) {
            if (sku == null || sku.getSpecifications() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getSpecifications()) {
                // Groups are keyed by attribute id in first-seen order across all variants. The
                // title comes from the first attribute seen with that id.
                int group = mAttributeIds.indexOf(attribute.getId());
                if (group < 0) {
                    mAttributeIds.add(attribute.getId());
                    titles.add(attribute.getSpecificationName());
                    values.add(new ArrayList<>());
                    group = mAttributeIds.size() - 1;
                }
                // Values keep first-seen order without duplicates. A null value adds no button.
                if (attribute.getValue() != null && !values.get(group).contains(attribute.getValue())) {
                    values.get(group).add(attribute.getValue());
                }
            }
        }
        mSelectedValues = new String[mAttributeIds.size()];
        for (int i = 0; i < mAttributeIds.size(); i++) {
            addGroup(i, titles.get(i), values.get(i));
        }
        updateValueStates();
    }

    /**
     * Adds a title and one FlowLayout of value buttons, and appends the buttons to mValueViews.
     * This must happen in group order.
     */
    private void addGroup(int group, String title, List<String> values) {
        Context context = getContext();
        TextView titleView = new TextView(context);
        titleView.setText(TextUtils.isEmpty(title) ? "规格" : title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setPadding(0, dp(12), 0, dp(8));
        mContainer.addView(titleView);

        FlowLayout flow = new FlowLayout(context, dp(10));
        List<TextView> views = new ArrayList<>();
        for (String value : values) {
            TextView valueView = new TextView(context);
            valueView.setText(value);
            valueView.setGravity(Gravity.CENTER);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            valueView.setPadding(dp(14), dp(6), dp(14), dp(6));
            // The lambda captures the group index and the value, so a click needs no lookup.
            valueView.setOnClickListener(v -> onValueClick(group, value));
            flow.addView(valueView);
            views.add(valueView);
        }
        mValueViews.add(views);
        mContainer.addView(flow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void onValueClick(int group, String value) {
        // A value that no in-stock variant allows is ignored, even if its view still gets a click.
        if (!isValueAvailable(group, value)) {
            return;
        }
        // Taken before the change, so clearing a value that completed a variant can also send
        // onSkuUnSelected.
        boolean wasComplete = getSelectedSku() != null;
        // The attribute sent to the listener carries only the id and the value; its specification
        // name is null.
        SkuAttribute attribute = new SkuAttribute(mAttributeIds.get(group), null, value);
        // Tapping the chosen value again clears it instead of choosing it.
        if (value.equals(mSelectedValues[group])) {
            mSelectedValues[group] = null;
            updateValueStates();
            if (mListener != null) {
                mListener.onUnselected(attribute);
                if (wasComplete) {
                    mListener.onSkuUnSelected();
                }
            }
            return;
        }
        mSelectedValues[group] = value;
        updateValueStates();
        if (mListener != null) {
            Sku sku = getSelectedSku();
            // After a value is chosen the listener gets exactly one call. It is onSkuSelected when
            // every group now has a value and a variant matches, and onSelect otherwise. For
            // example, with red already chosen for colour, tapping size S calls onSkuSelected with
            // the red S variant.
            if (sku != null) {
                mListener.onSkuSelected(sku);
            } else {
                mListener.onSelect(attribute);
            }
        }
    }

    /**
     * The variant named by the chosen values, or null while a specification has none.
     */
    public Sku getSelectedSku() {
        // Any group without a value means no variant is named yet. The first variant agreeing on
        // every group is returned, whatever its stock.
        for (String value : mSelectedValues) {
            if (value == null) {
                return null;
            }
        }
        for (Sku sku : mSkuList) {
            if (matches(sku, -1, null)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * True when a variant in stock has value for the specification group and the chosen values
     * of all other specifications.
     */
    boolean isValueAvailable(int group, String value) {
        // Only variants with number above 0 count. Example: take variants red S (2 in stock), red
        // M (0) and blue M (1). With red chosen, M is unavailable because only red M agrees. Blue
        // stays available, because its own group is replaced by the value being tested.
        for (Sku sku : mSkuList) {
            if (sku != null && sku.getNumber() > 0 && matches(sku, group, value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether sku has the chosen values, with value standing in for the choice of group (group
     * -1: the chosen values only).
     */
    private boolean matches(Sku sku, int group, String value) {
        if (sku == null || sku.getSpecifications() == null) {
            return false;
        }
        for (int i = 0; i < mAttributeIds.size(); i++) {
            // A group of -1 never equals an index, so only the chosen values are compared. A group
            // with nothing chosen is not checked.
            String wanted = i == group ? value : mSelectedValues[i];
            // A variant lacking the attribute gets null from valueOf and fails any wanted value.
            if (wanted != null && !wanted.equals(valueOf(sku, mAttributeIds.get(i)))) {
                return false;
            }
        }
        return true;
    }

    private static String valueOf(Sku sku, int attributeId) {
        for (SkuAttribute attribute : sku.getSpecifications()) {
            if (attribute.getId() == attributeId) {
                return attribute.getValue();
            }
        }
        return null;
    }

    /**
     * Repaints every value button. A button is selected when its text equals the group's choice
     * and enabled when isValueAvailable allows it. This runs after each change because one choice
     * can enable or disable values in other groups.
     */
    private void updateValueStates() {
        for (int group = 0; group < mValueViews.size(); group++) {
            for (TextView view : mValueViews.get(group)) {
                String value = view.getText().toString();
                boolean selected = value.equals(mSelectedValues[group]);
                boolean enabled = isValueAvailable(group, value);
                view.setSelected(selected);
                view.setEnabled(enabled);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(4));
                background.setColor(Color.parseColor(selected ? "#2F54EB" : "#F5F5F5"));
                view.setBackground(background);
                view.setTextColor(Color.parseColor(selected ? "#FFFFFF" : enabled ? "#333333" : "#BFBFBF"));
            }
        }
    }

    /**
     * Converts dp to pixels with the display density, truncating. At density 2.0, dp(12) is 24.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Lays its children out in rows, starting a new row where the next child does not fit.
     */
    private static class FlowLayout extends ViewGroup {
        private final int gap;

        FlowLayout(Context context, int gap) {
            super(context);
            this.gap = gap;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            int usedWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Children are measured at their natural size, ignoring the row width. A child
                // wider than the row therefore takes a row of its own and overflows.
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Checking x > 0 keeps the first child in its row. Example with maxWidth 300, gap
                // 20 and three children 120 wide: the first ends at x 140, and the second fits
                // (140 + 120 = 260). The third would end at 400, so it starts a second row.
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += rowHeight + gap;
                    rowHeight = 0;
                }
                x += child.getMeasuredWidth() + gap;
                usedWidth = Math.max(usedWidth, x - gap);
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            // Height is the top of the last row plus that row's tallest child, so no children give
            // height 0.
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth : usedWidth;
            setMeasuredDimension(width, y + rowHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Uses the final width and the same wrap rule as onMeasure, so the rows land where the
            // measured height expects them.
            int maxWidth = r - l;
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += rowHeight + gap;
                    rowHeight = 0;
                }
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + gap;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
        }
    }
}
