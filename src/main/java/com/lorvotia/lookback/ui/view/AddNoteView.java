/*
 * Draws an add button that, when tapped, fans out a photo button and a text button and reports
 * which one is picked. init builds four animator sets once: two move the choices out from under
 * the add button and two move them back. containerOpen enlarges the view and starts the out sets.
 * containerClose starts the in sets and, when the text one ends, hides the choices and restores
 * the size that onSizeChanged recorded. isOpened decides which of the two a tap on the add button
 * runs.
 */
package com.lorvotia.lookback.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;

public class AddNoteView extends RelativeLayout implements View.OnClickListener {

    private ImageView ivAdd;
    private ImageView ivAddPhoto;
    private ImageView ivAddText;

    private AnimatorSet photoOutSet;
    private AnimatorSet textOutSet;
    private AnimatorSet photoInSet;
    private AnimatorSet textInSet;
    /**
     * True between containerOpen and containerClose; it also stops onSizeChanged from recording
     * the enlarged size.
     */
    private boolean isOpened;

    public AddNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_note, this, true);
        ivAdd = view.findViewById(R.id.iv_add);
        ivAddPhoto = view.findViewById(R.id.iv_add_photo);
        ivAddText = view.findViewById(R.id.iv_add_text);

        ivAdd.setOnClickListener(this);
        ivAddPhoto.setOnClickListener(this);
        ivAddText.setOnClickListener(this);

        // Both choices rise 64dp and move 50dp sideways, the photo button to the left and the text
        // button to the right.
        float photoDistanceX = SizeUtils.dp2px(50);
        float textDistanceX = SizeUtils.dp2px(50);
        float distanceY = SizeUtils.dp2px(64);

        ObjectAnimator animPhotoX = ObjectAnimator.ofFloat(ivAddPhoto, "translationX", 0, -photoDistanceX);
        ObjectAnimator animPhotoY = ObjectAnimator.ofFloat(ivAddPhoto, "translationY", 0, -distanceY);
        photoOutSet = new AnimatorSet();
        photoOutSet.play(animPhotoX).with(animPhotoY);
        // The out sets run for 200ms. The in sets set no duration, so they run at their animators'
        // default length.
        photoOutSet.setDuration(200);

        ObjectAnimator animPhotoX2 = ObjectAnimator.ofFloat(ivAddPhoto, "translationX", -photoDistanceX, 0);
        ObjectAnimator animPhotoY2 = ObjectAnimator.ofFloat(ivAddPhoto, "translationY", -distanceY, 0);
        photoInSet = new AnimatorSet();
        // The in sets start from the out sets' end points and return to zero translation, so an in
        // set after its out set puts the button back where it started.
        photoInSet.play(animPhotoX2).with(animPhotoY2);

        ObjectAnimator animTextX = ObjectAnimator.ofFloat(ivAddText, "translationX", 0, textDistanceX);
        ObjectAnimator animTextY = ObjectAnimator.ofFloat(ivAddText, "translationY", 0, -distanceY);
        textOutSet = new AnimatorSet();
        textOutSet.play(animTextX).with(animTextY);
        textOutSet.setDuration(200);

        ObjectAnimator animTextX2 = ObjectAnimator.ofFloat(ivAddText, "translationX", textDistanceX, 0);
        ObjectAnimator animTextY2 = ObjectAnimator.ofFloat(ivAddText, "translationY", -distanceY, 0);
        textInSet = new AnimatorSet();
        textInSet.play(animTextX2).with(animTextY2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is recorded only while closed. containerOpen enlarges the view to 172x141dp,
        // and a size recorded then would make containerClose restore the enlarged size.
        if (!isOpened) {
            viewWidth = w;
            viewHeight = h;
        }
    }

    /**
     * The collapsed size, which containerClose writes back into the layout params when its
     * animation ends; both are 0 until the first size change.
     */
    private int viewWidth, viewHeight;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                if (isOpened) {
                    containerClose();
                } else {
                    containerOpen();
                }
                break;
            case R.id.iv_add_photo:
                // The view closes after a choice only when a listener is set. With none, tapping a
                // choice does nothing and the choices stay out.
                if (noteClickListener != null) {
                    noteClickListener.addPhoto();
                    containerClose();
                }
                break;
            case R.id.iv_add_text:
                if (noteClickListener != null) {
                    noteClickListener.addText();
                    containerClose();
                }
                break;
        }

    }

    private void containerOpen() {
        ivAdd.setSelected(true);
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) getLayoutParams();
        containerParams.width = SizeUtils.dp2px(172);
        containerParams.height = SizeUtils.dp2px(141);
        setLayoutParams(containerParams);
        ivAddPhoto.setVisibility(VISIBLE);
        ivAddText.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) ivAddPhoto.getLayoutParams();
        // All three buttons get a 50dp left margin, the same distance the photo button travels
        // left, so it stays inside the wider view.
        photoParams.leftMargin = SizeUtils.dp2px(50);
        ivAddPhoto.setLayoutParams(photoParams);

        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) ivAddText.getLayoutParams();
        textParams.leftMargin = SizeUtils.dp2px(50);
        ivAddText.setLayoutParams(textParams);

        RelativeLayout.LayoutParams addParams = (RelativeLayout.LayoutParams) ivAdd.getLayoutParams();
        addParams.leftMargin = SizeUtils.dp2px(50);
        ivAdd.setLayoutParams(addParams);

        // isOpened becomes true before the next layout pass, so the onSizeChanged that pass
        // triggers leaves the recorded collapsed size alone.
        isOpened = true;

        photoOutSet.start();
        textOutSet.start();
    }

    private void containerClose() {
        ivAdd.setSelected(false);
        isOpened = false;
        // The cleanup is tied to the end of the text in-animation, since both in sets are started
        // together.
        textInSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivAddPhoto.setVisibility(GONE);
                ivAddText.setVisibility(GONE);

                RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) getLayoutParams();
                // Restores the width and height that onSizeChanged recorded before the view
                // opened.
                containerParams.width = viewWidth;
                containerParams.height = viewHeight;
                setLayoutParams(containerParams);

                RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) ivAddPhoto.getLayoutParams();
                photoParams.leftMargin = SizeUtils.dp2px(0);
                ivAddPhoto.setLayoutParams(photoParams);

                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) ivAddText.getLayoutParams();
                textParams.leftMargin = SizeUtils.dp2px(0);
                ivAddText.setLayoutParams(textParams);

                RelativeLayout.LayoutParams addParams = (RelativeLayout.LayoutParams) ivAdd.getLayoutParams();
                addParams.leftMargin = SizeUtils.dp2px(0);
                ivAdd.setLayoutParams(addParams);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        photoInSet.start();
        textInSet.start();
    }

    public AddNoteClickListener noteClickListener;

    public void setAddNoteClickListener(AddNoteClickListener listener) {
        this.noteClickListener = listener;
    }

    public interface AddNoteClickListener {
        void addPhoto();
        void addText();
    }
}
