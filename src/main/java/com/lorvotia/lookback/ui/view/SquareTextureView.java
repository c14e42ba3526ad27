/*
 * Hosts the camera-switch layout in a fixed 3:4 portrait box derived from its width. The top and
 * bottom spacer views are each sized to one sixth of that width. onMeasure recomputes these sizes
 * on every measure pass.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvotia.lookback.R;

public class SquareTextureView extends RelativeLayout {

    private int width;
    /**
     * Public so code outside the view can reach the camera-switch button directly.
     */
    public ImageView ivSwitchCamera;

    public SquareTextureView(Context context) {
        super(context);
        initView(context);
    }

    public SquareTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SquareTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: width 1080 gives spacers of 1080/3/2 = 180 and a height of 1080/3*4 = 1440.
        // Integer division truncates, so width 1000 gives spacers of 166 and a height of 1332.
        width = View.MeasureSpec.getSize(widthMeasureSpec);
        findViewById(R.id.view_top).getLayoutParams().height = width / 3 / 2;
        findViewById(R.id.view_bottom).getLayoutParams().height = width / 3 / 2;
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(width / 3 * 4, View.MeasureSpec.EXACTLY));
    }

    /**
     * During construction the width field is still 0, so both spacers start at height 0 until the
     * first onMeasure sets real values.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_square_surface, this, true);
        ivSwitchCamera = view.findViewById(R.id.iv_switch_camera);
        View viewTop = view.findViewById(R.id.view_top);
        View viewBottom = view.findViewById(R.id.view_bottom);
        LayoutParams p1 = (LayoutParams) viewTop.getLayoutParams();
        p1.height = width / 3 / 2;
        viewTop.setLayoutParams(p1);
        LayoutParams p2 = (LayoutParams) viewBottom.getLayoutParams();
        p2.height = width / 3 / 2;
        viewBottom.setLayoutParams(p2);
    }

}
