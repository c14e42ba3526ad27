/*
 * A horizontal LinearLayout that shows up to four rounded avatar images taken from a list of
 * users. The ImageView fields are bound by KnifeKit in onFinishInflate, so setDatas works only
 * once inflation has finished. Before that, the fields are still null. setDatas copies the list,
 * makes one slot visible per user in list order, and hides the remaining slots. It then loads each
 * avatar through GlideUtils with a corner value of 10 and a shared placeholder. A list that fails
 * the non-empty check hides all four slots.
 */
package com.lorvotia.lookback.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.mvp.KnifeKit;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadesView extends LinearLayout {

    /**
     * Set only by the two- and three-argument constructors; the one-argument constructor leaves it
     * null and never runs init.
     */
    protected Context mContext;

    @BindView(R.id.iv_look1)
    ImageView iv_look1;
    @BindView(R.id.iv_look2)
    ImageView iv_look2;
    @BindView(R.id.iv_look3)
    ImageView iv_look3;
    @BindView(R.id.iv_look4)
    ImageView iv_look4;

    /**
     * Holds a copy of the last non-empty list passed to setDatas; an empty call hides the views
     * but leaves this copy as it was.
     */
    private List<UserBean> users = new ArrayList<>();

    public HomeHeadesView(Context context) {
        super(context);
    }

    public HomeHeadesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeHeadesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        init();
    }

    /**
     * Returns this so calls can be chained. The branch is picked by list size, for example 2 users
     * gives slots 1 and 2 visible and slots 3 and 4 GONE, with users 0 and 1 loaded in that order.
     */
    public HomeHeadesView setDatas(List<UserBean> looks) {
        if (CollectionUtils.isNotEmpty(looks)) {
            this.users.clear();
            this.users.addAll(looks);
            if (users.size() == 1) {
                iv_look1.setVisibility(VISIBLE);
                iv_look2.setVisibility(GONE);
                iv_look3.setVisibility(GONE);
                iv_look4.setVisibility(GONE);
                GlideUtils.setRoundImage(iv_look1.getContext(), iv_look1, Utils.swapHeadUrl(users.get(0).avatar), 10, R.drawable.placeholder_location_head);
            } else if (users.size() == 2) {
                iv_look1.setVisibility(VISIBLE);
                iv_look2.setVisibility(VISIBLE);
                iv_look3.setVisibility(GONE);
                iv_look4.setVisibility(GONE);
                GlideUtils.setRoundImage(iv_look1.getContext(), iv_look1, Utils.swapHeadUrl(users.get(0).avatar), 10, R.drawable.placeholder_location_head);
                GlideUtils.setRoundImage(iv_look2.getContext(), iv_look2, Utils.swapHeadUrl(users.get(1).avatar), 10, R.drawable.placeholder_location_head);
            } else if (users.size() == 3) {
                iv_look1.setVisibility(VISIBLE);
                iv_look2.setVisibility(VISIBLE);
                iv_look3.setVisibility(VISIBLE);
                iv_look4.setVisibility(GONE);
                GlideUtils.setRoundImage(iv_look1.getContext(), iv_look1, Utils.swapHeadUrl(users.get(0).avatar), 10, R.drawable.placeholder_location_head);
                GlideUtils.setRoundImage(iv_look2.getContext(), iv_look2, Utils.swapHeadUrl(users.get(1).avatar), 10, R.drawable.placeholder_location_head);
                GlideUtils.setRoundImage(iv_look3.getContext(), iv_look3, Utils.swapHeadUrl(users.get(2).avatar), 10, R.drawable.placeholder_location_head);

            } else if (users.size() >= 4) {
                iv_look1.setVisibility(VISIBLE);
                iv_look2.setVisibility(VISIBLE);
                iv_look3.setVisibility(VISIBLE);
                iv_look4.setVisibility(VISIBLE);
                GlideUtils.setRoundImage(iv_look1.getContext(), iv_look1, Utils.swapHeadUrl(users.get(0).avatar), 10, R.drawable.placeholder_location_head);
                GlideUtils.setRoundImage(iv_look2.getContext(), iv_look2, Utils.swapHeadUrl(users.get(1).avatar), 10, R.drawable.placeholder_location_head);
                GlideUtils.setRoundImage(iv_look3.getContext(), iv_look3, Utils.swapHeadUrl(users.get(2).avatar), 10, R.drawable.placeholder_location_head);
                GlideUtils.setRoundImage(iv_look4.getContext(), iv_look4, Utils.swapHeadUrl(users.get(3).avatar), 10, R.drawable.placeholder_location_head);

            }
        } else {

            // Hides every slot; the images already set on them stay in place until a later
            // non-empty call.
            iv_look1.setVisibility(GONE);
            iv_look2.setVisibility(GONE);
            iv_look3.setVisibility(GONE);
            iv_look4.setVisibility(GONE);
        }


        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Assigns the iv_look fields from the inflated children; setDatas dereferences them, so it
        // must not run before this point.
        KnifeKit.bind(this, this);
    }

    /**
     * Hook run at the end of init(context, attrs); empty here and only reached through the two-
     * and three-argument constructors.
     */
    protected void init() {

    }

}
