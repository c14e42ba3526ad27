/*
 * Click callbacks for a user list; position gives the tapped item, and onLightClick reports the
 * light state.
 */
package com.lorvotia.lookback.listener;

import android.view.View;

public interface SpaceUserListener {
    // 头像单击
    void onHeadSingleClick(View view, int position);

    // 头像双击
    void onHeadDoubleClick(View view, int position);

    // 赠送点亮
    void onLightClick(boolean isLightUp);

    // 点击实名认证
    void onRealCertClick(View view, int position);
}
