/*
 * Inflates or wraps a LinearLayout-rooted item layout and keeps direct references to its eight
 * child views. These are the avatar, note cover, note image and remove icon, the two note
 * containers, and two text views, so callers skip repeated lookups. Both inflate overloads end in
 * bind, which resolves each child by ID in a fixed order. It builds the instance only if every
 * child is found; otherwise it throws, naming the first missing ID. Callers place getRoot into
 * their list or container.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSpaceWindowSettingBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as LinearLayout because bind casts the root
     * to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivNoteCover;

    @NonNull
    public final ImageView ivNoteImage;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final RelativeLayout rlNote;

    @NonNull
    public final RelativeLayout rlNoteVideo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoteContent;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemSpaceWindowSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivNoteCover, @NonNull ImageView ivNoteImage, @NonNull ImageView ivRemove,
            @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlNoteVideo, @NonNull TextView tvName,
            @NonNull TextView tvNoteContent) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivNoteCover = ivNoteCover;
        this.ivNoteImage = ivNoteImage;
        this.ivRemove = ivRemove;
        this.rlNote = rlNote;
        this.rlNoteVideo = rlNoteVideo;
        this.tvName = tvName;
        this.tvNoteContent = tvNoteContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpaceWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the inflated root is not attached anywhere and gets no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpaceWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type while leaving the add to the next step, so the returned root is the
        // inflated item either way.
        View root = inflater.inflate(R.layout.item_space_window_setting, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since the add is made on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpaceWindowSettingBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the most recent lookup, so breaking out of this block leaves
        // it naming the missing view; for example, if iv_note_image is absent, the first two
        // lookups succeed and the error names iv_note_image.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_note_cover;
            ImageView ivNoteCover = rootView.findViewById(id);
            if (ivNoteCover == null) {
                break missingId;
            }

            id = R.id.iv_note_image;
            ImageView ivNoteImage = rootView.findViewById(id);
            if (ivNoteImage == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView ivRemove = rootView.findViewById(id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.rl_note;
            RelativeLayout rlNote = rootView.findViewById(id);
            if (rlNote == null) {
                break missingId;
            }

            id = R.id.rl_note_video;
            RelativeLayout rlNoteVideo = rootView.findViewById(id);
            if (rlNoteVideo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_note_content;
            TextView tvNoteContent = rootView.findViewById(id);
            if (tvNoteContent == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ItemSpaceWindowSettingBinding((LinearLayout) rootView, ivAvatar, ivNoteCover,
                    ivNoteImage, ivRemove, rlNote, rlNoteVideo, tvName, tvNoteContent);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
