/*
 * Shows an editable list of product variants (Sku objects) in a RecyclerView. The list can start
 * with one error header row and always ends with one "add" row. getItemCount and getItemViewType
 * work out this layout from whether the error list has entries, and onBindViewHolder shifts
 * product positions back by one when the header is present. Price, stock and spec edits are
 * written straight into the Skus of the list passed in, through text watchers that are swapped out
 * each time a row is rebound. Delete, image and add taps all go to one OnItemCLickListener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.listener.PriceTextWatcher;
import com.lorvotia.lookback.listener.SimpleTextWatcher;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.sku.bean.Sku;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GoodsProductEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<Sku> mProductList;
    private List<String> mErrorList;
    private OnItemCLickListener onItemClickListener;
    /**
     * Tracks whether mErrorList holds any entries. updateErrorInfo and cleanErrorInfo keep it in
     * step with that list, and onBindViewHolder relies on it for the header offset.
     */
    private boolean isHaveError;

    public GoodsProductEditAdapter(Context mContext, List<Sku> productList) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        // The list is held by reference, so watcher edits land in the caller's Sku objects.
        this.mProductList = productList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1: "add product" row
        if (viewType == 1) {
            return new ProductAddViewHolder(mLayoutInflater.inflate(R.layout.item_goods_format_add, parent, false));
        }

        // -1: error header row
        if (viewType == -1) {
            return new ProductErrorViewHolder(mLayoutInflater.inflate(R.layout.item_error, parent, false));
        }

        return new ProductEditViewHolder(mLayoutInflater.inflate(R.layout.item_goods_format_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ProductEditViewHolder) {
            // With the header at adapter position 0, adapter position 1 is product 0, so the index
            // moves back by one.
            if (isHaveError) {
                position--;
            }

            // Indexes outside the list leave the row unbound.
            if (mProductList == null || position < 0 || mProductList.size() <= position) {
                return;
            }

            final Sku bean = mProductList.get(position);
            if (bean == null) {
                return;
            }

            final ProductEditViewHolder holder = (ProductEditViewHolder) viewHolder;

            // The shown number is the index plus one, so product 0 is titled with 1.
            holder.tvTitle.setText(String.format(mContext.getString(R.string.edit_goods_product_item_title), position + 1));
            // A reused row first drops the watchers that wrote into the Sku it showed before.
            for (EditText field : new EditText[]{holder.etPrice, holder.etStock}) {
                if (field.getTag() instanceof TextWatcher) {
                    field.removeTextChangedListener((TextWatcher) field.getTag());
                }
            }
            // A price or stock of 0 is shown as an empty field rather than "0".
            holder.etPrice.setText(bean.getPrice() != 0 ? String.valueOf(bean.getPrice()) : "");
            holder.etStock.setText(bean.getNumber() != 0 ? String.valueOf(bean.getNumber()) : "");
            holder.ivImageRemove.setVisibility(TextUtils.isEmpty(bean.getUrl()) ? View.GONE : View.VISIBLE);
            GlideUtils.setRoundImage(mContext,
                    holder.ivImage, Utils.swapUrl(bean.getUrl()), 8, R.mipmap.add_goods_img_upload);

            // Each bind builds a fresh layout manager and spec adapter for this Sku's
            // specifications.
            holder.rvSpec.setLayoutManager(new LinearLayoutManager(mContext));
            final GoodsSpecAdapter adapter = new GoodsSpecAdapter(R.layout.item_spec_edit);
            holder.rvSpec.setAdapter(adapter);
            adapter.setNewData(bean.getSpecifications());

            // Listeners are only attached if one was set before binding; setting one later takes
            // effect on the next bind.
            if (onItemClickListener != null) {
                holder.ivProductDel.setOnClickListener(view -> {
                    // The Sku goes into the tag just before the callback, so the listener can read
                    // which variant was tapped. The position passed is the adapter position, which
                    // counts the header row when it is shown.
                    holder.ivProductDel.setTag(bean);
                    onItemClickListener.onItemClick(holder, view, holder.getAdapterPosition());
                });

                holder.ivImageRemove.setOnClickListener(view -> {
                    holder.ivImageRemove.setTag(bean);
                    onItemClickListener.onItemClick(holder, view, holder.getAdapterPosition());
                });

                holder.rlImage.setOnClickListener(view -> {
                    holder.rlImage.setTag(bean);
                    onItemClickListener.onItemClick(holder, view, holder.getAdapterPosition());
                });
            }

            // Watchers are added only after the fields were filled above, so those setText calls
            // don't write back into the Sku.
            TextWatcher priceWatcher = new PriceTextWatcher(holder.etPrice) {
                @Override
                public void afterTextChanged(Editable editable) {
                    super.afterTextChanged(editable);
                    // An empty or non-numeric entry makes parsing throw. The exception is caught
                    // and the Sku keeps its previous price, so clearing the field does not reset
                    // it to 0.
                    try {
                        bean.setPrice(Double.parseDouble(editable.toString().trim()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            holder.etPrice.addTextChangedListener(priceWatcher);
            // Kept in the tag so the next bind of this holder can remove it.
            holder.etPrice.setTag(priceWatcher);

            TextWatcher stockWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    super.afterTextChanged(editable);
                    try {
                        bean.setNumber(Integer.parseInt(editable.toString().trim()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            holder.etStock.addTextChangedListener(stockWatcher);
            holder.etStock.setTag(stockWatcher);
        } else if (viewHolder instanceof ProductAddViewHolder) {
            final ProductAddViewHolder holder = (ProductAddViewHolder) viewHolder;
            if (onItemClickListener != null) {
                // Reports the add row's adapter position, which equals the product count, plus one
                // when the header is shown.
                holder.tvAdd.setOnClickListener(view -> onItemClickListener.onItemClick(holder, view, holder.getAdapterPosition()));
            }
        } else if (viewHolder instanceof ProductErrorViewHolder){
            final ProductErrorViewHolder holder = (ProductErrorViewHolder) viewHolder;

            // Visibility follows the flag; the row itself is only created while the error list has
            // entries.
            holder.cardViewError.setVisibility(isHaveError ? View.VISIBLE : View.GONE);

            if (mErrorList != null && mErrorList.size() > 0) {
                holder.rvErrorInfo.setLayoutManager(new LinearLayoutManager(mContext));
                final ErrorInfoAdapter adapter = new ErrorInfoAdapter(R.layout.item_error_info);
                holder.rvErrorInfo.setAdapter(adapter);
                // A holder can be bound many times, and each addItemDecoration call would add
                // another 8 dp gap, so the decoration is added only once.
                if (holder.rvErrorInfo.getItemDecorationCount() == 0) {
                    holder.rvErrorInfo.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(8), false));
                }
                adapter.setNewData(mErrorList);
            }
        }
    }

    /**
     * Example with three products and no errors: positions 0 to 2 are products (type 0) and 3 is
     * add (type 1). With errors, 0 is the header (-1), 1 to 3 are products and 4 is add.
     */
    @Override
    public int getItemViewType(int position) {
        int productCount = mProductList == null ? 0 : mProductList.size();
        if (mErrorList != null && mErrorList.size() != 0) {
            if (position == 0) {
                return -1;
            } else if (position - 1 == productCount) {
                return 1;
            }
        } else {
            if (position == productCount) {
                return 1;
            }
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        if (mErrorList != null && mErrorList.size() != 0) {
            return mProductList == null ? 2 : 2 + mProductList.size();
        } else {
            return mProductList == null ? 1 : 1 + mProductList.size();
        }
    }


    public boolean isHaveError() {
        return isHaveError;
    }


    /**
     * Appends to any errors already stored rather than replacing them. data must be non-null,
     * since addAll throws on null. No notify call is made here, so the header appears only when
     * the caller refreshes the list.
     */
    public void updateErrorInfo(List<String> data) {
        if (mErrorList == null) {
            mErrorList = new ArrayList<>();
        }

        mErrorList.addAll(data);
        isHaveError = mErrorList.size() > 0;
    }


    /**
     * Clears the list in place, so getItemCount drops the header row again. As with
     * updateErrorInfo, the refresh is left to the caller.
     */
    public void cleanErrorInfo() {
        isHaveError = false;
        if (mErrorList != null) {
            mErrorList.clear();
        }
    }

    public void setOnItemClickListener(OnItemCLickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the holder, the tapped view and its adapter position; for product rows the view's
     * tag holds the Sku.
     */
    public interface OnItemCLickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }

    static class ProductEditViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivProductDel;
        private RecyclerView rvSpec;
        private EditText etPrice;
        private EditText etStock;
        private ImageView ivImage;
        private ImageView ivImageRemove;
        private RelativeLayout rlImage;

        public ProductEditViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_goods_product_title);
            ivProductDel = itemView.findViewById(R.id.iv_goods_product_delete);
            rvSpec = itemView.findViewById(R.id.rv_product_spec);
            etPrice = itemView.findViewById(R.id.et_product_price);
            etStock = itemView.findViewById(R.id.et_product_stock);
            ivImage = itemView.findViewById(R.id.iv_goods_product_img);
            ivImageRemove = itemView.findViewById(R.id.iv_image_del);
            rlImage = itemView.findViewById(R.id.rl_goods_product_img);
        }
    }

    static class ProductAddViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAdd;

        public ProductAddViewHolder(View itemView) {
            super(itemView);
            tvAdd = itemView.findViewById(R.id.tv_product_add);
        }
    }

    static class ProductErrorViewHolder extends RecyclerView.ViewHolder {
        private CardView cardViewError;
        private RecyclerView rvErrorInfo;

        public ProductErrorViewHolder(View itemView) {
            super(itemView);
            cardViewError = itemView.findViewById(R.id.card_view_error);
            rvErrorInfo = itemView.findViewById(R.id.rv_info_error);
        }
    }
}
