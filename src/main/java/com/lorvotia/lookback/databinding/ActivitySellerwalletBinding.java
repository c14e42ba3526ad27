/*
 * Keeps typed references to the ten required child views of the activity_sellerwallet layout, so
 * callers reach them through fields instead of repeated lookups. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind looks up each ID once, in a
 * fixed order, and either builds the holder or throws with the first ID it could not find. The
 * root LinearLayout is held privately and reached through getRoot.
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

public final class ActivitySellerwalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout linCanrolloutmoney;

    @NonNull
    public final LinearLayout llNosettlement;

    /**
     * Declared as a TextView, so the view under R.id.money must be a TextView or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView money;

    @NonNull
    public final RelativeLayout relTop;

    @NonNull
    public final TextView tvBalanceDetail;

    @NonNull
    public final TextView tvCanrolloutmoney;

    @NonNull
    public final TextView tvForthemoney;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWithdrawal;

    /**
     * Private, so every instance comes from bind, which has already rejected each null lookup
     * before calling this.
     */
    private ActivitySellerwalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout linCanrolloutmoney, @NonNull LinearLayout llNosettlement,
            @NonNull TextView money, @NonNull RelativeLayout relTop,
            @NonNull TextView tvBalanceDetail, @NonNull TextView tvCanrolloutmoney,
            @NonNull TextView tvForthemoney, @NonNull TextView tvTitle,
            @NonNull TextView tvWithdrawal) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.linCanrolloutmoney = linCanrolloutmoney;
        this.llNosettlement = llNosettlement;
        this.money = money;
        this.relTop = relTop;
        this.tvBalanceDetail = tvBalanceDetail;
        this.tvCanrolloutmoney = tvCanrolloutmoney;
        this.tvForthemoney = tvForthemoney;
        this.tvTitle = tvTitle;
        this.tvWithdrawal = tvWithdrawal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySellerwalletBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no parent from which to produce
        // layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySellerwalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, so the view handed to bind
        // is the layout's own root rather than parent. parent is still passed so the root gets
        // layout params built from its layout_ attributes.
        View root = inflater.inflate(R.layout.activity_sellerwallet, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySellerwalletBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still holds the ID whose lookup
        // returned null.
        int id;
        // Any null lookup breaks out of this labelled block to the throw below, and only a full
        // pass reaches the return. For example, if R.id.money is absent, the three lookups before
        // it succeed, id is R.id.money at the break, and the message ends in :id/money. Later IDs
        // are not checked.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lin_canrolloutmoney;
            LinearLayout linCanrolloutmoney = rootView.findViewById(id);
            if (linCanrolloutmoney == null) {
                break missingId;
            }

            id = R.id.ll_nosettlement;
            LinearLayout llNosettlement = rootView.findViewById(id);
            if (llNosettlement == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.rel_top;
            RelativeLayout relTop = rootView.findViewById(id);
            if (relTop == null) {
                break missingId;
            }

            id = R.id.tv_balance_detail;
            TextView tvBalanceDetail = rootView.findViewById(id);
            if (tvBalanceDetail == null) {
                break missingId;
            }

            id = R.id.tv_canrolloutmoney;
            TextView tvCanrolloutmoney = rootView.findViewById(id);
            if (tvCanrolloutmoney == null) {
                break missingId;
            }

            id = R.id.tv_forthemoney;
            TextView tvForthemoney = rootView.findViewById(id);
            if (tvForthemoney == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = rootView.findViewById(id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // The cast needs the passed view itself to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActivitySellerwalletBinding((LinearLayout) rootView, ivBack,
                    linCanrolloutmoney, llNosettlement, money, relTop, tvBalanceDetail,
                    tvCanrolloutmoney, tvForthemoney, tvTitle, tvWithdrawal);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the exception
        // names the layout ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
