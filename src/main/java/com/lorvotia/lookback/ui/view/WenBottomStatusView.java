/*
 * Builds a bottom bar that inflates its own layout, binds its child views, and passes taps on the
 * apply, mute, share and camera-menu buttons to a BottomBtnListener set by the caller. Four
 * buttons (camera preview, like, reward, redpackrt) share one sliding panel driven through
 * viewtab1. The all-users grid is driven separately through viewShowAllUser, and five boolean
 * flags record which of these is open. onClick first calls checkBottomDefault to close any other
 * shared-panel content. If something had to be closed, disposeCus runs after an animTime delay;
 * otherwise it runs at once. A down touch on the root closes everything, and user records arrive
 * through setSelectUserAdapterData into one adapter shown by two lists.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkWenLyBean;
import com.lorvotia.lookback.ui.wenadapter.WenSelectUserAdapter;
import com.lorvotia.lookback.utils.ViewVisibilityOrGone;
import com.lorvotia.lookback.utils.ViewVisibilityOrGoneCustom;
import com.ixrotec.common.mvp.KnifeKit;

import java.util.List;

public class WenBottomStatusView extends RelativeLayout implements View.OnClickListener {

    /**
     * This field is static, so every instance's initView overwrites it with
     * ViewVisibilityOrGoneCustom.animTime + 50, and the 450 holds only until the first instance is
     * built. It is the delay between closing one shared-panel content and opening the next.
     */
    public static int animTime = 450;
    private BottomBtnListener addBottomBtnListener;
    /**
     * Wraps lin_selectuserall, the grid of all users. tv_look_all opens it, and tv_look_packup or
     * a root touch closes it.
     */
    private ViewVisibilityOrGone viewShowAllUser;
    /**
     * Wraps rel_bottom_all, the one panel shared by camera, like, reward and redpackrt content.
     * setCurrentShowLayout picks which content it shows.
     */
    private ViewVisibilityOrGoneCustom viewtab1;
    /**
     * checkBottomDefault clears the other three of cameraShow, likeShow, rewardShow and
     * redpackrtShow before disposeCus sets one of them. allUserShow is tracked apart from them.
     */
    private boolean allUserShow, cameraShow, likeShow, rewardShow, redpackrtShow;

    public WenBottomStatusView(Context context) {
        super(context);
        initView(context);
    }

    public WenBottomStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WenBottomStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    @BindView(R.id.rel_root)
    RelativeLayout rel_root;

    @BindView(R.id.rel_bottom_all)
    RelativeLayout rel_bottom_all;

    @BindView(R.id.iv_video_apply)
    ImageView iv_video_apply;

    @BindView(R.id.tv_video_apply)
    TextView tv_video_apply;

    @BindView(R.id.lin_video_apply)
    LinearLayout lin_video_apply;

    @BindView(R.id.iv_video_mute)
    ImageView iv_video_mute;

    @BindView(R.id.iv_camera_preview)
    ImageView iv_camera_preview;
    @BindView(R.id.lin_video_camera_preview)
    LinearLayout lin_video_camera_preview;
    @BindView(R.id.lin_video_mute)
    LinearLayout lin_video_mute;

    @BindView(R.id.lin_camera_menu_share)
    LinearLayout lin_camera_menu_share;

    @BindView(R.id.lin_camera_menu_state)
    LinearLayout lin_camera_menu_state;

    @BindView(R.id.lin_camera_menu_direction)
    LinearLayout lin_camera_menu_direction;

    @BindView(R.id.rel_camera_menu)
    RelativeLayout rel_camera_menu;

    @BindView(R.id.iv_camera_menu_camera)
    ImageView iv_camera_menu_camera;
    @BindView(R.id.tv_camera_menu_camera)
    TextView tv_camera_menu_camera;

    @BindView(R.id.lin_selectuser)
    LinearLayout lin_selectuser;

    @BindView(R.id.rvSelectUser)
    RecyclerView rvSelectUser;

    /**
     * One adapter serves both rvSelectUser and rvSelectUserAll, so its data and item type apply to
     * both lists.
     */
    private WenSelectUserAdapter selectUserdapter;

    @BindView(R.id.iv_small_like)
    ImageView iv_small_like;
    @BindView(R.id.iv_small_hb)
    ImageView iv_small_hb;
    @BindView(R.id.iv_small_cj)
    ImageView iv_small_cj;

    @BindView(R.id.tv_select_type)
    TextView tv_select_type;

    @BindView(R.id.lin_bottom_share)
    LinearLayout lin_bottom_share;

    @BindView(R.id.tv_look_all)
    TextView tv_look_all;

    @BindView(R.id.rvSelectUserAll)
    RecyclerView rvSelectUserAll;

    @BindView(R.id.tv_select_type_all)
    TextView tv_select_type_all;

    @BindView(R.id.lin_video_bottom_like)
    LinearLayout lin_video_bottom_like;

    @BindView(R.id.lin_video_bottom_reward)
    LinearLayout lin_video_bottom_reward;

    @BindView(R.id.lin_video_bottom_redpackrt)
    LinearLayout lin_video_bottom_redpackrt;

    @BindView(R.id.tv_look_packup)
    TextView tv_look_packup;

    @BindView(R.id.lin_selectuserall)
    LinearLayout lin_selectuserall;

    @BindView(R.id.edView)
    EmptyDataView edViewAlluser;
    @BindView(R.id.lin_empty_alluser)
    LinearLayout lin_empty_alluser;

    /**
     * Changed only through setisVideoOpen. When it is true, every refresh of the camera preview
     * icon picks state 2 (recording).
     */
    private boolean isVideoOpen;

    private void initView(Context context) {
        // attachToRoot is true, so the layout becomes a child of this view and ButterKnife can
        // bind the fields from it. Every later step needs those fields to be bound.
        View view = LayoutInflater.from(context).inflate(R.layout.view_wenbottom_status, this, true);
        ButterKnife.bind(this, view);
        animTime = ViewVisibilityOrGoneCustom.animTime + 50;
        // Both helpers wrap bound views, so they must be built after ButterKnife.bind.
        viewShowAllUser = new ViewVisibilityOrGone(lin_selectuserall, 450f);
        viewtab1 = new ViewVisibilityOrGoneCustom(rel_bottom_all, 162f, 70f);


        rel_root.post(new Runnable() {
            @Override
            public void run() {
                rel_root.getHeight();
            }
        });

        // A down touch on the root closes every open panel and resets the small icons and the
        // camera preview icon. It returns true, consuming the touch, only when something was open;
        // otherwise it returns false so the touch passes on.
        rel_root.setOnTouchListener(new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View v, int downX, int downY, MotionEvent event) {
                if (allUserShow || cameraShow || rewardShow || redpackrtShow || likeShow) {
                    if (allUserShow) {
                        viewShowAllUser.setCurrentMove(false);
                        allUserShow = false;
                    }
                    // Each set shared-panel flag calls setCurrentMove(false) on viewtab1. Normally
                    // only one of them is set, so it is called once.
                    if (cameraShow) {
                        viewtab1.setCurrentMove(false);
                        cameraShow = false;
                    }
                    if (rewardShow) {
                        viewtab1.setCurrentMove(false);
                        rewardShow = false;
                    }
                    if (redpackrtShow) {
                        viewtab1.setCurrentMove(false);
                        redpackrtShow = false;
                    }
                    if (likeShow) {
                        viewtab1.setCurrentMove(false);
                        likeShow = false;
                    }
                    // Uses state 2 or 0, never 1, because no camera panel is open after this step.
                    setIvCameraPreviewSelected(iv_camera_preview, isVideoOpen ? 2 : 0);
                    iv_small_like.setSelected(false);
                    iv_small_hb.setSelected(false);
                    iv_small_cj.setSelected(false);
                    return true;
                }
                return false;
            }

            // Move and stop events are not handled, so only the down event closes panels.
            @Override
            public boolean onMove(View v, int pointerId, int deltaWhole, int fromX, int toX, int fromY, int toY, int newTop, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onStop(View v, int pointerId, int deltaWhole, int fromX, int toX, int fromY, int toY, int newTop, MotionEvent event) {
                return false;
            }
        });


        initLikeRv();
    }

    /**
     * Only shows the mute state through the icon's selected flag; the listener is told about taps
     * separately in onClick.
     */
    public void setIsMute(boolean isMute) {
        iv_video_mute.setSelected(isMute);
    }

    public void setCameraPreview(boolean opened) {
        iv_camera_menu_camera.setSelected(opened);
        // The text switches between two labels according to opened, in step with the icon's
        // selected flag.
        tv_camera_menu_camera.setText(opened ? "关闭摄像机" : "打开摄像机");
    }


    public void switchShowApplyLayout(boolean isShow) {
        // Showing the apply button hides the camera preview and mute buttons, and hiding it shows
        // them. Apply never shows together with the other two.
        lin_video_apply.setVisibility(isShow ? View.VISIBLE : View.GONE);
        lin_video_camera_preview.setVisibility(isShow ? View.GONE : View.VISIBLE);
        lin_video_mute.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    public void switchShowRewardLayout(boolean isShow) {
        // Exactly one of reward and redpackrt is visible after each call.
        lin_video_bottom_reward.setVisibility(isShow ? View.VISIBLE : View.GONE);
        lin_video_bottom_redpackrt.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    @OnClick({R.id.lin_video_apply, R.id.lin_video_mute, R.id.lin_camera_menu_state
            , R.id.lin_video_camera_preview, R.id.lin_camera_menu_direction
            , R.id.lin_video_bottom_like, R.id.lin_video_bottom_reward, R.id.lin_video_bottom_redpackrt
            , R.id.tv_look_all, R.id.tv_look_packup, R.id.lin_bottom_share})
    public void onClick(View v) {
        switch (v.getId()) {
            // Example: with like open, tapping camera preview makes checkBottomDefault clear
            // likeShow, close viewtab1 and return true. After animTime ms, disposeCus(true, ...)
            // reopens the panel with camera content. With nothing else open, disposeCus runs at
            // once and toggles, closing the panel if it was open.
            case R.id.lin_video_camera_preview:
                if (checkBottomDefault(lin_video_camera_preview)){
                    lin_video_camera_preview.postDelayed(()->{
                        disposeCus(!cameraShow, lin_video_camera_preview);
                    }, animTime);
                }else{
                    disposeCus(!cameraShow, lin_video_camera_preview);
                }
                // Runs immediately in both branches, before any delayed disposeCus, so the panel
                // content switches to the camera menu right away.
                setCurrentShowLayout(CurrentShowState.CAMERA_LAYOUT);
                break;
            case R.id.lin_bottom_share:
                if (addBottomBtnListener != null) addBottomBtnListener.onShareClick();
                break;
            case R.id.tv_look_all:
                // Opens the all-users grid without touching the shared panel or its four flags.
                viewShowAllUser.setCurrentMove(true);
                allUserShow = true;
                break;
            case R.id.tv_look_packup:
                viewShowAllUser.setCurrentMove(false);
                allUserShow = false;
                break;
            case R.id.lin_video_apply:
                // Passes the icon and label so the listener can update them;
                // updateViewApplySeatState sets the same two views.
                if (addBottomBtnListener != null) addBottomBtnListener.onApplyClick(iv_video_apply, tv_video_apply);
                break;
            case R.id.lin_video_mute:
                if (addBottomBtnListener != null) addBottomBtnListener.onMuteClick(iv_video_mute);
                break;
            case R.id.lin_camera_menu_state:
                if (addBottomBtnListener != null)
                    addBottomBtnListener.onSwitchCameraState(iv_camera_menu_camera, tv_camera_menu_camera);
                break;
            case R.id.lin_camera_menu_direction:
                if (addBottomBtnListener != null) addBottomBtnListener.onSwitchCameraDirection();
                break;
            // !likeShow is read when disposeCus runs, after checkBottomDefault. checkBottomDefault
            // never clears the tapped panel's own flag, so a second tap on an open like panel
            // closes it.
            case R.id.lin_video_bottom_like://点赞
                if (checkBottomDefault(lin_video_bottom_like)){
                    lin_video_bottom_like.postDelayed(()->{
                        disposeCus(!likeShow, lin_video_bottom_like);
                    }, animTime);
                }else{
                    disposeCus(!likeShow, lin_video_bottom_like);
                }
                setCurrentShowLayout(CurrentShowState.USERLIST_LAYOUT);
                // Both the row and the grid headers get the same label.
                tv_select_type.setText("点赞给TA");
                tv_select_type_all.setText("点赞给TA");
                break;
            // Works like the like case, but opens the user list with adapter item type 1.
            case R.id.lin_video_bottom_reward://酬金
                if (checkBottomDefault(lin_video_bottom_reward)){
                    lin_video_bottom_like.postDelayed(()->{
                        disposeCus(!rewardShow, lin_video_bottom_reward);
                    }, animTime);
                }else{
                    disposeCus(!rewardShow, lin_video_bottom_reward);
                }
                setCurrentShowLayout(CurrentShowState.USERLIST_LAYOUT);
                tv_select_type.setText("酬金给TA");
                tv_select_type_all.setText("酬金给TA");
                break;
            // Works like the like case, but opens the user list with adapter item type 0.
            case R.id.lin_video_bottom_redpackrt: //红包
                if (checkBottomDefault(lin_video_bottom_redpackrt)){
                    lin_video_bottom_like.postDelayed(()->{
                        disposeCus(!redpackrtShow, lin_video_bottom_redpackrt);
                    }, animTime);
                }else{
                    disposeCus(!redpackrtShow, lin_video_bottom_redpackrt);
                }
                setCurrentShowLayout(CurrentShowState.USERLIST_LAYOUT);
                tv_select_type.setText("发红包给TA");
                tv_select_type_all.setText("发红包给TA");
                break;
        }
    }

    /**
     * Selects what the shared rel_bottom_all panel shows: the camera menu or the user list.
     */
    private enum CurrentShowState {
        CAMERA_LAYOUT,
        USERLIST_LAYOUT;
    }

    /**
     * Opens the shared panel when isShow is true and closes it otherwise, then sets the flag for
     * view v. On open, only the matching small icon is selected and the adapter item type is set
     * (2 like, 1 reward, 0 redpackrt) before onRequestBeans. The camera case selects no small icon
     * and requests nothing.
     */
    private void disposeCus(boolean isShow, View v) {
        if (isShow) {
            viewtab1.setCurrentMove(true);
            switch (v.getId()) {
                case R.id.lin_video_bottom_like:
                    likeShow = isShow;
                    setIvCameraPreviewSelected(iv_camera_preview, isVideoOpen ? 2 : 0);
                    iv_small_like.setSelected(isShow);
                    iv_small_hb.setSelected(false);
                    iv_small_cj.setSelected(false);
                    // Set before the listener is called, so later item clicks report type 2
                    // through getAdapterItemType.
                    selectUserdapter.setAdapterItemType(2);
                    if (addBottomBtnListener != null) addBottomBtnListener.onRequestBeans();
                    break;
                case R.id.lin_video_bottom_reward:
                    rewardShow = isShow;
                    setIvCameraPreviewSelected(iv_camera_preview, isVideoOpen ? 2 : 0);
                    iv_small_like.setSelected(false);
                    iv_small_hb.setSelected(false);
                    iv_small_cj.setSelected(isShow);
                    selectUserdapter.setAdapterItemType(1);
                    if (addBottomBtnListener != null) addBottomBtnListener.onRequestBeans();
                    break;
                case R.id.lin_video_bottom_redpackrt:
                    redpackrtShow = isShow;
                    setIvCameraPreviewSelected(iv_camera_preview, isVideoOpen ? 2 : 0);
                    iv_small_like.setSelected(false);
                    iv_small_hb.setSelected(isShow);
                    iv_small_cj.setSelected(false);
                    selectUserdapter.setAdapterItemType(0);
                    if (addBottomBtnListener != null) addBottomBtnListener.onRequestBeans();
                    break;
                case R.id.lin_video_camera_preview:
                    cameraShow = isShow;
                    // State 1, the closed icon, is used only while video is off; with video on,
                    // the recording icon stays.
                    setIvCameraPreviewSelected(iv_camera_preview, isVideoOpen ? 2 : 1);
                    iv_small_like.setSelected(false);
                    iv_small_hb.setSelected(false);
                    iv_small_cj.setSelected(false);
                    break;
            }
        } else {
            // Closing clears only the tapped view's own flag and icon. The other flags were
            // already cleared by checkBottomDefault or the root touch.
            viewtab1.setCurrentMove(false);
            switch (v.getId()) {
                case R.id.lin_video_bottom_like:
                    likeShow = isShow;
                    iv_small_like.setSelected(isShow);
                    break;
                case R.id.lin_video_bottom_reward:
                    rewardShow = isShow;
                    iv_small_cj.setSelected(isShow);
                    break;
                case R.id.lin_video_bottom_redpackrt:
                    redpackrtShow = isShow;
                    iv_small_hb.setSelected(isShow);
                    break;
                case R.id.lin_video_camera_preview:
                    cameraShow = isShow;
                    setIvCameraPreviewSelected(iv_camera_preview, isVideoOpen ? 2 : 0);
                    break;
            }
        }
    }

    private void setCurrentShowLayout(CurrentShowState currentShowState) {
        // These are two separate checks, and only the visibility of the two content areas changes,
        // not the panel's own.
        if (currentShowState == CurrentShowState.CAMERA_LAYOUT) {
            rel_camera_menu.setVisibility(VISIBLE);
            lin_selectuser.setVisibility(GONE);
        }
        if (currentShowState == CurrentShowState.USERLIST_LAYOUT) {
            rel_camera_menu.setVisibility(GONE);
            lin_selectuser.setVisibility(VISIBLE);
        }
    }

    // Closes any other open panel; returns true if one had to be closed first
    private boolean checkBottomDefault(View v) {
        // Example: reward open, then like tapped. rewardShow is cleared, viewtab1 is closed and
        // true is returned, so like opens after the delay. If only like was open, false is
        // returned and the caller's !likeShow toggles it shut.
        switch (v.getId()) {
            case R.id.lin_video_bottom_like:

                if (cameraShow || rewardShow || redpackrtShow) {
                    cameraShow = false;
                    rewardShow = false;
                    redpackrtShow = false;
                    viewtab1.setCurrentMove(false);
                    return true;
                }
                break;
            case R.id.lin_video_bottom_reward:
                if (cameraShow || likeShow || redpackrtShow) {
                    likeShow = false;
                    cameraShow = false;
                    redpackrtShow = false;
                    viewtab1.setCurrentMove(false);
                    return true;
                }
                break;
            case R.id.lin_video_bottom_redpackrt:
                if (cameraShow || likeShow || rewardShow) {
                    likeShow = false;
                    rewardShow = false;
                    cameraShow = false;
                    viewtab1.setCurrentMove(false);
                    return true;
                }
                break;
            case R.id.lin_video_camera_preview:
                if (likeShow || rewardShow || redpackrtShow) {
                    likeShow = false;
                    rewardShow = false;
                    redpackrtShow = false;
                    viewtab1.setCurrentMove(false);
                    return true;
                }
                break;
        }
        return false;
    }


    /**
     * Maps 0 to the plain icon, 1 to the closed icon and 2 to the recording icon; any other value
     * leaves the image as it was. The parameter hides the field of the same name.
     */
    private void setIvCameraPreviewSelected(ImageView iv_camera_preview, int state) {
        if (state == 0) {
            iv_camera_preview.setImageResource(R.drawable.live_ic_video_set);
        }
        if (state == 1) {
            iv_camera_preview.setImageResource(R.drawable.live_ic_video_set_close);
        }
        if (state == 2) {
            iv_camera_preview.setImageResource(R.drawable.live_ic_video_recording);
        }
    }

    public void setisVideoOpen(boolean videoOpen) {
        isVideoOpen = videoOpen;
        // Refreshes the icon at once as state 2 or 0, even while the camera panel is open.
        setIvCameraPreviewSelected(iv_camera_preview, isVideoOpen ? 2 : 0);
    }

    public void updateViewApplySeatState(boolean isSelected) {
        // Sets the selected flag and switches the label between two texts to match it.
        this.iv_video_apply.setSelected(isSelected);
        tv_video_apply.setText(isSelected ? "取消举手" : "举手");
    }

    /**
     * While this is null, every listener callback is skipped.
     */
    public void setBottomBtnListener(BottomBtnListener addBottomBtnListener) {
        this.addBottomBtnListener = addBottomBtnListener;
    }

    private void initLikeRv() {
        // The bar shows a single horizontal row, while the all-users panel uses a five-column
        // grid.
        rvSelectUser.setLayoutManager(new LinearLayoutManager(rvSelectUser.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvSelectUser.setNestedScrollingEnabled(false);
        rvSelectUser.setHasFixedSize(true);
        rvSelectUser.setFocusable(false);

        rvSelectUserAll.setLayoutManager(new GridLayoutManager(rvSelectUserAll.getContext(), 5));
        rvSelectUserAll.setNestedScrollingEnabled(false);
        rvSelectUserAll.setHasFixedSize(true);
        rvSelectUserAll.setFocusable(false);

        // Created after both layout managers, then set on both lists, so they share data.
        selectUserdapter = new WenSelectUserAdapter();

        rvSelectUser.setAdapter(selectUserdapter);
        rvSelectUserAll.setAdapter(selectUserdapter);
        View emptyView = LayoutInflater.from(rvSelectUser.getContext()).inflate(R.layout.item_textempty, null);
        // The empty view is set once here on the shared adapter.
        selectUserdapter.setEmptyView(emptyView);
        // Example: a tap on item 3 while reward is open stores adapterPosition 3 in that record.
        // It then reports type 1 with the record.
        selectUserdapter.setCustomItemClick((baseItemBinder, position) -> {
            if (addBottomBtnListener != null) {
                // The position is written into the bean before the callback, so the listener can
                // find the item again.
                PalTalkWenLyBean.RecordsBean bean = selectUserdapter.getData().get(position);
                bean.adapterPosition = position;
                addBottomBtnListener.onAdapterItemCustomClick(selectUserdapter.getAdapterItemType(), bean);
            }
        });
    }

    /**
     * Returns the shared adapter, so changes made through it show in both lists.
     */
    public WenSelectUserAdapter getSelectorAdapter() {
        return selectUserdapter;
    }

    /**
     * A null or empty list shows the empty-state view in the grid area. The adapter's earlier data
     * is cleared, so the horizontal row no longer shows the previous users.
     */
    public void setSelectUserAdapterData(List<PalTalkWenLyBean.RecordsBean> records) {
        // The data branch needs both an adapter and a non-empty list. Otherwise the grid is hidden
        // and lin_empty_alluser is shown.
        if (selectUserdapter != null && !CollectionUtils.isEmpty(records)) {
            rvSelectUserAll.setVisibility(VISIBLE);
            lin_empty_alluser.setVisibility(GONE);
            selectUserdapter.setNewData(records);
        } else {
            if (selectUserdapter != null) selectUserdapter.setNewData(null);
            rvSelectUserAll.setVisibility(GONE);
            lin_empty_alluser.setVisibility(VISIBLE);
            // Hides the empty view's button and sets its image and text on every empty update.
            edViewAlluser.setIsVisibleBtn(false);
            edViewAlluser.setNodataImageResource(R.drawable.ic_alluser_bg);
            edViewAlluser.setNodataTextMsg("暂无用户，快去邀请吧！");
        }
    }

    @Override
    protected void onFinishInflate() {
        // Runs only after inflation from XML, after the constructor's initView, and binds this
        // view through KnifeKit.
        super.onFinishInflate();
        KnifeKit.bind(this, this);
    }

    /**
     * Callbacks for taps this view does not fully handle itself. The view arguments are the
     * widgets the listener may update.
     */
    public interface BottomBtnListener {
        void onApplyClick(ImageView iv_video_apply, TextView tv_video_apply);

        void onSwitchCameraDirection();

        void onSwitchCameraState(ImageView iv_camera_preview,TextView textView);

        void onMuteClick(ImageView iv_video_mute);

        void onShareClick();

        /**
         * Called each time the like, reward or redpackrt panel opens, after the adapter item type
         * is set.
         */
        void onRequestBeans();

        /**
         * type is the adapter item type set by the last opened panel: 2 like, 1 reward, 0
         * redpackrt. bean carries the adapterPosition written just before the call.
         */
        void onAdapterItemCustomClick(int type, PalTalkWenLyBean.RecordsBean bean);
    }
}
