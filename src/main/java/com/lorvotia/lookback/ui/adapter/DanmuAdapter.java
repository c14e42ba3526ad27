/*
 * Builds the view for one danmu item for the danmu view's XAdapter. getView reuses or inflates a
 * row, sets the text and, for senders with a nonzero uid, shows an avatar. Role 1 senders get a
 * fixed avatar, white text and one of four gradient backgrounds picked at random. For other
 * senders the avatar comes from an asynchronous friend-profile lookup and is drawn only if the
 * activity still exists. getSingleLineHeight measures an item layout so the caller can size its
 * lines.
 */
package com.lorvotia.lookback.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.friend.FriendInfo;
import com.lorvotia.lookback.chat.tim.friend.FriendManagerKit;
import com.lorvotia.lookback.entity.DanmuBean;
import com.lorvotia.lookback.ui.view.danmu.XAdapter;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.Random;

public class DanmuAdapter extends XAdapter<DanmuBean>{

	private Context mContext;
	private int mLayoutResId;

	/**
	 * Backgrounds for role 1 messages; each getView call picks one independently.
	 */
	private int[] borders = {R.drawable.shape_gradient_12_597, R.drawable.shape_gradient_12_925, R.drawable.shape_gradient_12_759, R.drawable.shape_gradient_12_189};

	private Random random;

	public DanmuAdapter(Context context, int layoutResId) {
		mContext = context;
		mLayoutResId = layoutResId;
		random = new Random();
	}
	
	@Override
	public View getView(DanmuBean bean, View convertView) {
		// A supplied convertView is reused; otherwise the row is inflated without a parent.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(mLayoutResId, null);
		}

		// The child views are looked up again on every call, not cached on the row.
		ViewHolder newHandler = new ViewHolder();
		newHandler.llItem = (LinearLayout) convertView.findViewById(R.id.ll_danmu_item);
		newHandler.ivHead = (ImageView) convertView.findViewById(R.id.iv_danmu_head);
		newHandler.title = (TextView) convertView.findViewById(R.id.tv_danmu_title);

		// The item itself becomes the view's tag, so a caller can read back which DanmuBean a view
		// shows.
		convertView.setTag(bean);

		// A uid of 0 hides the avatar entirely.
		if (0 != bean.getUid()) {
			newHandler.ivHead.setVisibility(View.VISIBLE);
			if (bean.getUserRole() == 1) {
				//房主使用固定头像
				newHandler.ivHead.setImageResource(R.mipmap.ic_boss_bullet_danmu);
			} else {
				// The profile arrives later through the callback. The avatar is drawn only when
				// mContext is an Activity that is not destroyed, and an error leaves the image
				// unchanged.
				new FriendManagerKit(String.valueOf(bean.getUid())).checkFriend(new TIMKitCallBack<FriendInfo>() {
					@Override
					public void onSuccess(FriendInfo data) {
						if (mContext instanceof Activity) {
							if (!((Activity) mContext).isDestroyed()) {
								V2TIMUserFullInfo info = data.getTimUserProfile();
								GlideUtils.setRoundImage(mContext, newHandler.ivHead, Utils.swapHeadUrl(info.getFaceUrl()), 12, R.mipmap.ic_head_default);
							}
						}
					}

					@Override
					public void onError(String module, int errCode, String errMsg) {

					}
				});

			}
		} else {
			newHandler.ivHead.setVisibility(View.GONE);
		}

		newHandler.title.setText(bean.getContent());
		//房主弹幕
		if (bean.getUserRole() == 1) {
			// Only role 1 messages set white text and a random gradient background.
			newHandler.title.setTextColor(mContext.getResources().getColor(R.color.white));
			newHandler.llItem.setBackgroundResource(borders[random.nextInt(borders.length)]);
		}
		return convertView;
	}

	@Override
	public int[] getViewTypeArray() {
		return new int[]{0, 1, 2};
	}

	@Override
	public int getSingleLineHeight() {
		// measure(0, 0) passes an UNSPECIFIED spec for both sides, so the measured height is the
		// layout's natural height.
		View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_space_danmu, null);
		convertView.measure(0, 0);
		return convertView.getMeasuredHeight();
	}

	class ViewHolder {
		public LinearLayout llItem;
		public ImageView ivHead;
		public TextView title;
	}

}
