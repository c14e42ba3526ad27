/*
 * A full-screen translucent dialog showing microphone and camera permission icons. Tapping the
 * close view opens the app's system settings page and dismisses the dialog. newInstance puts a uid
 * into the arguments bundle, and onCreate reads it back. show(FragmentManager) adds the dialog
 * under a fixed tag. setOnClickListener stores a listener and returns the fragment so calls can be
 * chained.
 */
package com.lorvotia.lookback.ui.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorvotia.lookback.R;
import com.luck.picture.lib.permissions.PermissionChecker;

public class CameraPermissionsDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "CameraPermissionsDialogFragment";

    private String uid;

    private View iv_close;
    private ImageView iv_p_mic, iv_p_camera;

    public CameraPermissionsDialogFragment() {
    }

    /**
     * The uid travels in the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static CameraPermissionsDialogFragment newInstance(String uid) {
        CameraPermissionsDialogFragment fragment = new CameraPermissionsDialogFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be set before the dialog is created; Theme_Translucent_NoTitleBar makes
        // it fill the screen with no title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the fragment was built through newInstance; using
        // the public no-argument constructor alone makes this line throw.
        uid = getArguments().getString("uid");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camerapermissions, container);
        iv_close = view.findViewById(R.id.iv_close);
        iv_p_mic = view.findViewById(R.id.iv_p_mic);
        iv_p_camera = view.findViewById(R.id.iv_p_camera);

        iv_close.setOnClickListener(this);
        iv_p_mic.setOnClickListener(this);
        iv_p_camera.setOnClickListener(this);

        // Both permission icons start in the selected state.
        iv_p_mic.setSelected(true);
        iv_p_camera.setSelected(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only the close view has behavior; clicks on the mic and camera icons reach this method
        // but match no branch.
        if (vid == R.id.iv_close) {
            // The settings page is launched before dismissing, using the close view's context
            // while it is still attached.
            PermissionChecker.launchAppDetailsSettings(iv_close.getContext());
            dismiss();

        }

    }

    public void show(@NonNull FragmentManager manager) {
        show(manager, TAG);
    }

    public CameraPermissionsDialogFragment setOnClickListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }

    private OnClickListener mListener;

    public interface OnClickListener {
        void onRemarknameChange(String remarkName);
    }


}
