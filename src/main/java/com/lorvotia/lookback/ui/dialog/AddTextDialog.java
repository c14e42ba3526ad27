/*
 * Lets the user type a text sticker of up to 70 characters and pick one of seven colours, then
 * hands a new or edited sticker to the listener. The colour list, the seven swatch views and
 * selectedPos share one index, so position i in colors matches swatch i+1, and the selected swatch
 * is drawn smaller. A global layout listener measures the visible window to lift the colour bar
 * above the soft keyboard. initBean may be called after construction to load an existing sticker,
 * which turns completion into an edit instead of an add.
 */
package com.lorvotia.lookback.ui.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.utils.LHScreenUtils;
import com.ixrotec.common.util.ToastUtils;
import com.yyx.beautifylib.entity.TextStickerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加文字弹框
 */
public class AddTextDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Text longer than this is cut back to this many characters by the text watcher.
     */
    private static final int MAX_LIMIT = 70;
    private Activity mActivity;
    private AddTextListener mListener;
    private List<Integer> colors = new ArrayList<>();
    /**
     * True while the colour bar is raised for the keyboard; the layout listener lowers it only
     * when the height difference drops to zero or below.
     */
    private boolean isOpen;
    private LinearLayout llAddColor;
    private EditText etAddText;
    /**
     * Index into colors for the current choice; it starts at 0, matching the first swatch selected
     * in initView.
     */
    private int selectedPos;
    private View latestSelectedView;
    private TextStickerBean mTextBean;
    private View viewColor1;
    private View viewColor2;
    private View viewColor3;
    private View viewColor4;
    private View viewColor5;
    private View viewColor6;
    private View viewColor7;
    /**
     * Visible height recorded on the first layout pass and used as the baseline for later passes;
     * zero means it has not been measured yet.
     */
    private int mWindowHeight = 0;

    public AddTextDialog(Activity activity, AddTextListener listener) {
        super(activity, R.style.CommonBottomDialogStyle);
        this.mListener = listener;
        this.mActivity = activity;
        initView();
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        setContentView(R.layout.dialog_add_text);
        RelativeLayout rlDialogTop = findViewById(R.id.rl_dialog_top);
        etAddText = findViewById(R.id.et_add_text);
        etAddText.setTypeface(XConf.noteWatermark);
        findViewById(R.id.iv_text_close).setOnClickListener(this);
        findViewById(R.id.iv_text_complete).setOnClickListener(this);
        llAddColor = findViewById(R.id.ll_add_color);
        findViewById(R.id.ll_color_1).setOnClickListener(this);
        findViewById(R.id.ll_color_2).setOnClickListener(this);
        findViewById(R.id.ll_color_3).setOnClickListener(this);
        findViewById(R.id.ll_color_4).setOnClickListener(this);
        findViewById(R.id.ll_color_5).setOnClickListener(this);
        findViewById(R.id.ll_color_6).setOnClickListener(this);
        findViewById(R.id.ll_color_7).setOnClickListener(this);
        viewColor1 = findViewById(R.id.view_color_1);
        viewColor2 = findViewById(R.id.view_color_2);
        viewColor3 = findViewById(R.id.view_color_3);
        viewColor4 = findViewById(R.id.view_color_4);
        viewColor5 = findViewById(R.id.view_color_5);
        viewColor6 = findViewById(R.id.view_color_6);
        viewColor7 = findViewById(R.id.view_color_7);

        // Added in the same order as the swatches, since selectedPos indexes this list.
        colors.add(mActivity.getResources().getColor(R.color.text_color_1));
        colors.add(mActivity.getResources().getColor(R.color.text_color_2));
        colors.add(mActivity.getResources().getColor(R.color.text_color_3));
        colors.add(mActivity.getResources().getColor(R.color.text_color_4));
        colors.add(mActivity.getResources().getColor(R.color.text_color_5));
        colors.add(mActivity.getResources().getColor(R.color.text_color_6));
        colors.add(mActivity.getResources().getColor(R.color.text_color_7));

        etAddText.addTextChangedListener(textWatcher);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        // Without a notch, the top bar is pushed down by the status bar height so it is not drawn
        // under the status bar.
        if (!LHScreenUtils.hasNotchInScreen(mActivity)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlDialogTop.getLayoutParams();
            layoutParams.topMargin = getStatusBarHeight();
            rlDialogTop.setLayoutParams(layoutParams);
        }

        KeyboardUtils.showSoftInput(etAddText);
        // latestSelectedView is still null here, so only the first swatch is shrunk and the text
        // colour is set to colors[0].
        updateSelectedView(viewColor1);
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(etAddText);
        // The listener is told before the dialog closes, and the layout listener is then removed
        // so it stops resizing the colour bar.
        if (mListener != null) {
            mListener.dismissDialog();
        }
        super.dismiss();
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    public void initBean(TextStickerBean bean) {
        if (bean != null) {
            this.mTextBean = bean;
            etAddText.setText(mTextBean.content);
            etAddText.setTextColor(mTextBean.color);
            // The cursor goes to the end of the loaded text, or to 0 for empty or null content.
            etAddText.setSelection(TextUtils.isEmpty(mTextBean.content) ? 0 : mTextBean.content.length());
            // indexOf returns -1 for a colour not in the list, and the default branch then falls
            // back to the first colour.
            int index = colors.indexOf(mTextBean.color);
            selectedPos = index;
            switch (index) {
                case 0:
                    latestSelectedView = viewColor1;
                    break;
                case 1:
                    latestSelectedView = viewColor2;
                    break;
                case 2:
                    latestSelectedView = viewColor3;
                    break;
                case 3:
                    latestSelectedView = viewColor4;
                    break;
                case 4:
                    latestSelectedView = viewColor5;
                    break;
                case 5:
                    latestSelectedView = viewColor6;
                    break;
                case 6:
                    latestSelectedView = viewColor7;
                    break;
                default:
                    selectedPos = 0;
                    latestSelectedView = viewColor1;
                    break;
            }
            updateSelectedView(latestSelectedView);
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = () -> {
        // 应用可以显示的区域。此处包括应用占用的区域，包括标题栏不包括状态栏
        Window window = getWindow();
        if (window == null) {
            return;
        }

        Rect r = new Rect();
        // The visible display frame shrinks when the keyboard opens, so its height is compared
        // with the baseline.
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        //获取可见区域的高度
        int screenHeight = r.height();
        // The first pass only records the baseline and changes no layout.
        if (mWindowHeight == 0) {
            mWindowHeight = screenHeight;
            return;
        }
        //计算键盘的高度
        int heightDifference = 0;
        if (mWindowHeight != screenHeight) {
            // Example: a baseline of 2000 px and a visible height of 1200 px give 800, so the
            // colour bar gets an 800 px bottom margin and sits on top of the keyboard.
            heightDifference = mWindowHeight - screenHeight;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llAddColor.getLayoutParams();


        if (isOpen) {
            // Once open, the bar drops back only when the visible height returns to the baseline
            // or above; the margin is then set to that zero or negative difference.
            if (heightDifference <= 0) {
                isOpen = false;
                layoutParams.bottomMargin = heightDifference;
            }
        } else {
            // While closed, the bar rises only when the keyboard gap exceeds the current margin.
            if (layoutParams.bottomMargin < heightDifference) {
                isOpen = true;
                layoutParams.bottomMargin = heightDifference;
            }
        }
        llAddColor.setLayoutParams(layoutParams);
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: pasting 75 characters shows the limit toast and keeps the first 70, with
            // the cursor at the end. Setting the text fires this watcher again, but the second
            // pass is within the limit and does nothing.
            if (s != null && s.toString().length() > MAX_LIMIT) {
                ToastUtils.showToast(String.format(mActivity.getString(R.string.lm_remind), MAX_LIMIT));
                etAddText.setText(s.subSequence(0, MAX_LIMIT));
                etAddText.setSelection(MAX_LIMIT);
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_text_close) {
            KeyboardUtils.hideSoftInput(etAddText);
            dismiss();
        } else if (id == R.id.iv_text_complete) {
            if (mListener != null) {
                String text = etAddText.getText().toString().trim();
                // The text is trimmed first, so empty or blank input closes the dialog without
                // calling addText.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToast("");
                    dismiss();
                    return;
                }
                boolean isAdd = true;
                // With no loaded sticker a new one is created and isAdd stays true; otherwise the
                // loaded bean is updated in place and reported as an edit.
                if (mTextBean == null) {
                    mTextBean = new TextStickerBean(text, colors.get(selectedPos));
                } else {
                    mTextBean.content = text;
                    mTextBean.color = colors.get(selectedPos);
                    isAdd = false;
                }
                mListener.addText(mTextBean, isAdd);
                dismiss();
            }
        } else if (id == R.id.ll_color_1) {
            // Each swatch click sets both the index into colors and the matching swatch view, and
            // the two must stay in step.
            selectedPos = 0;
            updateSelectedView(viewColor1);
        } else if (id == R.id.ll_color_2) {
            selectedPos = 1;
            updateSelectedView(viewColor2);
        } else if (id == R.id.ll_color_3) {
            selectedPos = 2;
            updateSelectedView(viewColor3);
        } else if (id == R.id.ll_color_4) {
            selectedPos = 3;
            updateSelectedView(viewColor4);
        } else if (id == R.id.ll_color_5) {
            selectedPos = 4;
            updateSelectedView(viewColor5);
        } else if (id == R.id.ll_color_6) {
            selectedPos = 5;
            updateSelectedView(viewColor6);
        } else if (id == R.id.ll_color_7) {
            selectedPos = 6;
            updateSelectedView(viewColor7);
        }
    }

    /**
     * Restores the previous swatch to 20dp, shrinks the new one to 16dp as the selected mark, and
     * tints the input with colors[selectedPos], so callers must set selectedPos first.
     */
    private void updateSelectedView(View v) {
        //设置选中的图标
        if (latestSelectedView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) latestSelectedView.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(20);
            layoutParams.height = SizeUtils.dp2px(20);
            latestSelectedView.setLayoutParams(layoutParams);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(16);
        layoutParams.height = SizeUtils.dp2px(16);
        v.setLayoutParams(layoutParams);
        latestSelectedView = v;

        etAddText.setTextColor(colors.get(selectedPos));
    }


    /**
     * addText receives the sticker and whether it is new; dismissDialog runs each time this
     * dialog's dismiss is called.
     */
    public interface AddTextListener {
        void addText(TextStickerBean bean, boolean isAdd);

        void dismissDialog();
    }


        /**
         * Reads the platform status_bar_height dimension in pixels, used as the top margin on
         * screens without a notch.
         */
        public int getStatusBarHeight() {
            //获取status_bar_height资源的ID
            int resourceId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            //根据资源ID获取响应的尺寸值
            return mActivity.getResources().getDimensionPixelSize(resourceId);
        }

}
