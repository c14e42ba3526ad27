/*
 * Renders one note card in a space. The constructor inflates the card and fills it from a
 * NoteBean: a video cover, an image, or coloured text, plus audit, pin, role, level, follow,
 * real-name and goods badges. It also wires thumb, goods and card clicks to a NoteViewListener. A
 * null bean yields a placeholder card with no listeners. The same bean object is kept as the view
 * tag and in mNoteBean, so clicks and updateThumbState read and mutate one shared instance.
 * onMeasure then forces a fixed size taken from dimension resources.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class SpaceNoteView extends BaseSpaceNoteView {

    /**
     * Set only when the constructor receives a non-null bean; while it is null, onMeasure keeps
     * the parent's measurement and updateThumbState does nothing.
     */
    private NoteBean mNoteBean;
    private SpaceNoteContentView.NoteViewListener mNoteViewListener;
    /**
     * Kept as a field, unlike the other children, because updateThumbState rewrites its text and
     * selected state after construction.
     */
    private TextView tvThumbNum;

    /**
     * Inflates nothing, so tvThumbNum and mNoteBean stay null and updateThumbState has no effect
     * on a view made this way.
     */
    public SpaceNoteView(Context context) {
        super(context);
    }

    public SpaceNoteView(Context context, NoteBean noteBean, boolean isImage, SpaceNoteContentView.NoteViewListener noteViewListener) {
        super(context);
        this.mNoteViewListener = noteViewListener;
        // Inflating with this as root attaches view_space_note to the card, so the findViewById
        // calls below search the inflated children.
        View.inflate(context, R.layout.view_space_note, this);

        RelativeLayout noteLayout = findViewById(R.id.rl_note);
        RelativeLayout commentLayout = findViewById(R.id.rl_note_comment);
        tvThumbNum = findViewById(R.id.tv_note_thumb_num);
        TextView tvCommentNum = findViewById(R.id.tv_note_comment_num);

        ImageView ivHead = findViewById(R.id.iv_note_head);
        ImageView ivUserRoleTag = findViewById(R.id.iv_user_role_tag);
        TextView tv_not_goods_tag  = (TextView) findViewById(R.id.tv_goods_tag);
        TextView tvUserLevel = findViewById(R.id.tv_user_level);

        TextView tvNoteContent = findViewById(R.id.tv_note_content);
        ImageView ivNoteImage = findViewById(R.id.iv_note_image);
        RelativeLayout videoLayout = findViewById(R.id.rl_note_video);
        ImageView ivNoteCover = findViewById(R.id.iv_note_cover);
        TextView tvNotThrough = findViewById(R.id.tv_note_not_through);
        final ImageView ivToTop = findViewById(R.id.iv_note_totop);
        final ImageView ivFocusTag = findViewById(R.id.iv_note_focus_tag);
        ImageView ivRealTag = findViewById(R.id.iv_user_real_tag);
        if (noteBean != null) {
            this.mNoteBean = noteBean;
            // The bean is also set as the view's tag, so code holding only the view (for example
            // in onItemClick) can recover the note.
            setTag(mNoteBean);
            //图片显示
            switch (noteBean.getNoteType()) {
                // Type 2 shows the video container and loads the cover into it; the placeholder
                // doubles as the error image, so a failed load still shows a frame.
                case 2: // 视频
                    videoLayout.setVisibility(VISIBLE);
                    Glide.with(context)
                            .load(Utils.swapUrl(noteBean.getImageUrl()))
                            .placeholder(R.mipmap.bg_shootpage_photo_place)
                            .error(R.mipmap.bg_shootpage_photo_place)
                            .into(ivNoteCover);
                    break;
                case 1: // 图片
                    ivNoteImage.setVisibility(VISIBLE);
                    Glide.with(context)
                            .load(Utils.swapUrl(noteBean.getImageUrl()))
                            .placeholder(R.mipmap.bg_shootpage_photo_place)
                            .error(R.mipmap.bg_shootpage_photo_place)
                            .into(ivNoteImage);
                    break;
                // Any type other than 1 or 2 is shown as text. The background comes from the
                // note's colour, or from XConf.DEFAULT_BG_COLOR when that is empty.
                // Color.parseColor throws IllegalArgumentException if the resulting string is not
                // a parsable colour.
                default:
                    tvNoteContent.setVisibility(VISIBLE);
                    if(!TextUtils.isEmpty(noteBean.getColor())){
                        noteLayout.setBackgroundColor(Color.parseColor(Utils.getFormatColor(context, noteBean.getColor())));
                    }else{
                        noteLayout.setBackgroundColor(Color.parseColor(XConf.DEFAULT_BG_COLOR));
                    }
                    tvNoteContent.setText(noteBean.getNote());
                    break;
            }

            //是否未通过
            switch (noteBean.getAuditStatus()){
                // Status -1 shows the not-through badge with its background and text, and status 1
                // hides it. Any other status leaves the badge as the layout inflated it.
                case -1://未通过
                    tvNotThrough.setVisibility(View.VISIBLE);
                    tvNotThrough.setBackgroundResource(R.drawable.shape_rect_8_e6f);
                    tvNotThrough.setText(context.getString(R.string.space_note_not_through));
                    break;
                case 1:
                    tvNotThrough.setVisibility(View.GONE);
                    break;
            }

            //是否置顶
            ivToTop.setVisibility(noteBean.getTopTime() != null ? View.VISIBLE : View.GONE);

            // 用户标识
            if (noteBean.getUserRole() == 1) { // 老板
                // Role 1 and role 5 each get their own badge image; every other role hides the
                // badge.
                ivUserRoleTag.setVisibility(View.VISIBLE);
                ivUserRoleTag.setImageResource(R.mipmap.ic_boss_bullet);
            } else if (noteBean.getUserRole() == 5) { // 管理员
                ivUserRoleTag.setVisibility(View.VISIBLE);
                ivUserRoleTag.setImageResource(R.mipmap.ic_manager);
            }else {
                ivUserRoleTag.setVisibility(View.GONE);
            }

            // 用户等级
            tvUserLevel.setTypeface(XConf.baronNeueFont);
            // The level is shown as a plain number, using the font set on the line above.
            tvUserLevel.setText(String.valueOf(noteBean.getLevel()));

            //是否是关注人的作品
            ivFocusTag.setVisibility(noteBean.hint? View.VISIBLE : View.GONE);
            //是否是实名认证用户
            ivRealTag.setVisibility(noteBean.getCertStatus() == 1? View.VISIBLE : View.GONE);

            //是否有商品标题(默认取第一个商品)
            if(noteBean.getGoodsIds() != null && !noteBean.getGoodsIds().isEmpty()){
                // Only the first goods id decides the tag: a positive id shows it, otherwise it is
                // hidden. A null or empty list leaves the tag's inflated visibility unchanged.
                tv_not_goods_tag.setVisibility(noteBean.getGoodsIds().get(0) > 0? View.VISIBLE : View.GONE);
            }

            //thumbStatus
            tvThumbNum.setSelected(noteBean.thumbStatus);
            // Both counts pass through Utils.checkValueShow before being turned into text.
            tvThumbNum.setText(String.valueOf(Utils.checkValueShow(noteBean.getThumbCount())));
            tvCommentNum.setText(String.valueOf(Utils.checkValueShow(noteBean.getCommentsCount())));
            GlideUtils.setRoundImage(context,
                    ivHead,
                    Utils.swapHeadUrl(noteBean.getAvatar()),
                    8,
                    R.mipmap.ic_head_default);

            tvThumbNum.setTag(mNoteBean);
            // The listener receives the status from before the click; updateThumbState then flips
            // it locally, so the count and selection change at once without waiting on the
            // listener.
            tvThumbNum.setOnClickListener(view -> {
                if (mNoteViewListener != null && mNoteBean != null) {
                    mNoteViewListener.onThumbClick(SpaceNoteView.this,
                            mNoteBean.getId(),
                            mNoteBean.thumbStatus);

                    //点赞后数字更新
                    updateThumbState(!mNoteBean.thumbStatus);
                }
            });

            //商品点击事件
            tv_not_goods_tag.setOnClickListener(v -> {
                // Hands over the whole goods id list, not just the first id used for visibility.
                if (mNoteViewListener != null && mNoteBean != null) {
                    mNoteViewListener.onGoodsClick(SpaceNoteView.this, mNoteBean.getGoodsIds());
                }
            });

            // A click anywhere on the card goes to onItemClick with this view; the bean is
            // reachable through getTag.
            setOnClickListener(view -> {
                if (mNoteViewListener != null) {
                    mNoteViewListener.onItemClick(SpaceNoteView.this);
                }
            });
        } else {
            // Placeholder for a missing note: the comment/thumb row is hidden, the default
            // background and the empty-space text are shown, and no click listeners are attached.
            commentLayout.setVisibility(GONE);
            noteLayout.setBackgroundColor(Color.parseColor(XConf.DEFAULT_BG_COLOR));
            tvNoteContent.setText(context.getString(R.string.space_note_empty_space));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a bean, super.onMeasure still runs first so the children are measured, and the
        // result is then overridden. Width is space_note_width; height is space_note_image_height
        // for type 1 (image) and space_note_height for every other type, video included.
        if (mNoteBean != null) {
            int width = (int) getContext().getResources().getDimension(R.dimen.space_note_width);
            int height;
            if (mNoteBean.getNoteType() == 1) {
                height = (int) getContext().getResources().getDimension(R.dimen.space_note_image_height);
            } else {
                height = (int) getContext().getResources().getDimension(R.dimen.space_note_height);
            }
            setMeasuredDimension(width, height);
        }
    }

    @Override
    public void updateThumbState(boolean isThumb) {
        // Adjusts the stored count by one and writes the count and status back into the shared
        // bean, so the next click reads the new status. Example: count 5 with isThumb true shows 6
        // and selects the view; with isThumb false it shows 4 and deselects.
        if (tvThumbNum != null && mNoteBean != null) {
            int thumbNum = mNoteBean.getThumbCount();
            thumbNum = isThumb ? thumbNum + 1 : thumbNum - 1;
            mNoteBean.setThumbCount(thumbNum);
            mNoteBean.setThumbStatus(isThumb);
            tvThumbNum.setText(String.valueOf(Utils.checkValueShow(thumbNum)));
            tvThumbNum.setSelected(isThumb);
        }
    }


}
