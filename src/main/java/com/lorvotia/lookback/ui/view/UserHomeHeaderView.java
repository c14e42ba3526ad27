/*
 * Header for a user's home page that turns one UserHomeResult into avatar, name, verification
 * badge, follow or chat button, follower counts, a credit radar chart with grade and score, and a
 * row of comment tags. init inflates item_user_header, binds the fields and prepares the radar.
 * bindData then stores the result and fills the three areas; the click handlers and isMyself read
 * the same stored result afterwards. The follow button does not change anything itself: it only
 * reports the uid and current status to an OnHandleListener set by the owner.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserCommentBean;
import com.lorvotia.lookback.model.UserHomeResult;
import com.lorvotia.lookback.ui.SelectPhotoActivity;
import com.lorvotia.lookback.ui.activity.FriendListActivity;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.radarview.RadarView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserHomeHeaderView extends RelativeLayout {
    private Context mContext;
    private LayoutInflater inflater;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_avatar_auth)
    TextView tv_avatar_auth;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_chat)
    TextView tv_chat;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.iv_editor)
    ImageView iv_editor;
    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_brief)
    TextView tv_brief;
    @BindView(R.id.tv_follow_count)
    TextView tv_follow_count;
    @BindView(R.id.tv_dynamic_count)
    TextView tv_dynamic_count;

    @BindView(R.id.tv_totalVal)
    TextView tv_totalVal;
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.user_creditlevel)
    UserCreditLevelView user_creditlevel;

    /**
     * Radar axis labels; their order decides which credit value each axis shows, as set by the
     * reordering in bindUserCredit.
     */
    CharSequence[] titles = {"友善", "人缘", "真实", "专业", "热情"};
    /**
     * All-zero starting values, so the chart has five points before any data arrives.
     */
    double[] percents = {0, 0, 0, 0, 0};

    @BindView(R.id.ll_tag)
    View ll_tag;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    private OnHandleListener onHandleListener;

    /**
     * Set by bindData and read by the bind methods, isMyself and the click handlers.
     */
    private UserHomeResult result;

    public UserHomeHeaderView(Context context) {
        super(context);
        init(context);
    }

    public UserHomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserHomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // 获取系统的 inflater 来渲染这个布局
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_user_header, this);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind because radarView is null until then.
        initRadarView();


    }

    private void initRadarView() {
        radarView.setTitles(titles);
        radarView.setPercents(percents);
        radarView.setEnabledRadius(false);
        radarView.setColors(null);
        radarView.setSingleColor(Color.parseColor("#1A2F54EB"));
        radarView.setBorderColor(Color.parseColor("#992F54EB"));
    }

    private void bindTagLayout() {
        if (!CollectionUtils.isEmpty(result.getUserCommentList())) {

            tagFlowLayout.setAdapter(new TagAdapter<UserCommentBean>(result.getUserCommentList()) {
                @Override
                public View getView(FlowLayout parent, int position, UserCommentBean s) {
                    // attachToRoot is false, so the tag view is returned unattached and
                    // TagFlowLayout adds it itself.
                    View v = LayoutInflater.from(mContext).inflate(R.layout.item_user_tag, tagFlowLayout, false);
                    TextView tv_content = v.findViewById(R.id.tv_content);
                    TextView tv_count = v.findViewById(R.id.tv_count);
                    tv_content.setText(s.getContent());

                    tv_count.setText("(" + s.getUserCount() + ")");
                    // The bracketed count appears only when getUserCount() is above 1: a count of
                    // 3 shows "(3)", a count of 1 hides it.
                    tv_count.setVisibility(s.getUserCount() > 1 ? VISIBLE : GONE);

                    return v;
                }
            });
            // The listener does nothing but return true, and selection is capped at one tag.
            tagFlowLayout.setOnTagClickListener((view, position, parent) -> {

                return true;
            });

            tagFlowLayout.setMaxSelectCount(1);
            ll_tag.setVisibility(VISIBLE);
        } else {
            // A null or empty comment list hides the whole tag section.
            ll_tag.setVisibility(GONE);
        }
    }

    /**
     * result is stored first because all three binders read this.result. Calling bindData again
     * rebinds everything from the new result.
     */
    public void bindData(UserHomeResult result) {
        this.result = result;
        bindUserInfo();
        bindUserCredit();
        bindTagLayout();
    }

    public void setDynamicCount(int count) {
        // A count of 0 or less shows only the label with its trailing space; a count of 5 shows
        // "动态 5".
        String dynamicStr = count > 0 ? "动态 " + count : "动态 ";
        tv_dynamic_count.setText(dynamicStr);

    }

    private void bindUserInfo() {
        // With no user, nothing in this section is touched, but bindUserCredit and bindTagLayout
        // still run.
        if (result.getUser() == null) {
            return;
        }
        GlideUtils.setCircleImage(mContext, iv_avatar, Utils.swapHeadUrl(result.getUser().getAvatar()), R.drawable.ic_wen_default_head_c);
        tv_name.setText("" + result.getUser().getName());


        Drawable avatarDrawable;
        // Student status takes priority over cert status: a user with both set to 1 gets the
        // student badge, and a user with neither gets the grey default badge.
        if (result.getUser().getStudentStatus() != null && result.getUser().getStudentStatus() == 1) {
            avatarDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_xsrz);
            tv_avatar_auth.setText("学生认证");
            tv_avatar_auth.setTextColor(Color.parseColor("#3882FF"));
        } else if (result.getUser().getCertStatus() != null && result.getUser().getCertStatus() == 1) {
            avatarDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_authentication);
            tv_avatar_auth.setText("真实头像");
            tv_avatar_auth.setTextColor(Color.parseColor("#6BC539"));
        } else {
            avatarDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_real_avatar);
            tv_avatar_auth.setText("真实头像");
            tv_avatar_auth.setTextColor(Color.parseColor("#8C8C8C"));
        }
        avatarDrawable.setBounds(0, 0, avatarDrawable.getIntrinsicWidth(), avatarDrawable.getIntrinsicHeight());
        tv_avatar_auth.setCompoundDrawables(avatarDrawable, null, null, null);
        
        // Within the switch, followStatus 0 shows the follow button selected with the unfollow
        // text, 1 shows it unselected with the followed text, and 2 swaps it for the chat button;
        // any other value leaves both views unchanged.
        switch (result.getUser().getFollowStatus()) {
            case 0:
                tv_follow.setText(Utils.getString(R.string.unfollow));
                tv_follow.setSelected(true);
                tv_follow.setVisibility(VISIBLE);
                tv_chat.setVisibility(GONE);
                break;

            case 1:
                tv_follow.setText(Utils.getString(R.string.followed));
                tv_follow.setSelected(false);
                tv_follow.setVisibility(VISIBLE);
                tv_chat.setVisibility(GONE);
                break;

            case 2:
                tv_follow.setVisibility(GONE);
                tv_chat.setVisibility(VISIBLE);
                break;
        }
        tv_fans_count.setText("" + result.getFansSummary().fansCount);
        tv_follow_count.setText("" + result.getFansSummary().followCount);
        // This runs after the switch and overrides tv_follow's visibility. It is always hidden on
        // your own profile, and visible on others unless followStatus 2 swapped it for chat.
        if (isMyself()) {
            iv_editor.setVisibility(VISIBLE);
            tv_follow.setVisibility(GONE);
        } else {
            iv_editor.setVisibility(GONE);
            if (result.getUser().getFollowStatus() != 2) {
                tv_follow.setVisibility(VISIBLE);
            }
        }

        // A null or empty brief falls back to the default_brief string.
        if (TextUtils.isEmpty(result.getUser().getBrief())) {
            tv_brief.setText(Utils.getString(R.string.default_brief));
        } else {
            tv_brief.setText(result.getUser().getBrief());
        }

    }

    private void bindUserCredit() {
        double[] data;
        // Every value stays 0 when there is no credit data, so the chart draws flat and the score
        // reads 0.
        float val1Percent = 0, val2Percent = 0, val3Percent = 0, val4Percent = 0, val5Percent = 0;
        int totalVal = 0;
        if (result.getUserCredit() != null) {
            // Each raw value is divided by its own divisor to give a fraction: a val3 of 150 over
            // 300 gives 0.5, and a val4 of 50 over 100 also gives 0.5.
            val1Percent = result.getUserCredit().getVal1() / 200f;
            val2Percent = result.getUserCredit().getVal2() / 200f;
            val3Percent = result.getUserCredit().getVal3() / 300f;
            val4Percent = result.getUserCredit().getVal4() / 100f;
            val5Percent = result.getUserCredit().getVal5() / 200f;

            totalVal = result.getUserCredit().getTotalVal();

            if (result.getUser() != null) {
                // The grade icon is updated only when credit data exists; otherwise the credit
                // level view keeps what it showed before.
                user_creditlevel.setCreditLevel(result.getUser().getCreditLevel());
            }

        }

        // The values are reordered to match titles: val2 goes to 友善, val1 to 人缘, val4 to 真实, val5
        // to 专业 and val3 to 热情.
        data = ArrayUtils.newDoubleArray(val2Percent, val1Percent, val4Percent, val5Percent, val3Percent);
        radarView.setPercents(data);
        radarView.loadAnimation(true);
        // 信用标签
        if (result.getUser()!=null && StringUtils.equalsIgnoreCase(result.getUser().getCreditLevel(),"A")) {
            tv_totalVal.setText(totalVal + "\n信用极好");
        }
       else if (result.getUser()!=null && StringUtils.equalsIgnoreCase(result.getUser().getCreditLevel(),"B")) {
            tv_totalVal.setText(totalVal + "\n信用优秀");
        }
       else if (result.getUser()!=null && StringUtils.equalsIgnoreCase(result.getUser().getCreditLevel(),"C")) {
            tv_totalVal.setText(totalVal + "\n信用良好");
        }
      else if (result.getUser()!=null && StringUtils.equalsIgnoreCase(result.getUser().getCreditLevel(),"D")) {
            tv_totalVal.setText(totalVal + "\n信用中等");
        }
       else if (result.getUser()!=null && StringUtils.equalsIgnoreCase(result.getUser().getCreditLevel(),"E")) {
            tv_totalVal.setText(totalVal + "\n信用较差");
        }
        else {
            tv_totalVal.setText(totalVal + "");
        }


    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private boolean isMyself() {
        // Compares the shown user's uid with the logged-in user's uid from UserManager;
        // ObjectUtils.equals treats two nulls as equal.
        return result != null && result.getUser() != null && ObjectUtils.equals(result.getUser().getUid(), UserManager.getInstance().getUserInfo().getUid());
    }

    @OnClick({R.id.ll_fans, R.id.ll_follow, R.id.tv_follow, R.id.tv_chat, R.id.ll_userinfo})
    public void onClick(View view) {
        switch (view.getId()) {
            //跳到粉丝列表
            case R.id.ll_fans:
                if (result == null || result.getUser() == null) {
                    return;
                }

                // The last argument picks the list: 1 here for fans, and 0 below for follows.
                FriendListActivity.actionStart(mContext, result.getUser().getUid(), 1);
                break;
            //跳到关注列表
            case R.id.ll_follow:
                if (result == null || result.getUser() == null) {
                    return;
                }

                FriendListActivity.actionStart(mContext, result.getUser().getUid(), 0);
                break;
            case R.id.tv_follow:
                //关注
                if (onHandleListener != null) {
                    // Only reports the uid and the current followStatus to the owner; nothing
                    // happens if no listener has been set.
                    onHandleListener.follow(result.getUser().getUid(), result.getUser().getFollowStatus());
                }

                break;
            case R.id.tv_chat:
                // 聊天
                ChatDetailActivity.actionStart(mContext, "" + result.getUser().getUid());
                break;
            case R.id.ll_userinfo:
                // Tapping the user info area opens SelectPhotoActivity, with argument 2, only on
                // one's own profile.
                if (isMyself()) {
                    SelectPhotoActivity.actionStart(mContext, 2);
                }
                break;
        }
    }

    public void setOnHandleListener(OnHandleListener listener) {
        onHandleListener = listener;
    }

    public interface OnHandleListener {

        /**
         * Receives the shown user's uid and the followStatus value that bindUserInfo switched on,
         * read at the moment of the tap.
         */
        void follow(long uid, int followStatus);//关注
    }
}
