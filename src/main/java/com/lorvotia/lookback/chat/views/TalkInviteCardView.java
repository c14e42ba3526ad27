/*
 * Invite card showing the inviter's avatar, name and certification badge, the talk title, a style
 * and status line that depend on the talk type, and a one-row grid of players. Views are inflated
 * and bound once in the constructors. bindData can then be called repeatedly, and it keeps the
 * bean in model, which the parent layout reads on click.
 */
package com.lorvotia.lookback.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.TalkInviteCardBean;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.adapter.TalkPlayerListAdapter;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TalkInviteCardView extends LinearLayout {

    @BindView(R.id.card_root)
    View card_root;
    @BindView(R.id.iv_talk_type)
    View iv_talk_type;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.iv_remove)
    ImageView iv_remove;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_certstatus)
    ImageView iv_certstatus;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_creditLevel)
    ImageView iv_creditLevel;
    @BindView(R.id.tv_talk_title)
    TextView tv_talk_title;
    @BindView(R.id.tv_talk_status)
    TextView tv_talk_status;
    @BindView(R.id.tv_talk_time)
    TextView tv_talk_time;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LayoutInflater inflater;

    public TalkInviteCardView(Context context) {
        super(context);
        init();
    }

    public TalkInviteCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TalkInviteCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_talk_invite_card, this);
        ButterKnife.bind(this);
    }

    public TalkInviteCardBean model;

    /**
     * bean.user and bean.talk are dereferenced without checks, so both must be set; the parent
     * only calls this when talk is non-null.
     */
    public void bindData(TalkInviteCardBean bean) {
        this.model = bean;
        GlideUtils.setCircleImage(getContext(), iv_avatar, Utils.swapHeadUrl(bean.user.getAvatar()), R.drawable.placeholder_chat_list_head);
        // 认证
        iv_certstatus.setVisibility(bean.user.getCertStatus() != null && bean.user.getCertStatus() == 1 ? View.VISIBLE : View.GONE);

        tv_name.setText(bean.user.getName());

        // 主题
        tv_talk_title.setText(bean.talk.title);

        // Type 1 clears the selected state of the root, type icon and remove icon, and type 0 sets
        // it, so the layout's selectors can style the two kinds apart; any other type leaves tips,
        // status and time from the previous bind.
        switch (bean.talk.talkType) {
            case 1:
                card_root.setSelected(false);
                iv_talk_type.setSelected(false);
                iv_remove.setSelected(false);
                tv_tips.setText("你的粉丝特邀你上麦");
                // bookingTime is in milliseconds; today shows a fixed label, any other day shows
                // month and day, and the time line always shows hours and minutes.
                if (TimeUtils.isToday(bean.talk.bookingTime))
                    tv_talk_status.setText("今天");
                else
                    tv_talk_status.setText(TimeUtils.millis2String(bean.talk.bookingTime, "MM-dd"));
                tv_talk_time.setText(TimeUtils.millis2String(bean.talk.bookingTime, "HH:mm"));
                break;
            case 0:
                card_root.setSelected(true);
                iv_talk_type.setSelected(true);
                iv_remove.setSelected(true);
                tv_tips.setText("你的粉丝在线求助");
                // Status is matched as text; values other than 1 and -1 keep the previous status
                // and time.
                String status = "" + bean.talk.status;
                switch (status) {
                    case "1":
                        // With more than one person online the count is shown; otherwise the
                        // elapsed waiting time is shown in seconds, so a start 90,000 ms ago gives
                        // 90.
                        if (bean.talk.onlineCount > 1) {
                            tv_talk_status.setText(bean.talk.onlineCount + "人正在帮TA");
                            tv_talk_time.setText("");
                        } else {
                            tv_talk_status.setText("已等你");
                            tv_talk_time.setText(DateUtils.convertSecondsToTime((System.currentTimeMillis() - bean.talk.startTime) / 1000));
                        }
                        break;
                    case "-1":
                        tv_talk_status.setText("已结束");
                        tv_talk_time.setText("");
                        break;
                }
                break;
        }
        List<UserInfoBean> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(bean.playerList)) {
            // At most six players are shown; beyond that a seventh entry with uid -1 is appended,
            // so nine players give seven items and, with one grid column per item, seven columns
            // in one row.
            if (bean.playerList.size() > 6) {
                list.addAll(bean.playerList.subList(0, 6));
                UserInfoBean obj = new UserInfoBean();
                obj.setUid(-1L);
                list.add(obj);
            } else
                list.addAll(bean.playerList);
        }
        // 网格布局管理器，列数至少为1
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), Math.max(1, list.size())));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // A new adapter is built on every bind, replacing the one from the last call.
        TalkPlayerListAdapter adapter = new TalkPlayerListAdapter(list);
        adapter.bindToRecyclerView(recyclerView);
    }

}
