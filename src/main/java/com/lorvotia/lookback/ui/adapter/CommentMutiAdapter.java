/*
 * Shows a flat list of comments. Type 0 is a top-level comment, type 1 is a child comment or
 * reply, and types 2 and 3 share one layout for the "show more" and collapse rows. Each bind
 * stores the bean as the tag on its clickable container and registers a child click, so the
 * screen's listener can read the bean back with getTag. submitList replaces the whole data set
 * through setNewData. An item's type must match its class, because convert casts types 0 and 1 to
 * CommentBean and types 2 and 3 to CommentMoreBean.
 */
package com.lorvotia.lookback.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.CommentBean;
import com.lorvotia.lookback.entity.CommentMoreBean;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.util.SpannableStringUtils;

import java.util.List;

public class CommentMutiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CommentMutiAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_comment_parent);
        addItemType(1, R.layout.item_comment_child);
        addItemType(2, R.layout.item_comment_more);
        addItemType(3, R.layout.item_comment_more);
    }

    private DiffUtil.ItemCallback<MultiItemEntity> itemCallback = new DiffUtil.ItemCallback<MultiItemEntity>() {

        // Only two CommentBean objects can count as the same item, matched by id. Any pair
        // involving another type, such as a more row, is never the same.
        @Override
        public boolean areItemsTheSame(MultiItemEntity oldItem, MultiItemEntity newItem) {
            boolean isSame = false;
            if (oldItem instanceof CommentBean && newItem instanceof CommentBean) {
                CommentBean o1 = (CommentBean) oldItem;
                CommentBean n1 = (CommentBean) newItem;
                isSame = o1.getId() == n1.getId();
            }
            return isSame;
        }

        @Override
        public boolean areContentsTheSame(MultiItemEntity oldItem, MultiItemEntity newItem) {
            boolean areTheItemsTheSame = false;
            if (oldItem instanceof CommentBean && newItem instanceof CommentBean) {
                CommentBean old = (CommentBean) oldItem;
                CommentBean n = (CommentBean) newItem;
                areTheItemsTheSame = old.getNoteId() == n.getNoteId() && TextUtils.equals(old.getComment(), n.getComment());
            }
            return areTheItemsTheSame;
        }


    };
    private AsyncListDiffer<MultiItemEntity> mDiffer = new AsyncListDiffer<MultiItemEntity>(this, itemCallback);

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                bindCommentParent(helper, (CommentBean) item);
                break;
            case 1:
                bindCommentChild(helper, (CommentBean) item);
                break;
            case 2:
            case 3:
                bindCommonMore(helper, (CommentMoreBean) item);
                break;
        }
    }

    public void submitList(List<MultiItemEntity> data) {
        setNewData(data);
    }

    private void bindCommentParent(BaseViewHolder holder, CommentBean item) {
        RelativeLayout rl_comment_parent = holder.getView(R.id.rl_comment_parent);
        View viewItemDecoration = holder.getView(R.id.viewItemDecoration);
        RelativeLayout ll_comment_head = holder.getView(R.id.ll_comment_head);
        ImageView iv_note_head = holder.getView(R.id.iv_note_head);
        TextView tv_note_user_name = holder.getView(R.id.tv_note_user_name);
        ImageView iv_user_role_tag = holder.getView(R.id.iv_user_role_tag);
        ImageView iv_thumb_tag = holder.getView(R.id.iv_thumb_tag);
        ImageView iv_user_real_tag = holder.getView(R.id.iv_user_real_tag);
        TextView tv_comment_content = holder.getView(R.id.tv_comment_content);
        TextView tv_user_level = holder.getView(R.id.tv_user_level);
        tv_user_level.setTypeface(XConf.baronNeueFont);
        tv_user_level.setText(String.valueOf(item.getUserLevel()));

        rl_comment_parent.setTag(item);
        ll_comment_head.setTag(item);

        holder.addOnClickListener(R.id.rl_comment_parent);
        holder.addOnClickListener(R.id.ll_comment_head);

        //时间
        String comment = item.getComment();
        // The text is the comment, two spaces, then the formatted add time. Both spans start at
        // comment.length(), so they cover the two spaces and the time, making it 12dp and gray.
        // For example, a 5-character comment styles index 5 to the end.
        String text = item.getComment() + "  " + DateUtils.getFormatTime1(item.getAddTime());
        int bgColor = Color.parseColor("#8C8C8C");
        SpannableStringUtils.getInstance()
                .setString(text)
                .addSizeSpan(comment.length(), text.length(), SizeUtils.dp2px(12))
                .addForeColorSpan(comment.length(), text.length(), bgColor)
                .loadView(tv_comment_content);

        //创作群主
        if (item.getUserRole() == 1) {
            // Role 1 shows the boss icon and role 5 the manager icon; any other role hides the
            // tag, so a recycled holder never keeps a stale icon.
            iv_user_role_tag.setVisibility(View.VISIBLE);
            iv_user_role_tag.setImageResource(R.drawable.space_now_ic_boss);
            //管理员
        } else if (item.getUserRole() == 5) {
            iv_user_role_tag.setVisibility(View.VISIBLE);
            iv_user_role_tag.setImageResource(R.mipmap.ic_manager);
        } else {
            iv_user_role_tag.setVisibility(View.GONE);
        }
        // Hides the top divider for the row at adapter position 0, so the first comment has no
        // separator above it.
        viewItemDecoration.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        tv_note_user_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // The thumb tag follows the bean's hint flag, and the verified tag shows only for
        // certStatus 1.
        iv_thumb_tag.setVisibility(item.hint ? View.VISIBLE : View.GONE);
        iv_user_real_tag.setVisibility(item.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
        GlideUtils.setRoundImage(mContext, iv_note_head, Utils.swapHeadUrl(item.getAvatar()), 12, R.mipmap.ic_head_12);
    }

    private void bindCommentChild(BaseViewHolder holder, CommentBean item) {
        LinearLayout ll_comment_child = holder.getView(R.id.ll_comment_child);
        RelativeLayout ll_comment_head = holder.getView(R.id.ll_comment_head);
        ImageView iv_note_head = holder.getView(R.id.iv_note_head);
        TextView tv_note_user_name = holder.getView(R.id.tv_note_user_name);
        ImageView iv_user_role_tag = holder.getView(R.id.iv_user_role_tag);
        ImageView iv_user_real_tag = holder.getView(R.id.iv_user_real_tag);
        TextView tv_comment_content = holder.getView(R.id.tv_comment_content);
        TextView tv_user_level = holder.getView(R.id.tv_user_level);
        tv_user_level.setTypeface(XConf.baronNeueFont);
        tv_user_level.setText(String.valueOf(item.getUserLevel()));
        ll_comment_child.setTag(item);
        ll_comment_head.setTag(item);
        holder.addOnClickListener(R.id.ll_comment_child);
        holder.addOnClickListener(R.id.ll_comment_head);

        if (item.getUserRole() == 1) {
            iv_user_role_tag.setVisibility(View.VISIBLE);
            iv_user_role_tag.setImageResource(R.mipmap.ic_boss_bullet);
            //管理员
        } else if (item.getUserRole() == 5) {
            iv_user_role_tag.setVisibility(View.VISIBLE);
            iv_user_role_tag.setImageResource(R.mipmap.ic_manager);
        } else {
            iv_user_role_tag.setVisibility(View.GONE);
        }

        // This block runs after the userRole block, and each branch sets both visibility and
        // image. As a result, the tag that remains reflects getToUserRole alone.
        if (item.getToUserRole() == 1) {
            iv_user_role_tag.setVisibility(View.VISIBLE);
            iv_user_role_tag.setImageResource(R.mipmap.ic_boss_bullet);
            //管理员
        } else if (item.getToUserRole() == 5) {
            iv_user_role_tag.setVisibility(View.VISIBLE);
            iv_user_role_tag.setImageResource(R.mipmap.ic_manager);
        } else {
            iv_user_role_tag.setVisibility(View.GONE);
        }
        iv_user_real_tag.setVisibility(item.getCertStatus() == 1 ? View.VISIBLE : View.GONE);


        tv_note_user_name.setText(item.getName());
        String comment = item.getComment();

        // Replies use comment_content_format with toName, the comment and the time. The first span
        // colors the toName.length() characters starting at index 3. The last two spans cover the
        // final time.length() characters, so the time must be the final argument in the formatted
        // result. For example, a 30-character result with a 5-character time styles index 25 to
        // 30.
        if (item.isReply()) {
            String time = DateUtils.getFormatTime1(item.getAddTime());
            String format = String.format(mContext.getString(R.string.comment_content_format),
                    item.getToName(), comment, time);
            SpannableStringUtils.getInstance()
                    .setString(format)
                    .addForeColorSpan(3,item.getToName().length()+3,Color.parseColor("#8C8C8C"))
                    .addSizeSpan(format.length() - time.length(), format.length(), SizeUtils.dp2px(12))
                    .addForeColorSpan(format.length() - time.length(), format.length(), Color.parseColor("#8C8C8C"))
                    .loadView(tv_comment_content);
        } else {
            // Plain child comments are passed through reply_content_format and set without spans.
            String format = String.format(mContext.getString(R.string.reply_content_format), comment);
            tv_comment_content.setText(format);
        }
        GlideUtils.setRoundImage(mContext, iv_note_head, Utils.swapHeadUrl(item.getAvatar()), 8, R.mipmap.ic_head_8);
    }

    private void bindCommonMore(BaseViewHolder holder, CommentMoreBean item) {
        LinearLayout ll_comment_more = holder.getView(R.id.ll_comment_more);
        TextView tv_comment_more = holder.getView(R.id.tv_comment_more);
        TextView tv_comment_up = holder.getView(R.id.tv_comment_up);
        // Type 2 shows the "show more" text with the remaining count from getMoreCount and hides
        // the up text. Type 3 does the reverse. Both set the bean as the tag on ll_comment_more
        // for the click handler.
        if (item.getItemType() == 2) {
            //显示更多
            String str = String.format(mContext.getString(R.string.show_more_comment), item.getMoreCount());
            tv_comment_more.setText(str);
            tv_comment_more.setVisibility(View.VISIBLE);
            tv_comment_up.setVisibility(View.GONE);
        } else {
            tv_comment_more.setVisibility(View.GONE);
            tv_comment_up.setVisibility(View.VISIBLE);
        }
        ll_comment_more.setTag(item);
        holder.addOnClickListener(R.id.ll_comment_more);
    }
}
