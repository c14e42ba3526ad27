/*
 * Binds a RelativeLayout-rooted store card with nine children. These are three images (cover, QR
 * code, qualification), four LinearLayout entries for after-sale, capital, goods and order
 * management, and two text views for audit state and name. inflate creates the card from its
 * layout and optionally attaches it before calling bind, which looks up every child by ID in the
 * declared order. An instance is built only if all nine are present; otherwise bind throws, naming
 * the first ID it could not find. Callers then work through the public fields and place getRoot in
 * their hierarchy.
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

public final class ItemStoreBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStoreCover;

    @NonNull
    public final ImageView ivStoreQrcode;

    @NonNull
    public final ImageView ivStoreQualification;

    /**
     * Four entry containers; as LinearLayout fields, the views under these IDs must be
     * LinearLayouts or bind fails with ClassCastException at assignment.
     */
    @NonNull
    public final LinearLayout llShopAfterSale;

    @NonNull
    public final LinearLayout llShopCapitalManager;

    @NonNull
    public final LinearLayout llShopGoodsManager;

    @NonNull
    public final LinearLayout llShopOrderManager;

    @NonNull
    public final TextView tvStoreAuditState;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Private constructor; instances exist only through bind, after every lookup has returned
     * non-null.
     */
    private ItemStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStoreCover,
            @NonNull ImageView ivStoreQrcode, @NonNull ImageView ivStoreQualification,
            @NonNull LinearLayout llShopAfterSale, @NonNull LinearLayout llShopCapitalManager,
            @NonNull LinearLayout llShopGoodsManager, @NonNull LinearLayout llShopOrderManager,
            @NonNull TextView tvStoreAuditState, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.ivStoreCover = ivStoreCover;
        this.ivStoreQrcode = ivStoreQrcode;
        this.ivStoreQualification = ivStoreQualification;
        this.llShopAfterSale = llShopAfterSale;
        this.llShopCapitalManager = llShopCapitalManager;
        this.llShopGoodsManager = llShopGoodsManager;
        this.llShopOrderManager = llShopOrderManager;
        this.tvStoreAuditState = tvStoreAuditState;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the card root; attaching is
        // done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom with id updated before each, and the first null exits with id
        // set to that view's ID. For example, with ll_shop_goods_manager absent, five lookups
        // succeed and the sixth breaks. The message names ll_shop_goods_manager, and the last
        // three views are never searched.
        missingId: {
            id = R.id.iv_store_cover;
            ImageView ivStoreCover = rootView.findViewById(id);
            if (ivStoreCover == null) {
                break missingId;
            }

            id = R.id.iv_store_qrcode;
            ImageView ivStoreQrcode = rootView.findViewById(id);
            if (ivStoreQrcode == null) {
                break missingId;
            }

            id = R.id.iv_store_qualification;
            ImageView ivStoreQualification = rootView.findViewById(id);
            if (ivStoreQualification == null) {
                break missingId;
            }

            id = R.id.ll_shop_after_sale;
            LinearLayout llShopAfterSale = rootView.findViewById(id);
            if (llShopAfterSale == null) {
                break missingId;
            }

            id = R.id.ll_shop_capital_manager;
            LinearLayout llShopCapitalManager = rootView.findViewById(id);
            if (llShopCapitalManager == null) {
                break missingId;
            }

            id = R.id.ll_shop_goods_manager;
            LinearLayout llShopGoodsManager = rootView.findViewById(id);
            if (llShopGoodsManager == null) {
                break missingId;
            }

            id = R.id.ll_shop_order_manager;
            LinearLayout llShopOrderManager = rootView.findViewById(id);
            if (llShopOrderManager == null) {
                break missingId;
            }

            id = R.id.tv_store_audit_state;
            TextView tvStoreAuditState = rootView.findViewById(id);
            if (tvStoreAuditState == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemStoreBinding((RelativeLayout) rootView, ivStoreCover, ivStoreQrcode,
                    ivStoreQualification, llShopAfterSale, llShopCapitalManager, llShopGoodsManager,
                    llShopOrderManager, tvStoreAuditState, tvStoreName);
        }
        // Converts the numeric ID into its full resource name so the error identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
