package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.lorvotia.lookback.databinding.ItemGiftBinding;
import com.lorvotia.lookback.entity.GiftBean;

/**
 * One slot of GiftRootLayout (layout item_gift): slides in with a gift message, shows it for
 * SHOW_TIME ms (counted again at each repeat of the same gift) and then fades out.
 */
public class GiftItemLayout extends FrameLayout {

    static final long SHOW_TIME = 3000;

    private final ItemGiftBinding binding;
    private final Runnable hideTask = this::hide;
    private GiftBean mGift;
    private int mCount;
    private Runnable mOnFinish;

    public GiftItemLayout(Context context) {
        this(context, null);
    }

    public GiftItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemGiftBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(INVISIBLE);
    }

    /**
     * Runs each time the slot has shown its gift and is free again.
     */
    void setOnFinishListener(Runnable onFinish) {
        mOnFinish = onFinish;
    }

    boolean isShowing() {
        return mGift != null;
    }

    /**
     * Same group, sender, receiver and content as the gift on show.
     */
    boolean isSameGift(GiftBean gift) {
        return mGift != null && mGift.getGroup() == gift.getGroup()
                && TextUtils.equals(mGift.userName, gift.userName)
                && TextUtils.equals(mGift.giftName, gift.giftName)
                && TextUtils.equals(mGift.content, gift.content);
    }

    void show(GiftBean gift) {
        mGift = gift;
        mCount = 1;
        binding.tvUserName.setText(gift.userName);
        binding.tvSendredto.setText(gift.giftName);
        binding.tvMoney.setText(gift.money);
        binding.tvMessage.setText(gift.content);
        binding.giftNum.setCount(mCount);
        if (!TextUtils.isEmpty(gift.userAvatarUrl)) {
            Glide.with(this).load(gift.userAvatarUrl).circleCrop().into(binding.crvheadimage);
        }
        setAlpha(1f);
        setVisibility(VISIBLE);
        setTranslationX(-getResources().getDisplayMetrics().widthPixels);
        animate().translationX(0).setDuration(300).start();
        restartTimer();
    }

    /**
     * The same gift again: one more on the count.
     */
    void repeat() {
        binding.giftNum.setCount(++mCount);
        animate().cancel();
        setAlpha(1f);
        animate().translationX(0).setDuration(300).start();
        restartTimer();
    }

    private void restartTimer() {
        removeCallbacks(hideTask);
        postDelayed(hideTask, SHOW_TIME);
    }

    private void hide() {
        animate().alpha(0f).setDuration(300).withEndAction(() -> {
            setVisibility(INVISIBLE);
            mGift = null;
            if (mOnFinish != null) {
                mOnFinish.run();
            }
        }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hideTask);
    }
}
