/*
 * Wraps an inflated action-sheet layout in typed references to its root and four child views. Both
 * inflate overloads end in bind, which looks up the four children by ID in a fixed order. If any
 * child is absent, bind throws with that view's resource name, so a binding never holds a null
 * view. The root passed to bind must itself be a LinearLayout.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ViewiosActionsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lLayoutContent;

    @NonNull
    public final ScrollView sLayoutContent;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtTitle;

    private ViewiosActionsheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayoutContent,
            @NonNull ScrollView sLayoutContent, @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.lLayoutContent = lLayoutContent;
        this.sLayoutContent = sLayoutContent;
        this.txtCancel = txtCancel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewiosActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attaching is off, so the layout is inflated without layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewiosActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes inflate return the layout root rather than the parent, which
        // is what bind expects; attaching, when asked, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.viewios_actionsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewiosActionsheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when the block is left early, id holds the first
        // ID not found. If lLayout_content and sLayout_content are found but txt_cancel is not, id
        // ends as R.id.txt_cancel and the message names that view.
        missingId: {
            id = R.id.lLayout_content;
            LinearLayout lLayoutContent = rootView.findViewById(id);
            if (lLayoutContent == null) {
                break missingId;
            }

            id = R.id.sLayout_content;
            ScrollView sLayoutContent = rootView.findViewById(id);
            if (sLayoutContent == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = rootView.findViewById(id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ViewiosActionsheetBinding((LinearLayout) rootView, lLayoutContent, sLayoutContent, txtCancel,
                    txtTitle);
        }
        // getResourceName gives the full "package:type/entry" form, which makes the missing view
        // easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
