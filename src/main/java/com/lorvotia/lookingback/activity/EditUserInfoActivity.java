/*
 * Shows the signed-in user's profile for editing: avatar, level, real-name tag, role tag, name,
 * and a horizontal, pageable list of spaces. initData reads the cached user from UserManager and
 * the role extra, then asks the presenter for details. The presenter answers through the contract
 * callbacks, which fill the header, list and name. mHasRoom is shared state set from those details
 * and from space-created events, and it decides which empty-state controls appear. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserDetailsBean;
import com.lorvotia.lookback.entity.event.SpaceEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.CreateSpaceSelectActivity;
import com.lorvotia.lookback.ui.dialog.SendMessageDialog;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.adapter.UserEditSpaceAdapter;
import com.lorvotia.lookingback.contract.EditUserInfoContract;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.lorvotia.lookingback.presenter.EditUserInfoPresenter;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditUserInfoActivity extends BaseActivity<EditUserInfoPresenter> implements EditUserInfoContract.View, View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * True when the user already has a space; set by getUserInfoSuccess and handleEvent, and read
     * only by updateEmptyLayout.
     */
    private boolean mHasRoom;
    private UserInfo mUserInfo;
    /**
     * Intent extra key for the role; startAction writes it and initData reads it.
     */
    public static final String USER_ROLE = "user_role";

    @BindView(R.id.iv_user_edit_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.iv_user_real_tag)
    ImageView ivUserRealTag;
    @BindView(R.id.iv_user_role_tag)
    ImageView ivUserRoleTag;
    @BindView(R.id.iv_user_edit_close)
    ImageView ivClose;
    @BindView(R.id.iv_user_edit_photo)
    ImageView ivUserEditPhoto;
    @BindView(R.id.tv_edit_empty)
    TextView tvEditEmpty;
    @BindView(R.id.iv_edit_create_space)
    ImageView ivEditCreateSpace;
    @BindView(R.id.ll_edit_user_space_empty)
    LinearLayout llEditUserSpaceEmpty;
    @BindView(R.id.rl_edit_user_space)
    RelativeLayout rlEditUserSpace;
    @BindView(R.id.refresh_layout)
    SmartRefreshHorizontal refreshLayout;
    @BindView(R.id.rv_user_space)
    RecyclerView rvUserSpace;
    /**
     * Holds the shown spaces: refreshSpaceSuccess replaces its data and loadMoreSpaceSuccess
     * appends to it.
     */
    private UserEditSpaceAdapter mSpaceAdapter = new UserEditSpaceAdapter();
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_edit_user_name)
    RelativeLayout rlEditUserName;
    /**
     * A new dialog is built on each tap of the name row, prefilled with the name shown at that
     * moment.
     */
    SendMessageDialog mSetUserNameDialog;
    /**
     * Request code for UserShowSpaceActivity, checked in onActivityResult.
     */
    private static final int EDIT_USER_SPACE = 1;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration handleEvent never receives SpaceEvent posts; the unregister in
        // onDestroy keeps the bus from holding a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public EditUserInfoPresenter createPresenter() {
        return new EditUserInfoPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserManager.getInstance().getUserInfo();
        //读取传入的用户角色
        if (getIntent() != null) {
            // A missing extra gives 0, so the role tag stays hidden.
            int role = getIntent().getIntExtra(USER_ROLE, 0);
            updateUserRole(role);
        }
        // The result comes back later through getUserInfoSuccess, not as a return value.
        getPresenter().getUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal so the list scrolls in the same direction as the SmartRefreshHorizontal
        // around it.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvUserSpace.setLayoutManager(manager);
        rvUserSpace.setAdapter(mSpaceAdapter);

        ivClose.setOnClickListener(this);
        ivUserEditPhoto.setOnClickListener(this);
        ivEditCreateSpace.setOnClickListener(this);
        rlEditUserSpace.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rlEditUserName.setOnClickListener(this);
        // Dereferences mUserInfo, so it relies on initData having assigned it first.
        tvUserName.setText("" + mUserInfo.getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_edit_create_space:
                CreateSpaceSelectActivity.actionStart(this);
                break;
            case R.id.iv_user_edit_close:
                finish();
                break;
            case R.id.iv_user_edit_photo:
                getPresenter().editUserHeadPhoto();
                break;
            case R.id.rl_edit_user_space:
                startActivityForResult(new Intent(this, UserShowSpaceActivity.class), EDIT_USER_SPACE);
                break;
            case R.id.rl_edit_user_name:
                mSetUserNameDialog = new SendMessageDialog(this, 6);
                mSetUserNameDialog.setMessageContent(tvUserName.getText().toString());
                // The entered text goes to the presenter; the label changes only when
                // setUserNameSuccess is called back.
                mSetUserNameDialog.setSendMessageListener((content, voicePath, type) -> getPresenter().updateUserInfo(content));
                mSetUserNameDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The list reloads on any result code, including a cancelled return.
        if(requestCode == EDIT_USER_SPACE){
            getPresenter().loadSpaceList(true);
        }
    }

    /**
     * 更新个人信息
     * @param detailsBean
     */
    @Override
    public void getUserInfoSuccess(UserDetailsBean detailsBean) {
        // A null result leaves the whole screen, including the empty-state layout, unchanged.
        if (detailsBean == null) {
            return;
        }
        // Set before updateEmptyLayout below, which reads it to pick the empty-state variant.
        mHasRoom = detailsBean.isHasRoom();
        UserBean bean = detailsBean.getUser();
        if (bean != null) {
            tvUserLevel.setTypeface(XConf.baronNeueFont);
            tvUserLevel.setText(String.valueOf(bean.level));
            // Only certStatus 1 shows the real-name tag; every other value hides it.
            ivUserRealTag.setVisibility(bean.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
            GlideUtils.setImage(this, ivUserHead, Utils.swapUrl(bean.avatar), R.mipmap.ic_head_default);
        }
        updateEmptyLayout();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getPresenter().loadSpaceList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().loadSpaceList(true);
    }

    @Override
    public void refreshSpaceSuccess(List<SpaceBean> data, boolean noMoreData) {
        // updateEmptyLayout reads the presenter's list, not the adapter, so running it before
        // setNewData does not change its result.
        updateEmptyLayout();
        refreshLayout.finishRefresh();
        // Paging stops once the presenter reports no more data; a later refresh can turn it back
        // on.
        refreshLayout.setEnableLoadMore(!noMoreData);
        mSpaceAdapter.setNewData(data);
    }

    @Override
    public void loadMoreSpaceSuccess(List<SpaceBean> data, boolean noMoreData) {
        // The empty-state layout is not rechecked here, since appending cannot empty the list.
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(!noMoreData);
        mSpaceAdapter.addData(data);
    }

    /**
     * 用户头像修改提示弹框
     */
    @Override
    public void showEditHeadDialog() {
        // Shows the avatar cached in UserManager; confirming asks the presenter to open the photo
        // album.
        DialogUtils.editHeadTipsDialog(mActivity, "您已通过真实头像认证，请确保您上传的头像与您的真实认证是同一个人，否则头像易不通过。", "更换头像", Utils.swapUrl(UserManager.getInstance().getUserInfo().getAvatar()), "更换", () -> getPresenter().showPhotoAlbum());
    }

    @Override
    public void setUserNameSuccess(String name) {
        tvUserName.setText("" + name);
    }

    @Override
    public void updateUserHeadPhoto(String headPath) {
        // Unlike getUserInfoSuccess, the path is used as given, without swapUrl, and a different
        // placeholder is used.
        GlideUtils.setImage(this, ivUserHead, headPath, R.drawable.profile_head);
    }

    /**
     * 接收到event事件，创建空间之后刷新空间列表
     * @param spaceEvent 事件类型
     */
    @Subscribe
    public void handleEvent(SpaceEvent spaceEvent) {
        // Any other event value is ignored. mHasRoom is set first so an empty reload shows the
        // settings variant instead of the create button.
        if (spaceEvent == SpaceEvent.SPACE_CREATE) {
            mHasRoom = true;
            getPresenter().loadSpaceList(true);
        }
    }

    /**
     * 更新用户xxx身份
     * @param role 0 个人 1：xxx
     */
    private void updateUserRole(int role) {
        // Only 1 shows the tag; 0 and every other value hide it.
        ivUserRoleTag.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新空间数据为空的样式
     */
    private void updateEmptyLayout(){
        // For an empty list with mHasRoom true, the space row and settings text show and the
        // create button hides; with mHasRoom false, the row hides and the create button shows. A
        // non-empty list shows both the row and the list.
        boolean isEmpty = getPresenter().getSpaceList().isEmpty();
        if(isEmpty) {
            llEditUserSpaceEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rlEditUserSpace.setVisibility(mHasRoom ? View.VISIBLE : View.GONE);
            tvEditEmpty.setText(getString(mHasRoom ? R.string.edit_setting_empty_space : R.string.edit_empty_space));
            ivEditCreateSpace.setVisibility(mHasRoom ? View.GONE : View.VISIBLE);
        }else{
            llEditUserSpaceEmpty.setVisibility(View.GONE);
            rlEditUserSpace.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the role under USER_ROLE for initData to read.
     */
    public static void startAction(Context context, int role) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.putExtra(USER_ROLE, role);
        context.startActivity(intent);
    }
}
