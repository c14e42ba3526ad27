/*
 * Queues gift messages and shows them in nested GiftItemLayout slots. onFinishInflate gathers the
 * slots and hooks each one's finish callback to showNext, so a freed slot pulls the next waiting
 * gift. loadGift first tries to merge the gift into a matching slot, otherwise it queues the gift
 * and fills any idle slots.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvotia.lookback.entity.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows gift messages in its GiftItemLayout slots (layout layout_giflayout_wen), one gift per
 * slot. A gift the same as one on show adds to that one's count; others wait, in sortNum order,
 * for a slot to come free.
 */
public class GiftRootLayout extends LinearLayout {

    private final List<GiftItemLayout> mSlots = new ArrayList<>();
    /**
     * Kept in ascending sortNum order; a gift whose sortNum equals queued ones goes after them, so
     * equal ranks keep their arrival order.
     */
    private final List<GiftBean> mWaiting = new ArrayList<>();

    public GiftRootLayout(Context context) {
        this(context, null);
    }

    public GiftRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectSlots(this);
        for (GiftItemLayout slot : mSlots) {
            slot.setOnFinishListener(this::showNext);
        }
    }

    private void collectSlots(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof GiftItemLayout) {
                mSlots.add((GiftItemLayout) child);
            } else if (child instanceof ViewGroup) {
                collectSlots((ViewGroup) child);
            }
        }
    }

    public void loadGift(GiftBean gift) {
        if (gift == null) {
            return;
        }
        for (GiftItemLayout slot : mSlots) {
            if (slot.isSameGift(gift)) {
                slot.repeat();
                return;
            }
        }
        int index = 0;
        // Example: waiting sortNums 1, 3, 3, 5 and a new gift with 3 give index 3, placing it just
        // before the 5.
        while (index < mWaiting.size() && mWaiting.get(index).getSortNum() <= gift.getSortNum()) {
            index++;
        }
        mWaiting.add(index, gift);
        showNext();
    }

    private void showNext() {
        // Slots are tried in the depth-first order collectSlots found them, each idle one taking
        // the head of the queue; the loop stops as soon as the queue is empty.
        for (GiftItemLayout slot : mSlots) {
            if (mWaiting.isEmpty()) {
                return;
            }
            if (!slot.isShowing()) {
                slot.show(mWaiting.remove(0));
            }
        }
    }
}
