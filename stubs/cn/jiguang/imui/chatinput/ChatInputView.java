// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): the chat's input bar. A row
// with the emoji key, the text input, the photo and camera keys and the send key; under it a menu panel (the
// emoji panel) that opens in place of the keyboard. Each key asks the OnMenuClickListener first.
package cn.jiguang.imui.chatinput;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;

public class ChatInputView extends LinearLayout {

    private static final String[] EMOJIS = {"😀", "😂", "😊", "😍", "😘", "😎", "😭", "😡",
            "👍", "👏", "🙏", "💪", "🎉", "❤️", "🌹", "🔥"};

    private final EditText mInputView;
    private final ImageButton mPhotoBtn;
    private final ImageButton mCameraBtn;
    private final FrameLayout mMenuContainer;
    private OnMenuClickListener mListener;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(6);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView emojiBtn = new TextView(context);
        emojiBtn.setText("😊");
        emojiBtn.setTextSize(22);
        emojiBtn.setPadding(pad, 0, pad, 0);
        row.addView(emojiBtn);

        mInputView = new EditText(context);
        mInputView.setMaxLines(4);
        row.addView(mInputView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mPhotoBtn = new ImageButton(context);
        mPhotoBtn.setImageResource(android.R.drawable.ic_menu_gallery);
        mPhotoBtn.setBackgroundColor(Color.TRANSPARENT);
        row.addView(mPhotoBtn);

        mCameraBtn = new ImageButton(context);
        mCameraBtn.setImageResource(android.R.drawable.ic_menu_camera);
        mCameraBtn.setBackgroundColor(Color.TRANSPARENT);
        row.addView(mCameraBtn);

        TextView sendBtn = new TextView(context);
        sendBtn.setText("发送");
        sendBtn.setTextSize(15);
        sendBtn.setPadding(pad, pad, pad, pad);
        row.addView(sendBtn);

        mMenuContainer = new FrameLayout(context);
        mMenuContainer.setVisibility(GONE);
        mMenuContainer.addView(emojiPanel(context));
        addView(mMenuContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        sendBtn.setOnClickListener(v -> {
            if (mListener != null && mListener.onSendTextMessage(mInputView.getText())) {
                mInputView.setText("");
            }
        });
        emojiBtn.setOnClickListener(v -> {
            if (mMenuContainer.getVisibility() == VISIBLE) {
                dismissMenuLayout();
            } else if (mListener == null || mListener.switchToEmojiMode()) {
                mMenuContainer.setVisibility(VISIBLE);
            }
        });
        mPhotoBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.switchToGalleryMode();
            }
        });
        mCameraBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.switchToCameraMode();
            }
        });
    }

    private View emojiPanel(Context context) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(8);
        for (String emoji : EMOJIS) {
            TextView key = new TextView(context);
            key.setText(emoji);
            key.setTextSize(24);
            key.setGravity(Gravity.CENTER);
            key.setPadding(dp(6), dp(6), dp(6), dp(6));
            key.setOnClickListener(v -> mInputView.getText().insert(Math.max(0, mInputView.getSelectionStart()), emoji));
            grid.addView(key);
        }
        return grid;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        mListener = listener;
    }

    public EditText getInputView() {
        return mInputView;
    }

    public View getMePhotoBtn() {
        return mPhotoBtn;
    }

    public View getMeCameraBtn() {
        return mCameraBtn;
    }

    /** VISIBLE while the menu panel is open, else GONE. */
    public int getMenuState() {
        return mMenuContainer.getVisibility();
    }

    public void dismissMenuLayout() {
        mMenuContainer.setVisibility(GONE);
    }

    /** The panel's height, e.g. that of the keyboard it takes the place of. */
    public void setMenuContainerHeight(int height) {
        ViewGroup.LayoutParams lp = mMenuContainer.getLayoutParams();
        lp.height = height;
        mMenuContainer.setLayoutParams(lp);
    }
}
