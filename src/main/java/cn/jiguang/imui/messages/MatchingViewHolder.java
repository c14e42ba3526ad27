/*
 * Binds one matching-result message row: a text line, an optional date label and two avatars, each
 * with a certification badge. The constructor looks up every child view once. onBind then fills
 * the views from the message's text, time string, sender avatar path and extras map. applyStyle
 * copies the date-label styling from a MessageListStyle. The extras keys read for the second
 * avatar and both badges are held as public string constants.
 */
package cn.jiguang.imui.messages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.imui.R;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.view.RoundTextView;

public class MatchingViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {


    private TextView tvLocation;
    private ImageView iv1;
    private ImageView iv2;
    /**
     * Extras key whose value onBind passes to the image loader as the path of the second avatar,
     * shown in iv2.
     */
    public static final String myheader="myheader";
    /**
     * Extras key for the badge beside the sender avatar in iv1. Only the exact string "1" makes it
     * visible.
     */
    public static final String fromheaderCertStatus="fromheaderCertStatus";
    /**
     * Extras key for the badge beside the second avatar, checked the same way as the sender's
     * badge.
     */
    public static final String myheaderCertStatus="myheaderCertStatus";
    private RoundTextView mDateTv;
    private boolean mIsSender;
    private ImageView iv_authentication1;
    private ImageView iv_authentication2;

    public MatchingViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mIsSender = isSender;
        tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
        iv1 = (ImageView) itemView.findViewById(R.id.iv_1);
        iv2 = (ImageView) itemView.findViewById(R.id.iv_2);
        iv_authentication1 = (ImageView) itemView.findViewById(R.id.iv_authentication1);
        iv_authentication2 = (ImageView) itemView.findViewById(R.id.iv_authentication2);
        mDateTv = (RoundTextView) itemView.findViewById(R.id.aurora_tv_msgitem_date);
    }

    @Override
    public void onBind(final MESSAGE message) {
        tvLocation.setText(message.getText());
        String time = message.getTimeString();
        // The label is made visible again first, so a holder that earlier bound a message without
        // a time does not keep the label hidden.
        mDateTv.setVisibility(View.VISIBLE);
        if (time != null && !TextUtils.isEmpty(time)) {
            mDateTv.setText(time);
        } else {
            mDateTv.setVisibility(View.GONE);
        }

        // The first avatar comes from the sender's own avatar path; the second comes from the
        // message extras rather than from any user object.
        mImageLoader.loadAvatarImage(iv1,  message.getFromUser().getAvatarFilePath());
        mImageLoader.loadAvatarImage(iv2,  message.getExtras().get("myheader"));

        // Any value other than "1", including a missing key, uses INVISIBLE rather than GONE, so
        // the badge keeps its space and the avatars do not shift.
        if ("1".equals(message.getExtras().get(fromheaderCertStatus))){
            iv_authentication1.setVisibility(View.VISIBLE);
        }else {
            iv_authentication1.setVisibility(View.INVISIBLE);
        }
        if ("1".equals(message.getExtras().get(myheaderCertStatus))){
            iv_authentication2.setVisibility(View.VISIBLE);
        }else {
            iv_authentication2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void applyStyle(MessageListStyle messageListStyle) {
        // Only the date label is styled here; the text and avatar views keep their values from the
        // layout.
        mDateTv.setTextSize(messageListStyle.getDateTextSize());
        mDateTv.setTextColor(messageListStyle.getDateTextColor());
        mDateTv.setPadding(messageListStyle.getDatePaddingLeft(), messageListStyle.getDatePaddingTop(),
                messageListStyle.getDatePaddingRight(), messageListStyle.getDatePaddingBottom());
        mDateTv.setBgCornerRadius(messageListStyle.getDateBgCornerRadius());
        mDateTv.setBgColor(messageListStyle.getDateBgColor());
    }

    /**
     * Returns tvLocation, the view that onBind fills with the message text.
     */
    public TextView getMsgTextView() {
        return tvLocation;
    }

    public ImageView getAvatar() {
        return iv1;
    }

}
