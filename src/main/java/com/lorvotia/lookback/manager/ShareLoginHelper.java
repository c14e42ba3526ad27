/*
 * Starts third-party sign-in through the WeChat, QQ and Weibo SDKs and relays the results to
 * interested screens. getInstance lazily creates a shared instance whose constructor initializes
 * the WeChat API and installs the Weibo SDK. The loginWith methods only launch a request; the
 * result arrives later, when other code calls the matching notify method, which passes it to that
 * provider's listeners. Each provider has its own weakly held listener map, and registering,
 * removing and notifying are synchronized on the instance.
 */
package com.lorvotia.lookback.manager;

import android.app.Activity;
import android.content.Context;

import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.ui.QQLoginActivity;
import com.lorvotia.lookback.ui.SinaLoginActivity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 第三方登录授权
 */

public class ShareLoginHelper {
	public final String TAG = getClass().getSimpleName();
	
	private static ShareLoginHelper instance;

	private Context mContext;
	private IWXAPI mWxApi;
	private Map<IWXLoginChanged, Integer> mWXCallbacks = new WeakHashMap<>();
	private Map<IQQLoginChanged, Integer> mQQCallbacks = new WeakHashMap<>();
	private Map<ISinaLoginChanged, Integer> mSinaCallbacks = new WeakHashMap<>();
	
	public ShareLoginHelper() {
		init();
	}
	
	public static ShareLoginHelper getInstance() {
		if (instance == null) {
			synchronized (ShareLoginHelper.class) {
				if (instance == null) {
					instance = new ShareLoginHelper();
				}
			}
		}
		return instance;
	}
	
	/**
	 * 初始化
	 */
	public void init() {
		//初始化微信登录
		mContext = FApplication.getInstance();
		// The API object is created with the application context, and registerApp registers the
		// app id before any sendReq. WbSdk.install below sets the Weibo app key, redirect address
		// and requested scopes once for later Weibo authorization.
		mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
		mWxApi.registerApp("YOUR_WX_APP_ID");

		//第三方登录 初始化支持 Web 授权与 SSO 授权的 SDK
		WbSdk.install(mContext, new AuthInfo(mContext, "YOUR_WEIBO_APP_KEY", "https://api.app-backend.example/user/third_party/login",
				"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
	}
	
	// ==================  微信登录 ===========================
	/**
	 * 使用微信登录
	 */
	public boolean loginWithWX() {
		// The snsapi_userinfo scope requests a code that can be used to read the user's profile.
		// The state string is echoed back with the result and reaches listeners through
		// notifyWXLoginChanged.
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_微信登录";
		mWxApi.sendReq(req);
		return true;
	}
	
	/**
	 * 获取当前的mWxApi
	 */
	public IWXAPI getWxApi(){
		return mWxApi;
	}
	
	/**
	 * 注册监听
	 */
	public synchronized void registerWXCallback(IWXLoginChanged cb) {
		// The value 0 is a placeholder; because the key is weak, a listener that is dropped
		// without unregistering can still be collected.
		mWXCallbacks.put(cb, 0);
	}
	
	/**
	 * 解注册监听
	 */
	public synchronized void unWXRegisterCallBack(IWXLoginChanged cb) {
		if (cb != null && mWXCallbacks != null) {
			mWXCallbacks.remove(cb);
		}
	}
	
	/**
	 * 通知外界 微信消息变更
	 */
	public synchronized void notifyWXLoginChanged(String code, String state) {
		// Loops over a copy of the keys, so a listener that unregisters itself during the callback
		// does not disturb the loop. Callbacks run on whichever thread calls this method.
		Set<IWXLoginChanged> cbs = new HashSet<>(mWXCallbacks.keySet());
		for (IWXLoginChanged cb : cbs) {
			cb.onWXTokenChanged(code, state);
		}
	}
	
	/**
	 * 微信的回调接口
	 */
	public interface IWXLoginChanged {
		void onWXTokenChanged(String code, String state);
	}
	
	// ==================  QQ登录 ===========================
	/**
	 * 使用QQ登录
	 */
	public boolean loginWithQQ(Activity activity) {
		// Only opens QQLoginActivity and returns true. The token, nickname, expiry and openId
		// arrive later through notifyQQLoginChanged.
		QQLoginActivity.actionStart(activity);
		return true;
	}
	
	/**
	 * 注册监听
	 */
	public synchronized void registerQQCallback(ShareLoginHelper.IQQLoginChanged cb) {
		mQQCallbacks.put(cb, 0);
	}
	
	/**
	 * 解注册监听
	 */
	public synchronized void unQQRegisterCallBack(ShareLoginHelper.IQQLoginChanged cb) {
		if (cb != null && mQQCallbacks != null) {
			mQQCallbacks.remove(cb);
		}
	}
	
	/**
	 * 通知外界 QQ消息变更
	 */
	public synchronized void notifyQQLoginChanged(String access_token, String nikeName, Long expier, String openId) {
		Set<IQQLoginChanged> cbs = new HashSet<>(mQQCallbacks.keySet());
		for (IQQLoginChanged cb : cbs) {
			cb.onQQTokenChanged(access_token, nikeName, expier, openId);
		}
	}
	
	/**
	 * QQ的回调接口
	 */
	public interface IQQLoginChanged {
		void onQQTokenChanged(String access_token, String nikeName, Long expier, String openId);
	}
	
	// ==================  Sina微博登录 ===========================
	/**
	 * 使用微博登录
	 */
	public boolean loginWithSina(Activity activity) {
		// Only opens SinaLoginActivity and returns true. The Oauth2AccessToken and token string
		// come back later through notifySinaLoginChanged.
		SinaLoginActivity.actionStart(activity);
		return true;
	}

	/**
	 * 注册监听
	 */
	public synchronized void registerSinaCallback(ISinaLoginChanged cb) {
		mSinaCallbacks.put(cb, 0);
	}

	/**
	 * 解注册监听
	 */
	public synchronized void unSinaRegisterCallBack(ISinaLoginChanged cb) {
		if (cb != null && mSinaCallbacks != null) {
			mSinaCallbacks.remove(cb);
		}
	}

	/**
	 * 通知外界 新浪消息变更
	 */
	public synchronized void notifySinaLoginChanged(Oauth2AccessToken oauth2AccessToken, String wbToken) {
		Set<ISinaLoginChanged> cbs = new HashSet<>(mSinaCallbacks.keySet());
		for (ISinaLoginChanged cb : cbs) {
			// As with the other providers, every listener registered at the time of the call
			// receives the same token objects.
			cb.onSinaTokenChanged(oauth2AccessToken,wbToken);
		}
	}

	/**
	 * Sina的回调接口
	 */
	public interface ISinaLoginChanged {
		void onSinaTokenChanged(Oauth2AccessToken oauth2AccessToken, String wbToken);
	}
}
