package com.lorvotia.lookback.chat.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.http.HttpResponse;

/**
 * Bottom-sheet dialog for setting a remark name for uid. Create it with newInstance, which stores
 * the inputs as arguments.
 */
public class RemarkNameDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = RemarkNameDialogFragment.class.getSimpleName();

    public RemarkNameDialogFragment() {

    }

    private ImageView avatarView;
    private EditText nickNameView;
    private View saveView;

    private String uid;
    private String nickName;
    private String avatar;

    private OnRemarkNameChangeListener mListener;

    public static RemarkNameDialogFragment newInstance(String uid, String nickName, String avatar) {
        RemarkNameDialogFragment fragment = new RemarkNameDialogFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("nickName", nickName);
        args.putString("avatar", avatar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle);
        super.onCreate(savedInstanceState);
        uid = getArguments().getString("uid");
        nickName = getArguments().getString("nickName");
        avatar = getArguments().getString("avatar");
        // Null or empty becomes "", so setText and setSelection below get a non-null value.
        if (TextUtils.isEmpty(nickName)) {
            nickName = "";
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_remarkname, container);
        avatarView = v.findViewById(R.id.iv_avatar);
        nickNameView = v.findViewById(R.id.nickName);
        saveView = v.findViewById(R.id.iv_save);
        saveView.setOnClickListener(this);
        // close when touch empty area
        View bgContainer = v.findViewById(R.id.nickname_linearlayout);
        // A tap on the root dismisses the dialog. The inner panel has its own click listener, so
        // taps inside it are consumed and do not close the dialog.
        v.setOnClickListener((view) -> {
            KeyboardUtils.hideSoftInput(nickNameView);
            dismiss();
        });
        bgContainer.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        nickNameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Limits the name to 10 characters and shows the given hint when it is exceeded.
                Utils.lengthFilter(getContext(), nickNameView, 10, "不能超过10个字哟");
            }
        });
        nickNameView.setText(nickName);
        nickNameView.setSelection(nickName.length());
        GlideUtils.setRoundImage(getContext(), avatarView, Utils.swapUrl(avatar), 12, R.drawable.placeholder_chat_list_head);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyboard is requested after 100 ms instead of during view creation.
        nickNameView.postDelayed(() -> KeyboardUtils.showSoftInput(nickNameView), 100);
        setCancelable(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_save) {
            String remarkName = nickNameView.getText().toString();
            // Input that is empty or only spaces just closes the dialog. The untrimmed text is
            // what gets sent.
            if (!TextUtils.isEmpty(remarkName.trim())) {
                OkGo.<HttpResponse<Object>>post(HttpApi.FRIEND_REMARK)
                        .params("uid", uid)
                        .params("name", remarkName)
                        .execute(new HttpCallback<HttpResponse<Object>>() {
                            @Override
                            public void onSuccess(HttpResponse<Object> response) {
                                // The dialog closes only on success. On error it stays open with
                                // the typed text.
                                if (mListener != null) {
                                    mListener.onRemarknameChange(remarkName);
                                }
                                KeyboardUtils.hideSoftInput(nickNameView);
                                dismiss();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                            }
                        });
            } else {
                KeyboardUtils.hideSoftInput(nickNameView);
                dismiss();
            }
            // The tracking event fires on every save tap, whatever the outcome.
            BuriedPointUtils.sendAliCustomHitBuilder("clickRemark");
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    public interface OnRemarkNameChangeListener {
        void onRemarknameChange(String remarkname);
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public RemarkNameDialogFragment setRemarkNameChangeListener(OnRemarkNameChangeListener listener) {
        this.mListener = listener;
        return this;
    }

}
