/*
 * Lists users to pick from. Each row shows an avatar drawn for the current selection type and the
 * user's name. A tap, debounced to one per second, goes to a custom listener together with the
 * item and its position. The type constants 0, 1 and 2 are the values for adapterItemType.
 */
package com.lorvotia.lookback.ui.wenadapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkWenLyBean;
import com.lorvotia.lookback.weights.UserAvatarTalkbottomView;

public class WenSelectUserAdapter extends BaseQuickAdapter<PalTalkWenLyBean.RecordsBean, BaseViewHolder> {

    public static final int SELECT_TYPE_REDPACKRT = 0;
    public static final int SELECT_TYPE_REWARD = 1;
    public static final int SELECT_TYPE_LIKE = 2;
    /**
     * Read in every convert call, so after setAdapterItemType the list must be refreshed for
     * already-bound rows to change.
     */
    private int adapterItemType = SELECT_TYPE_REDPACKRT;
    public WenSelectUserAdapter() {
        super(R.layout.item_selectuser_adapter);
        adapterItemType = SELECT_TYPE_REDPACKRT;
    }

    @Override
    protected void convert(BaseViewHolder helper, PalTalkWenLyBean.RecordsBean item) {
        // Each row view carries its item as a tag.
        helper.itemView.setTag(item);
        UserAvatarTalkbottomView userAvatar = (UserAvatarTalkbottomView) helper.getView(R.id.userAvatarTalkBottom);
        TextView tvName = helper.getView(R.id.tv_name);
        userAvatar.bindData(item.toUserInfoBean(), adapterItemType, item);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        tvName.setText(item.name + "");
        LinearLayout linRoot = helper.getView(R.id.lin_select_root);
        // 多点击问题
        ClickUtils.applySingleDebouncing(linRoot, 1000, v -> {
            if (mItemClickListener != null) {
                // The position is read when the tap happens, not when the row was bound.
                mItemClickListener.onItemClick(item, helper.getLayoutPosition());
            }
        });

    }

    public int getAdapterItemType() {
        return adapterItemType;
    }

    public void setAdapterItemType(int adapterItemType) {
        this.adapterItemType = adapterItemType;
    }

    public interface ItemClickListener {

        void onItemClick(PalTalkWenLyBean.RecordsBean item, int pos);
    }

    private ItemClickListener mItemClickListener;

    public void setCustomItemClick(ItemClickListener listener) {

        this.mItemClickListener = listener;
    }

}
