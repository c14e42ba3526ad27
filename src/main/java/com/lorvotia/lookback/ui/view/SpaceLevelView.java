/*
 * Shows a space level as a row of icons inflated from a layout. Levels below 4 use the low group,
 * where one to three icons are made visible, and levels of 4 or more use the high group with a
 * single icon. The level comes either from the first styleable attribute at inflation or from a
 * later setSpaceLevel call, and ButterKnife binds the views before either path touches them.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvotia.lookback.R;

/**
 * 空间等级
 */
public class SpaceLevelView extends LinearLayout {
    @BindView(R.id.iv_level_1)
    ImageView ivLevel1;
    @BindView(R.id.iv_level_2)
    ImageView ivLevel2;
    @BindView(R.id.iv_level_3)
    ImageView ivLevel3;
    @BindView(R.id.ll_level_low)
    LinearLayout llLevelLow;
    @BindView(R.id.iv_level_4)
    ImageView ivLevel4;
    @BindView(R.id.iv_level_5)
    ImageView ivLevel5;
    @BindView(R.id.ll_level_height)
    LinearLayout llLevelHeight;

    public SpaceLevelView(Context context) {
        super(context);
        initView(context, null);
    }

    public SpaceLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SpaceLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Inflation and binding must come first, because setSpaceLevel dereferences the bound fields.
     * Without attributes, as in the one-argument constructor, no level is applied, and a missing
     * attribute reads as 0.
     */
    private void initView(Context context, AttributeSet attrs) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_space_level, this, true);
        ButterKnife.bind(this, root);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpaceLevelView);
            int level = a.getInteger(0, 0);
            setSpaceLevel(level);
            a.recycle();
        }
    }


    public void setSpaceLevel(int level) {
        // The threshold shows exactly one container: 3 shows the low group and hides the high one,
        // while 4 does the reverse. Values under 1 change only the containers, and values above 5
        // show the high group without touching any icon, since no case matches.
        llLevelLow.setVisibility(level >= 4 ? GONE : VISIBLE);
        llLevelHeight.setVisibility(level >= 4 ? VISIBLE : GONE);
        switch (level) {
            case 1:
                ivLevel1.setVisibility(VISIBLE);
                break;
            case 2:
                ivLevel1.setVisibility(VISIBLE);
                ivLevel2.setVisibility(VISIBLE);
                break;
            case 3:
                ivLevel1.setVisibility(VISIBLE);
                ivLevel2.setVisibility(VISIBLE);
                ivLevel3.setVisibility(VISIBLE);
                break;
            case 4:
                ivLevel4.setVisibility(VISIBLE);
                break;
            case 5:
                ivLevel5.setVisibility(VISIBLE);
                break;
        }
    }
}
