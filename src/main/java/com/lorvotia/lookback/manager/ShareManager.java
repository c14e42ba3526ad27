/*
 * Collects share settings through chained calls and then shows one of two share UIs. with()
 * returns a new instance bound to an activity. startShare and startShareLayout copy every stored
 * field into a ShareView inside a bottom popup anchored to the view passed to shareView().
 * startDialogShareLayout instead requests invitation data for the live id in shareBundle; once the
 * first request succeeds, it opens a non-cancelable dialog with a poster, a QR code for the invite
 * URL and an invitation share view. The fields each path reads must be set before it starts.
 */
package com.lorvotia.lookback.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.client.result.ParsedResultType;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.InviteBean;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.view.VoiceroomPosterView;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.weights.CustomPopWindow;
import com.lorvotia.lookback.weights.InvitationShareView;
import com.lorvotia.lookback.weights.ShareView;
import com.lzy.okgo.OkGo;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.ixrotec.common.http.HttpResponse;

import java.io.File;

public class ShareManager {
	private final String TAG = ShareManager.class.getSimpleName();
	private CustomPopWindow popWindow;
	private View view;
	private Activity mContext;
	/**
	 * shareType defaults to 1 and is passed unchanged to whichever share view is shown.
	 */
	private int shareType = 1;
	private String shareUrl;
	private String shareTitle;
	private String shareImage;
	private String videoUrl;
	private String shareDesc;
	private ShareBundle shareBundle;
	/**
	 * Passed to both setFocusable and setOutsideTouchable of the popup, so turning it off changes
	 * both behaviors together.
	 */
	private boolean isBack = true;
	public ShareView.ShareItemClickListener shareItemClickListener;
	public ShareView.ShareSuccessListener shareSuccessListener;
	
	private ShareManager(Activity mContext) {
		this.mContext = mContext;
	}
	
	/**
	 * Each call creates a new manager, so settings never carry over from one share to the next.
	 */
	public static ShareManager with(Activity mContext) {
		return new ShareManager(mContext);
	}
	
	public ShareManager shareType(int shareType) {
		this.shareType = shareType;
		return this;
	}
	
