/*
 * Shows a web page in an embedded AgentWeb view under a title bar. The page is either one of ten
 * fixed documents, whose relative paths are appended to the server URL, or a caller-supplied title
 * and URL. The launchers put the title and URL into the intent. onCreate reads them back, shows
 * the title on the back button, and loads the URL with a JavaScript object named hybrid attached.
 * Page scripts call hybrid.callNative with JSON that names a public method of this activity, and
 * that method is invoked by reflection; handlers that answer the page use callJs with a callback
 * name taken from the same JSON.
 */
package com.lorvotia.lookback.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.http.HttpManager;
import com.lorvotia.lookback.hybrid.HybridConfig;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.wactivity.WenCreateActivity;
import com.lorvotia.lookback.weights.CustomPopWindow;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.IPresent;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class WebViewActivity extends BaseActivity {
    /**
     * Type codes accepted by actionStart(Context, int); setIntentExtra maps each one to a fixed
     * title and one of the paths below.
     */
    public final static int type_agreement = 0;
    public final static int type_rule = 1;
    public final static int type_gold = 2;
    public final static int type_charge_help = 3;
    public final static int type_charge_agree = 4;
    public static final int type_private = 5;
    public static final int type_task = 6;
    public static final int boss_protocol = 7;
    public static final int settlement_rules = 8;
    public static final int room_create_rule = 9;

    /**
     * Paths relative to HttpManager.getServerUrl(); for example type_gold (2) loads the server URL
     * followed by protocols/jbsm.html.
     */
    public static String aggreementUrl = "protocols/useProtocol.html";
    private static String ruleUrl = "protocols/f2gz.html";
    private static String goldUrl = "protocols/jbsm.html";
    private static String helpUrl = "protocols/czbz.html";
    private static String chargeProtocolUrl = "protocols/chargeProtocol.html";
    public static String privateUrl = "protocols/privacy.html";
    public static String taskRule = "protocols/task_rule.html";
    public static String bossProtocol = "protocols/boss_protocol.html";
    public static String settlementRules = "protocols/jsgz.html";
    public static String roomcreateRule = "protocols/room_create_rule.html";

    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_URL = "intent_url";


    /**
     * Opens a fixed document by type code; a code outside 0 to 9 adds no extras, so the screen
     * opens with an empty title and no URL extra.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        setIntentExtra(intent, type);
        context.startActivity(intent);
    }

    /**
     * Opens any page; a null title is shown as empty and is then replaced by the page's own title
     * once it loads.
     */
    public static void actionStart(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_TITLE, title);
        intent.putExtra(INTENT_URL, url);
        context.startActivity(intent);
    }

    /**
     * The server URL is read when this is called, so the link follows whatever server HttpManager
     * reports at launch time.
     */
    private static void setIntentExtra(Intent intent, int type) {
        if (type == type_agreement) {
            intent.putExtra(INTENT_TITLE, "用户协议");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + aggreementUrl);
        } else if (type == type_rule) {
            intent.putExtra(INTENT_TITLE, "交往规则");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + ruleUrl);
        } else if (type == type_gold) {
            intent.putExtra(INTENT_TITLE, "颜值币说明");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + goldUrl);
        } else if (type == type_charge_agree) {
            intent.putExtra(INTENT_TITLE, "交往贝充值协议");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + chargeProtocolUrl);
        } else if (type == type_charge_help) {
            intent.putExtra(INTENT_TITLE, "充值帮助");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + helpUrl);
        } else if (type == type_private) {
            intent.putExtra(INTENT_TITLE, "隐私政策");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + privateUrl);
        } else if (type == type_task) {
            intent.putExtra(INTENT_TITLE, "任务规则");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + taskRule);
        } else if (type == boss_protocol) {
            intent.putExtra(INTENT_TITLE, "交往boss开店认证规则");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + bossProtocol);
        } else if (type == settlement_rules) {
            intent.putExtra(INTENT_TITLE, "结算规则");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + settlementRules);
        } else if (type == room_create_rule) {
            intent.putExtra(INTENT_TITLE, "交往兴趣空间创建规则");
            intent.putExtra(INTENT_URL, HttpManager.getServerUrl() + roomcreateRule);
        }

    }

    /**
     * Title from the intent, never null after onCreate passes the intent check; the chrome client
     * reads it to decide whether the page title may overwrite the bar.
     */
    String mTitle;
    /**
     * The back button also serves as the title label.
     */
    private TextView tvBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    CustomPopWindow shareWidown;


    @BindView(R.id.tv_web_share)
    View tv_web_share;

    @BindView(R.id.webview_container)
    ViewGroup webViewLayout;
    /**
     * Created at the end of onCreate; callJs and requestUserParameter dereference it, so they
     * depend on onCreate having got past the intent check.
     */
    AgentWeb mAgentWeb;


    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvBack = (TextView) findViewById(R.id.tv_web_back);
        tvBack.setOnClickListener(v -> finish());

        // Without an intent the screen keeps only its back button, and mAgentWeb stays null.
        if (getIntent() == null) {
            return;
        }
        mTitle = getIntent().getStringExtra(INTENT_TITLE);
        if (mTitle == null) {
            mTitle = "";
        }
        String url = getIntent().getStringExtra(INTENT_URL);

        tvBack.setText(mTitle);

        // Clearing the disk cache before each load makes the page fetch again instead of showing a
        // stored copy.
        AgentWebConfig.clearDiskCache(mActivity);

        // Fills webViewLayout, which must already be bound here, with a full-size web view (-1 is
        // MATCH_PARENT), and loads the URL with the progress indicator turned off.
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(webViewLayout, new RelativeLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String titlex) {
                        super.onReceivedTitle(view, titlex);
                        // Fall back to the page title when no title was passed in
                        if (TextUtils.isEmpty(mTitle)) {
                            tvBack.setText(titlex);
                        }
                    }
                })
                .addJavascriptInterface("hybrid", new HybridNativeApi())
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Runs the page's JavaScript function named callback with params as its argument; an empty
     * name means the page asked for no reply, so nothing is sent.
     */
    private void callJs(final String callback, String params) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        mAgentWeb.getJsAccessEntrace().quickCallJs(callback, params);
    }

    /**
     * Bridge object exposed to page scripts as hybrid; its method runs on the WebView's JavaScript
     * thread, not the UI thread.
     */
    class HybridNativeApi {
        // Dispatches to the public method of this activity named in the JSON's method key
        @JavascriptInterface
        public void callNative(String jsonData) {
            try {
                KLog.d("Hybrid.callNative--params:" + jsonData);
                JSONObject jsonObject = new JSONObject(jsonData);
                // A missing method key gives an empty name, which getMethod cannot find; that
                // case, bad JSON and any error thrown by the target all end in the catch and are
                // only logged.
                String method = jsonObject.optString(HybridConfig.PARAM_KEY_METHOD);
                // getMethod finds only public methods, declared or inherited, whose single
                // parameter is a JSONObject, which is why each handler below takes one whether it
                // uses it or not; for example, JSON whose method key holds closeSelf finishes this
                // screen.
                Method target = WebViewActivity.class.getMethod(method, JSONObject.class);
                target.invoke(mActivity, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e("Hybrid.callNative--error:" + e.getMessage());
            }
        }
    }

    public void showShare(JSONObject jsonObject) {

    }

    /**
     * Opens the create screen and closes this one, so pressing back there does not return to this
     * page.
     */
    public void wenCreate(JSONObject jsonObject) {
        WenCreateActivity.actionStart(mActivity);
        finish();
    }

    public void closeSelf(JSONObject jsonObject) {
        finish();
    }

    // The token goes only to a page of the app's own server; the WebView tells its page on the UI thread
    public void requestUserParameter(JSONObject jsonObject) {
        // Switches to the UI thread because the web view's current URL has to be read there, while
        // this handler is called from the bridge thread.
        runOnUiThread(() -> {
            try {
                String page = mAgentWeb.getWebCreator().getWebView().getUrl();
                // A prefix match means any page under the server URL qualifies; a page elsewhere,
                // or no loaded page yet, gets no reply at all.
                if (page == null || !page.startsWith(HttpManager.getServerUrl())) {
                    return;
                }
                JSONObject params = new JSONObject();
                params.put("token", UserManager.getInstance().getUserInfo().getAccessToken());
                // With no callback name, the token is built but never sent.
                String callback = jsonObject.optString(HybridConfig.PARAM_KEY_CALLBACK);
                if (!TextUtils.isEmpty(callback)) {
                    callJs(callback, params.toString());
                }
            } catch (Exception e) {
                // Any failure while building the reply is printed, and the page gets no answer.
                e.printStackTrace();
            }
        });
    }

}
