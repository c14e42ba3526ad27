/*
 * A LinearLayout that is measured as a square and fills seven circular ImageViews with cover
 * images for up to seven rooms. setDatas fills slots in list order and stops at the first index
 * equal to the list size. A null list leaves the view untouched, and an empty list shows seven
 * fixed placeholder images instead. No path in setDatas hides a slot, so slots beyond the current
 * size keep whatever visibility and image they already had. The fields are bound by KnifeKit in
 * onFinishInflate and must be set before setDatas runs.
 */
package com.lorvotia.lookback.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.mvp.KnifeKit;

import java.util.ArrayList;
import java.util.List;

public class HomeLocationView extends LinearLayout {

    protected Context mContext;

    @BindView(R.id.iv_item_1)
    ImageView iv_item_1;
    @BindView(R.id.iv_item_3)
    ImageView iv_item_3;
    @BindView(R.id.iv_item_2)
    ImageView iv_item_2;
    @BindView(R.id.iv_item_4)
    ImageView iv_item_4;
    @BindView(R.id.iv_item_5)
    ImageView iv_item_5;
    @BindView(R.id.iv_item_6)
    ImageView iv_item_6;
    @BindView(R.id.iv_item_7)
    ImageView iv_item_7;

    /**
     * Copy of the last non-null list passed to setDatas; an empty list clears it.
     */
    private List<RoomIndexData.ListBean> rooms = new ArrayList<>();

    public HomeLocationView(Context context) {
        super(context);
    }

    public HomeLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        init();
    }

    public HomeLocationView setDatas(final List<RoomIndexData.ListBean> rooms) {
        // Returns before clearing anything, so the previous rooms and images stay as they are.
        if (rooms==null){
            return this;
        }
        this.rooms.clear();
        this.rooms.addAll(rooms);
        // Read from the parameter, which shadows the field; after the copy both hold the same
        // elements.
        final int size = rooms.size();

        if (size == 0) {
            // Empty input shows the seven default images rather than leaving the view blank.
            noLocationDefault();
            return this;
        }
        iv_item_1.setVisibility(VISIBLE);
        // Uses only the first entry of the room's images, turned into a string and passed through
        // swapSpaceUrl; a null or empty images list passes an empty string together with the cover
        // placeholder.
        GlideUtils.setCircleImage(iv_item_1.getContext(), iv_item_1
                , rooms.get(0).images == null || rooms.get(0).images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(rooms.get(0).images.get(0))), R.drawable.placeholder_home1_location_cover);

        // Each size check ends filling at that count; for example, size 3 fills slots 1 to 3,
        // returns at the third check and leaves slots 4 to 7 untouched.
        if (size == 1) return this;

        iv_item_2.setVisibility(VISIBLE);
        GlideUtils.setCircleImage(iv_item_2.getContext(), iv_item_2
                , rooms.get(1).images == null || rooms.get(1).images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(rooms.get(1).images.get(0))), R.drawable.placeholder_home1_location_cover);

        if (size == 2) return this;

        iv_item_3.setVisibility(VISIBLE);
        GlideUtils.setCircleImage(iv_item_3.getContext(), iv_item_3
                , rooms.get(2).images == null || rooms.get(2).images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(rooms.get(2).images.get(0))), R.drawable.placeholder_home1_location_cover);

        if (size == 3) return this;

        iv_item_4.setVisibility(VISIBLE);
        GlideUtils.setCircleImage(iv_item_4.getContext(), iv_item_4
                , rooms.get(3).images == null || rooms.get(3).images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(rooms.get(3).images.get(0))), R.drawable.placeholder_home1_location_cover);

        if (size == 4) return this;
        iv_item_5.setVisibility(VISIBLE);
        GlideUtils.setCircleImage(iv_item_5.getContext(), iv_item_5
                , rooms.get(4).images == null || rooms.get(4).images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(rooms.get(4).images.get(0))), R.drawable.placeholder_home1_location_cover);
        if (size == 5) return this;
        iv_item_6.setVisibility(VISIBLE);
        GlideUtils.setCircleImage(iv_item_6.getContext(), iv_item_6
                , rooms.get(5).images == null || rooms.get(5).images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(rooms.get(5).images.get(0))), R.drawable.placeholder_home1_location_cover);
        if (size == 6) return this;
        // Reached when size is 7 or more; rooms past index 6 are not shown.
        iv_item_7.setVisibility(VISIBLE);
        GlideUtils.setCircleImage(iv_item_7.getContext(), iv_item_7
                , rooms.get(6).images == null || rooms.get(6).images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(rooms.get(6).images.get(0))), R.drawable.placeholder_home1_location_cover);


        return this;
    }


    /**
     * 默认的
     */
    private void noLocationDefault() {
        // Makes every slot visible and gives each one its own numbered placeholder drawable, with
        // no image loading.
        iv_item_1.setVisibility(VISIBLE);
        iv_item_2.setVisibility(VISIBLE);
        iv_item_3.setVisibility(VISIBLE);
        iv_item_4.setVisibility(VISIBLE);
        iv_item_5.setVisibility(VISIBLE);
        iv_item_6.setVisibility(VISIBLE);
        iv_item_7.setVisibility(VISIBLE);
        iv_item_1.setImageResource(R.drawable.placeholder_home1_location_img1);
        iv_item_2.setImageResource(R.drawable.placeholder_home1_location_img2);
        iv_item_3.setImageResource(R.drawable.placeholder_home1_location_img3);
        iv_item_4.setImageResource(R.drawable.placeholder_home1_location_img4);
        iv_item_5.setImageResource(R.drawable.placeholder_home1_location_img5);
        iv_item_6.setImageResource(R.drawable.placeholder_home1_location_img6);
        iv_item_7.setImageResource(R.drawable.placeholder_home1_location_img7);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        KnifeKit.bind(this, this);
    }

    protected void init() {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) gives the spec size for EXACTLY or AT_MOST and 0 for
        // UNSPECIFIED. For example, an AT_MOST 300 width gives a 300 by 300 view, while an
        // unspecified width gives 0 by 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        // Square view: height follows the measured width
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        // The children are measured and laid out against these square EXACTLY specs, and the final
        // measured size comes from this call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
