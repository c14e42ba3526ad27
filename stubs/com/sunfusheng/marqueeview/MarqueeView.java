// Stand-in for MarqueeView (not served): a one-line text view that rolls through a list of
// messages (each item's text: a CharSequence as it is, anything else by toString()), reporting
// which one was tapped.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each message as a single-line TextView child of the flipper and slides up every 3000 ms.
 * Custom XML attributes go only to ViewFlipper and are ignored in this stub, unlike MarqueeView,
 * whose mvInterval, mvAnimDuration and text attributes set these.
 */
public class MarqueeView<T> extends ViewFlipper {
    private List<T> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /** Shows these messages, rolling on every few seconds when there is more than one. */
    public void startWithList(List<T> messages) {
        stopFlipping();
        removeAllViews();
        this.messages = messages == null ? new ArrayList<>() : messages;
        for (int i = 0; i < this.messages.size(); i++) {
            T item = this.messages.get(i);
            TextView text = new TextView(getContext());
            text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            final int position = i;
            text.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, text);
                }
            });
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (this.messages.size() > 1) {
            startFlipping();
        }
    }

    public List<T> getMessages() {
        return messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
