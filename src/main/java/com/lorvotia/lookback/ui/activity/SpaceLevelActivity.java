/*
 * Shows a space's level details, all taken from the launching intent: cover, name, validity time,
 * weekly rate text, level badges and a progress bar. actionStart writes the extras, initData reads
 * them into fields, and initView fills the views from those fields. A presenter is created, but
 * this class sends no request through it.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.mvp.contract.SpaceLevelContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpaceLevelPresenter;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.LevelViewUtils;
import com.lorvotia.lookback.utils.Utils;

public class SpaceLevelActivity extends BaseActivity<SpaceLevelPresenter> implements View.OnClickListener, SpaceLevelContract.View {

    @BindView(R.id.tv_back)
    TextView ivSettingBack;
    @BindView(R.id.ivSpaceCover)
    ImageView ivSpaceCover;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tc_level_msg)
    TextView tc_level_msg;
    @BindView(R.id.llLevel)
    LinearLayout llLevel;
    @BindView(R.id.progress)
    ProgressBar progress;
    String roomId;
    String coverUrl;
    String spaceName;
    int level;
    double rrValue;
    String levelValidTime;

    /**
     * Every value shown on the screen is passed in here; the keys must match those read in
     * initData.
     */
    public static void actionStart(Context context, String roomId, String spaceName, String coverUrl, int level, double rrValue, String levelValidTime) {
        Intent intent = new Intent(context, SpaceLevelActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("coverUrl", coverUrl);
        intent.putExtra("spaceName", spaceName);
        intent.putExtra("level", level);
        intent.putExtra("rrValue", rrValue);
        intent.putExtra("levelValidTime", levelValidTime);
        context.startActivity(intent);
    }

    @Override
    public SpaceLevelPresenter createPresenter() {
        return new SpaceLevelPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
        spaceName = getIntent().getStringExtra("spaceName");
        coverUrl = getIntent().getStringExtra("coverUrl");
        level = getIntent().getIntExtra("level", 0);
        // The long default 0L widens to 0.0.
        rrValue = getIntent().getDoubleExtra("rrValue", 0L);
        levelValidTime = getIntent().getStringExtra("levelValidTime");
    }


    @Override
    protected void initImmersionBar() {
        // Uses the back view as the title bar so ImmersionBar pads it below the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.tv_back)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is attached after super.onCreate, so the back view must already be bound by
        // then.
        addListener();
    }

    @Override
    public void initView() {
        super.initView();
        GlideUtils.setCircleImage(this, ivSpaceCover, Utils.swapUrl(coverUrl), R.drawable.placeholder_cover_page);
        tvName.setText(""+spaceName);
        tvTime.setText("有效期" + levelValidTime);
        tc_level_msg.setText("周回头率" + Utils.getPercentFormat(rrValue));
        // INVISIBLE keeps the badge row's space in the layout when level is 0 or less.
        llLevel.setVisibility(level > 0 ? View.VISIBLE : View.INVISIBLE);
        LevelViewUtils.addLevelView(llLevel.getContext(), llLevel, level, 12);
        // The rate is scaled to a percentage, truncated and capped at 100; e.g. 0.37 gives 37,
        // while 1.25 gives 125 and is shown as 100.
        int rrValuePir = (int) (rrValue * 100);
        progress.setProgress(rrValuePir > 100 ? 100 : rrValuePir);
    }


    private void addListener() {
        ivSettingBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; any other id falls through to default.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spacelevel;
    }


    @Override
    public void roomLevelSuccess(String url) {

    }

}
