/*
 * Holds typed references to the eleven required child views of the activity_sellerwithdraw layout,
 * among them one EditText, so callers avoid repeated lookups. inflate creates the tree from that
 * layout and passes its root to bind. bind finds each ID once in a fixed order and returns a
 * holder whose fields are all non-null. If any ID is missing, bind instead throws a
 * NullPointerException naming the first one. The LinearLayout root is reachable only through
 * getRoot.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivitySellerwithdrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDrawmoney;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    /**
     * Declared as a TextView, unlike ivBack and ivClear, so the view with R.id.iv_giveall must be
     * a TextView or subclass. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView ivGiveall;

    @NonNull
    public final RelativeLayout relTop;

    @NonNull
    public final TextView tvBindaccount;

    @NonNull
    public final TextView tvBinding;

    @NonNull
    public final TextView tvDrawall;

    @NonNull
    public final TextView tvFrozenmoney;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Reached only from bind, after every lookup has returned a non-null view.
     */
    private ActivitySellerwithdrawBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDrawmoney, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
            @NonNull TextView ivGiveall, @NonNull RelativeLayout relTop,
            @NonNull TextView tvBindaccount, @NonNull TextView tvBinding,
            @NonNull TextView tvDrawall, @NonNull TextView tvFrozenmoney, @NonNull TextView tvTitle,
            @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.etDrawmoney = etDrawmoney;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivGiveall = ivGiveall;
        this.relTop = relTop;
        this.tvBindaccount = tvBindaccount;
        this.tvBinding = tvBinding;
        this.tvDrawall = tvDrawall;
        this.tvFrozenmoney = tvFrozenmoney;
        this.tvTitle = tvTitle;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySellerwithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is left unattached and its layout_ attributes
        // produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySellerwithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's root itself. parent
        // only supplies layout params here, and attaching happens in the next step when requested.
        View root = inflater.inflate(R.layout.activity_sellerwithdraw, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers
        // pairing them must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySellerwithdrawBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; the throw after the block reads it to report
        // which one failed.
        int id;
        // A null result at any step jumps past the return to the throw. If several IDs are absent,
        // only the earliest in this order is reported. For example, with both tv_binding and
        // tv_title missing, the lookups stop at tv_binding and the message ends in :id/tv_binding.
        missingId: {
            id = R.id.et_drawmoney;
            EditText etDrawmoney = rootView.findViewById(id);
            if (etDrawmoney == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_giveall;
            TextView ivGiveall = rootView.findViewById(id);
            if (ivGiveall == null) {
                break missingId;
            }

            id = R.id.rel_top;
            RelativeLayout relTop = rootView.findViewById(id);
            if (relTop == null) {
                break missingId;
            }

            id = R.id.tv_bindaccount;
            TextView tvBindaccount = rootView.findViewById(id);
            if (tvBindaccount == null) {
                break missingId;
            }

            id = R.id.tv_binding;
            TextView tvBinding = rootView.findViewById(id);
            if (tvBinding == null) {
                break missingId;
            }

            id = R.id.tv_drawall;
            TextView tvDrawall = rootView.findViewById(id);
            if (tvDrawall == null) {
                break missingId;
            }

            id = R.id.tv_frozenmoney;
            TextView tvFrozenmoney = rootView.findViewById(id);
            if (tvFrozenmoney == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the view given to bind is itself a
            // LinearLayout.
            return new ActivitySellerwithdrawBinding((LinearLayout) rootView, etDrawmoney, ivBack,
                    ivClear, ivGiveall, relTop, tvBindaccount, tvBinding, tvDrawall, tvFrozenmoney,
                    tvTitle, tvWithdraw);
        }
        // The entry name, not the raw integer, goes into the message, which makes the missing view
        // identifiable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
