/*
 * Shows one location space's notes split into two pages, all notes and the user's own, each a
 * MineSpaceNoteFragment paged by a ViewPager under a TabLayout whose tabs carry custom views with
 * a count and a title. startAction packs the space title and id into intent extras. initData reads
 * them, seeds placeholder counts and builds the fragments. initView then wires the adapter, the
 * tabs and the custom views, and it relies on both lists that initData filled. Later, the
 * fragments push real counts back through a listener into updateTabTitleNum, and tab selection
 * changes restyle the custom views through updateTabViewState.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.adapter.SpacePageAdapter;
import com.lorvotia.lookback.ui.fragment.MineSpaceNoteFragment;
import com.lorvotia.lookback.ui.mvp.presenter.SpacePresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MineLocationSpaceActivity extends BaseActivity<SpacePresenter> {


    @BindView(R.id.iv_space_back)
    ImageView ivSpaceBack;
    @BindView(R.id.tv_space_title)
    TextView tvSpaceTitle;
    @BindView(R.id.tab_mine_space)
    TabLayout tabSpace;
    @BindView(R.id.pager_mine_space)
    ViewPager viewPagerSpace;

    /**
     * Count text per tab, matched by index to the tabs; the custom tab loop reads it by position.
     */
    private List<String> tabContent = new ArrayList<>(); //tab content
    private List<Fragment> fragments = new ArrayList<>();
    private String mSpaceTitle;
    private String mSpaceId;

    /**
     * Passed to each fragment to pick which set of notes it lists: every note in the space or only
     * the user's.
     */
    public static final int SPACE_TYPE_TOTAL = 0;
    public static final int SPACE_TYPE_MINE = 1;

    /**
     * The extra keys used here must match the ones read back in initData.
     */
    public static void startAction(Context context, String spaceTitle, String spaceId) {
        Intent intent = new Intent(context, MineLocationSpaceActivity.class);
        intent.putExtra("space_title", spaceTitle);
        intent.putExtra("space_id", spaceId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_location_space;
    }

    @Override
    public SpacePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mSpaceId = intent.getStringExtra("space_id");
        mSpaceTitle = intent.getStringExtra("space_title");
        // One "0" per tab, so each tab shows zero until a fragment reports real counts.
        tabContent.add("0");
        tabContent.add("0");
        initFragmentList();
    }

    @Override
    public void initView() {
        super.initView();

        // A missing or empty title shows as blank text rather than "null".
        tvSpaceTitle.setText(TextUtils.isEmpty(mSpaceTitle) ? "" : mSpaceTitle);
        viewPagerSpace.setAdapter(new SpacePageAdapter(getSupportFragmentManager(), fragments));
        // This creates the tabs from the adapter's pages, so the custom views can only be attached
        // further down, after this call.
        tabSpace.setupWithViewPager(viewPagerSpace);
        viewPagerSpace.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabSpace));
        // With only two pages, a limit of 3 keeps both fragments alive, so both load and can
        // report counts without being visited.
        viewPagerSpace.setOffscreenPageLimit(3);//viewpager预加载
        // The first tab is already selected by the time this listener is added, and it has no
        // custom view yet, so the loop below styles it explicitly.
        tabSpace.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabViewState(tab, true);
                viewPagerSpace.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabViewState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ivSpaceBack.setOnClickListener(v -> finish());

        //添加自定义tab view
        String[] tabTitles = getResources().getStringArray(R.array.space_note_title);  //tab的标题数据
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabSpace.getTabAt(i);
            if (tab != null) {
                View customTabView = LayoutInflater.from(this).inflate(R.layout.item_mine_space_tab, null);
                TextView tvTabNumber = customTabView.findViewById(R.id.tv_space_tab_num);
                TextView tvTabTitle = customTabView.findViewById(R.id.tv_space_tab_title);
                // The count uses the shared typeface from XConf; the title keeps the layout's
                // font.
                tvTabNumber.setTypeface(XConf.baronNeueFont);
                tvTabNumber.setText(tabContent.get(i));
                tvTabTitle.setText(tabTitles[i]);
                tab.setCustomView(customTabView);
                if (i == 0) {
                    updateTabViewState(tab, true);
                }
            }
        }
    }

    private void initFragmentList() {
        // Both fragments get the same space id and differ only in the type constant.
        MineSpaceNoteFragment spaceTotal = MineSpaceNoteFragment.getInstance(mSpaceId, SPACE_TYPE_TOTAL);
        MineSpaceNoteFragment spaceMine = MineSpaceNoteFragment.getInstance(mSpaceId, SPACE_TYPE_MINE);
        fragments.add(spaceTotal);
        fragments.add(spaceMine);
        // Both listeners call the same method, so a report from either fragment rewrites the
        // counts on both tabs.
        spaceTotal.setOnToActivityListener(new MineSpaceNoteFragment.MineToActivityListener() {
            @Override
            public void updateNum(int totalNum, int mineNum) {
                updateTabTitleNum(totalNum, mineNum);
            }
        });
        spaceMine.setOnToActivityListener(new MineSpaceNoteFragment.MineToActivityListener() {
            @Override
            public void updateNum(int totalNum, int mineNum) {
                updateTabTitleNum(totalNum, mineNum);
            }
        });

    }

    /**
     * 更新tab选中状态
     */
    private void updateTabViewState(TabLayout.Tab tab, boolean selected) {
        // A tab without a custom view is left alone, which makes calls before the loop in initView
        // harmless.
        View v = tab.getCustomView();
        if (v != null) {
            TextView tvTabNumber = v.findViewById(R.id.tv_space_tab_num);
            TextView tvTabTitle = v.findViewById(R.id.tv_space_tab_title);
            ImageView ivTabSelected = v.findViewById(R.id.iv_tab_selected);
            // The cast requires the count view's parent in item_mine_space_tab to be a
            // LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTabNumber.getLayoutParams();
            // Selected tabs get an 18dp count, a visible indicator and a 2dp right margin.
            // Unselected tabs get 14dp, no indicator and no margin.
            if (selected) {
                tvTabNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                ivTabSelected.setVisibility(View.VISIBLE);
                params.rightMargin = SizeUtils.dp2px(2);

            } else {
                tvTabNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ivTabSelected.setVisibility(View.GONE);
                params.rightMargin = SizeUtils.dp2px(0);
            }
            // Setting the params again requests a new layout so the changed margin takes effect.
            tvTabNumber.setLayoutParams(params);

            // The selected state lets any state-based colours or drawables in the tab layout
            // switch along with the size.
            tvTabNumber.setSelected(selected);
            tvTabTitle.setSelected(selected);
        }
    }

    /**
     * Writes total into tab 0 and my into tab 1, e.g. updateNum(12, 3) shows "12" and "3". Both
     * tabs must already have their custom views, so this depends on initView having run.
     */
    public void updateTabTitleNum(int total, int my) {
        TextView tvTab1 = tabSpace.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        TextView tvTab2 = tabSpace.getTabAt(1).getCustomView().findViewById(R.id.tv_space_tab_num);
        tvTab1.setText(String.valueOf(total));
        tvTab2.setText(String.valueOf(my));
    }

}
