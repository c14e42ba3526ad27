/*
 * Shows a bottom-sheet styled dialog where the user types a question for a talk and sends it with
 * the keyboard's send action. newInstance puts the talk id and any earlier draft into the
 * arguments; onCreate reads them back, and onCreateView pre-fills the field with the cursor at the
 * end. Non-blank text goes to SalonQuestionPresenter.questionAdd, and on success the field is
 * cleared and the dialog closes. On every pause the current text goes to the registered
 * OnQuestionChangeListener, and the dialog also closes when the soft keyboard goes from open to
 * hidden.
 */
package com.lorvotia.lookback.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.mvp.presenter.SalonQuestionPresenter;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.util.ToastUtils;

/**
 * 发布提问
 */
public class QuestionAddDialogFragment extends DialogFragment {

    private static final String TAG = "QuestionAddDialogFragment";
    /**
     * Receives the field's text on every onPause; it may stay null, and then the text is not
     * reported.
     */
    private OnQuestionChangeListener mListener;
    EditText contentView;
    /**
     * Draft shown on open. It is never null after onCreate, because an empty or missing argument
     * becomes the empty string, and setSelection in onCreateView depends on that.
     */
    private String question;
    private String talkId;

    public interface OnQuestionChangeListener {
        void onQuestionChange(String question);
    }

    public QuestionAddDialogFragment() {
    }

    /**
     * Both values travel in the arguments bundle so onCreate can read them back; a null question
     * is allowed and becomes an empty draft.
     */
    public static QuestionAddDialogFragment newInstance(String talkId, String question) {
        QuestionAddDialogFragment fragment = new QuestionAddDialogFragment();
        Bundle args = new Bundle();
        args.putString("talkId", talkId);
        args.putString("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog built later uses the bottom-sheet
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle1);
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through newInstance.
        talkId = getArguments().getString("talkId");
        question = getArguments().getString("question");
        if (TextUtils.isEmpty(question)) {
            question = "";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_add, container);
        contentView = view.findViewById(R.id.et_content);
        // Tapping the root view hides the keyboard first and then closes the dialog.
        view.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(contentView);
            dismiss();
        });

        contentView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText below, and calls Utils.lengthFilter
                // with a limit of 100 and the message to show.
                Utils.lengthFilter(getContext(), contentView, 100, "最多可输入100字");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        contentView.setText(question);
        contentView.setSelection(question.length());

        // Returning true consumes the send action. Every other action returns false and keeps its
        // default handling.
        contentView.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {

                String content = contentView.getText().toString();
                // The blank check uses the trimmed text, so input made only of spaces shows the
                // hint toast and nothing is sent. The text that gets posted is not trimmed.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showToast(Utils.getString(R.string.salon_question_add_hint));
                } else {
                    new SalonQuestionPresenter().questionAdd(talkId, content, new CommonCallBack() {
                        @Override
                        public void onSuccess(Object result) {
                            ToastUtils.showToast("提问发布成功");
                            // Because the field is cleared before dismiss, the onPause that
                            // follows reports an empty draft to the listener.
                            contentView.setText("");
                            KeyboardUtils.hideSoftInput(contentView);
                            dismiss();
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
                return true;
            }
            return false;
        });

        // The dialog window already exists here, because DialogFragment creates the dialog before
        // onCreateView. Only a change from a non-zero height to 0 dismisses. keyboardHeight starts
        // at 0, so a first report of 0 does nothing, while a report of 600 followed by 0 closes
        // the dialog.
        KeyboardUtils.registerSoftInputChangedListener(getDialog().getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (keyboardHeight != height) {
                    if (height == 0) {
                        dismiss();
                    }
                }
                keyboardHeight = height;
            }
        });
        return view;
    }

    /**
     * Last keyboard height reported; used to detect the change from open to closed.
     */
    private int keyboardHeight = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyboard is requested 100 ms after the view is created rather than at once.
        contentView.postDelayed(() -> KeyboardUtils.showSoftInput(contentView), 100);
        setCancelable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mListener != null) {
            // The text is reported on every pause, not only on send. A caller can keep it and pass
            // it back through newInstance as the next draft.
            mListener.onQuestionChange(contentView.getText().toString());
        }
        KeyboardUtils.hideSoftInput(contentView);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void show(final FragmentManager manager) {
        super.show(manager, TAG);
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public QuestionAddDialogFragment setQuestionChangeListener(OnQuestionChangeListener listener) {
        mListener = listener;
        return this;
    }
}