	public ShareManager shareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
		return this;
	}
	
	public ShareManager shareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
		return this;
	}
	
	public ShareManager shareImage(String shareImage) {
		this.shareImage = shareImage;
		return this;
	}
	
	public ShareManager shareVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
		return this;
	}
	
	public ShareManager setDescribtion(String shareDesc) {
		this.shareDesc = shareDesc;
		return this;
	}
	
	public ShareManager shareView(View view) {
		this.view = view;
		return this;
	}

	public ShareManager setShareSuccessListener(ShareView.ShareSuccessListener shareSuccessListener) {
		this.shareSuccessListener = shareSuccessListener;
		return this;
	}

	public ShareManager setShareItemClickListener(ShareView.ShareItemClickListener shareItemClickListener) {
		this.shareItemClickListener = shareItemClickListener;
		return this;
	}

	public ShareManager setIsBack(boolean isBack) {
		this.isBack = isBack;
		return this;
	}

	//邀请分享
	public ShareManager shareBundle(ShareBundle shareBundle) {
		this.shareBundle = shareBundle;
		return this;
	}
	
	public void startShare() {
		showShare();
	}
	
	public CustomPopWindow startShareLayout() {
		return showShare();
	}
	
	/**
	 * The cancel lambda reads popWindow only when tapped, which is after create() has assigned it.
	 * Every field, including unset null ones, is forwarded to ShareView.
	 */
	private CustomPopWindow showShare() {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_share_layout, null);
		contentView.findViewById(R.id.share_cancel).setOnClickListener(v -> popWindow.dissmiss());
		ShareView ShareView = contentView.findViewById(R.id.share_view);
		ShareView.shareBundle(shareBundle);
		ShareView.shareType(shareType);
		ShareView.shareUrl(shareUrl);
		ShareView.shareTitle(shareTitle);
		ShareView.shareImage(shareImage);
		ShareView.shareVideoUrl(videoUrl);
		ShareView.setDescribtion(shareDesc);
		ShareView.setShareItemClickListener(shareItemClickListener);
		ShareView.setShareSuccessListener(shareSuccessListener);
		popWindow = new CustomPopWindow.PopupWindowBuilder(FApplication.getInstance())
				.size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
				.setView(contentView)
				.setAnimationStyle(R.style.mypopwindow_aim_style)
				.enableBackgroundDark(true)
				.setBgDarkAlpha(1.0f)
				.setFocusable(isBack)
				.setOutsideTouchable(isBack)
				.setOnDissmissListener(() -> popWindow.dissmiss())
				.create();
		// view must have been set through shareView(); the popup is shown at the bottom of the
		// window that contains that view.
		popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		return popWindow;
	}
	
	public void startDialogShareLayout() {
		// Requires shareBundle to hold a live id. Two invite requests are sent at once. Type 1
		// fills the main invite bean and URL and then opens the dialog; type 2 only fills the
		// second bean. Nothing orders the two, so the second bean may still be unset when the
		// dialog opens. Errors are ignored, so a failed type-1 request shows nothing.
		OkGo.<HttpResponse<InviteBean>>get(HttpApi.TALK_INVITE)
				.params("id", shareBundle.getLiveId())
				.params("type", 1)
				.execute(new HttpCallback<HttpResponse<InviteBean>>() {
					@Override
					public void onSuccess(HttpResponse<InviteBean> response) {
						super.onSuccess(response);
						shareBundle.setPtInviteBean(response.result);
						shareBundle.setInviteUrl(response.result.inviteUrl);
						showDialogView();
					}
					
					@Override
					public void onError(int code, String msg) {
					
					}
				});
		
		OkGo.<HttpResponse<InviteBean>>get(HttpApi.TALK_INVITE)
				.params("id", shareBundle.getLiveId())
				.params("type", 2)
				.execute(new HttpCallback<HttpResponse<InviteBean>>() {
					@Override
					public void onSuccess(HttpResponse<InviteBean> response) {
						shareBundle.setTyInviteBean(response.result);
					}
					
					@Override
					public void onError(int code, String msg) {
					
					}
				});
	}
	
	private Dialog showDialogView() {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_voiceinvitation, null);
		InvitationShareView shareView = contentView.findViewById(R.id.iShareView);
		VoiceroomPosterView posterView = contentView.findViewById(R.id.voiceroom_poster);
		// Encodes the invite URL stored by the type-1 response as a black-on-white QR bitmap with
		// margin 3 and the app logo. This bitmap is what the save action writes to the album.
		Bitmap bitmapQr = new QREncode.Builder(mContext)
				.setColor(mContext.getResources().getColor(R.color.black))
				.setQrBackground(mContext.getResources().getColor(R.color.white))
				.setParsedResultType(ParsedResultType.TEXT)
				.setContents(shareBundle.getInviteUrl())
				.setMargin(3)
				.setLogoBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo_icon))
				.build().encodeAsBitmap();
		// The poster builds its own QR code from the URL string; bitmapQr is used only by
		// onSaveQrCode.
		posterView.setLiveName(shareBundle.getLiveName()).setLiveTime(shareBundle.getLiveTime()).setQRCode(shareBundle.getInviteUrl());
		
		shareView.setShareItemClickListener(shareItemClickListener);
		shareView.setShareSuccessListener(shareSuccessListener);
		// Neither the back key nor outside taps close this dialog, so the cancel and save-QR
		// callbacks below are what dismiss it.
		Dialog mReloginDialog = new Dialog(mContext, R.style.dialog_3);
		mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mReloginDialog.setContentView(contentView);
		mReloginDialog.setCanceledOnTouchOutside(false);
		mReloginDialog.setCancelable(false);
		Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// 获取屏幕宽、高用
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
		contentView.setLayoutParams(layoutParams);
		shareView.setShareCancleListener(new InvitationShareView.OnShareCancleListener() {
			@Override
			public void onCancel() {
				mReloginDialog.dismiss();
			}
			
			@Override
			public void onSaveQrCode() {
				mReloginDialog.dismiss();
				// save2Album returns null when saving fails. On success, a follow-up dialog shows
				// the same bitmap; otherwise a short toast reports the failure.
				File path = ImageUtils.save2Album(bitmapQr, Bitmap.CompressFormat.PNG);
				if (path != null) {
					DialogUtils.saveQrCodeDialog(mContext, bitmapQr, null);
				} else {
					ToastUtils.showShort("保存二维码失败");
				}
			}
		});
		mReloginDialog.show();
		// Runs 200 ms after show(). makePoster renders the poster, and its image overwrites the
		// shareImage field, so a later share from this same instance would send the poster. The
		// share view receives the share data only at this point; its listeners were set earlier.
		posterView.postDelayed(new Runnable() {
			@Override
			public void run() {
				posterView.makePoster();
				shareImage = posterView.getPosterImage();
				shareView.shareBundle(shareBundle);
				shareView.shareType(shareType);
				shareView.shareUrl(shareUrl);
				shareView.shareTitle(shareTitle);
				shareView.shareImage(shareImage);
				shareView.shareVideoUrl(videoUrl);
				shareView.setDescribtion(shareDesc);
			}
		}, 200);
		return mReloginDialog;
	}
	
	
}
