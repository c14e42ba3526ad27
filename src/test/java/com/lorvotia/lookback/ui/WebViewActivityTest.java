/*
 * Checks WebViewActivity under Robolectric against a backend that serves a temporary folder. One
 * test starts the page from the settings agreement row, from the login screen's last clickable
 * link, and from actionStart for each type, and expects a title plus a URL under the backend's
 * protocols path. The other drives the JavaScript object registered as "hybrid" by reflection: a
 * token request is answered only while the page is on the backend's host, and some methods open or
 * close screens. signIn runs before each test and saves the login whose token the page is expected
 * to hand over.
 */
package com.lorvotia.lookback.ui;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.db.MRealm;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.wactivity.WenCreateActivity;
import com.lorvotia.lookingback.activity.SettingSecondaryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page from the screens that link to it (settings, the login screen's agreement links), its
 * address on the server of the app's setting, and the page's bridge to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * A fresh directory for each test; its "data" subfolder is what the backend serves.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Its url() is the prefix of every address the tests expect, so the page and the assertions
     * must agree on the same server.
     */
    private BackendStandIn backend;

    @Before
    public void signIn() throws Exception {
        // The backend is started before any screen is built, so the screens read its address when
        // they make their URLs.
        backend = BackendStandIn.start(folder.newFolder("data"));
        // Realm needs the application context before MRealm can set up its instance, and both must
        // be ready before UserInfoDbManager.save writes the login below.
        Realm.init(RuntimeEnvironment.getApplication());
        MRealm.getInstance().init();
        LoginResult login = new LoginResult();
        login.setUid(7L);
        login.setAccessToken("token-7");
        LoginResult.User user = new LoginResult.User();
        user.setName("user7");
        user.setAvatar("a.png");
        login.setUser(user);
        UserInfoDbManager.save(login);
        // Clears the in-memory user held by the UserManager singleton, so nothing cached by an
        // earlier test is used and the token the page gets has to be "token-7" from the saved
        // login.
        UserManager.getInstance().setUserInfo(null);
    }

    @Test
    public void linksOpenTheirPagesOnTheAppServer() {
        SettingSecondaryActivity settings = Robolectric.buildActivity(SettingSecondaryActivity.class).setup().get();
        // The click only records a started intent; open() then builds the page from that intent,
        // as the system would.
        settings.findViewById(R.id.lin_agreement).performClick();
        WebViewActivity page = open(shadowOf(settings).getNextStartedActivity());
        // tv_web_back shows the title that the settings row put into the intent.
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_web_back)).getText().toString());
        assertEquals(backend.url() + "protocols/useProtocol.html", shadowOf(webView(page)).getLastLoadedUrl());

        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        Spanned links = (Spanned) ((TextView) login.findViewById(R.id.tv_user_xy)).getText();
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        // The test takes the last clickable span in the agreement text as the privacy link and
        // fires its onClick with the text view as the source.
        spans[spans.length - 1].onClick(login.findViewById(R.id.tv_user_xy));
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra(WebViewActivity.INTENT_TITLE));
        assertEquals(backend.url() + "protocols/privacy.html", privacy.getStringExtra(WebViewActivity.INTENT_URL));

        // The loop assumes the type constants are consecutive ints from type_agreement to
        // room_create_rule. getNextStartedActivity removes each intent as it reads it, so every
        // pass sees only the intent from its own actionStart.
        for (int type = WebViewActivity.type_agreement; type <= WebViewActivity.room_create_rule; type++) {
            WebViewActivity.actionStart(settings, type);
            String url = shadowOf(settings).getNextStartedActivity().getStringExtra(WebViewActivity.INTENT_URL);
            assertTrue(type + ": " + url, url.startsWith(backend.url() + "protocols/"));
        }
    }

    @Test
    public void bridgeHandsTheTokenToThePageAndOpensOrClosesScreens() throws Exception {
        // A page on the backend's own host, here at "active.html", so its bridge may hand out the
        // token.
        WebViewActivity page = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.INTENT_TITLE, "活动").putExtra(WebViewActivity.INTENT_URL, backend.url() + "active.html"));
        ShadowWebView web = shadowOf(webView(page));
        assertEquals(backend.url() + "active.html", web.getLastLoadedUrl());
        // The interface object is fetched by its JavaScript name from the shadow.
        // callNative(String) is found by reflection because the test never names the object's
        // class.
        Object hybrid = web.getJavascriptInterface("hybrid");
        Method callNative = hybrid.getClass().getMethod("callNative", String.class);
        // A JSON message naming the native method and a callback; the answer is evaluated as a
        // call to that callback.
        String askToken = "{\"method\":\"requestUserParameter\",\"callback\":\"onUser\"}";

        callNative.invoke(hybrid, askToken);
        // The answer passes the token as one JSON string argument: {"token":"token-7"} quoted and
        // escaped, inside onUser(...).
        assertEquals("onUser(\"{\\\"token\\\":\\\"token-7\\\"}\")", web.getLastEvaluatedJavascript());
        // a page from another server (a banner's link, or one the app's page led to) gets no token
        WebViewActivity banner = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.INTENT_URL, "https://pages.example/active.html"));
        // A page opened on another host gets no script evaluated at all, so the last evaluated
        // script stays null.
        callNative.invoke(shadowOf(webView(banner)).getJavascriptInterface("hybrid"), askToken);
        assertNull(shadowOf(webView(banner)).getLastEvaluatedJavascript());
        // After the first page itself moves to another host, a request with the callback onNext
        // must not be answered; the last evaluated script is still the earlier onUser reply.
        webView(page).loadUrl("https://pages.example/next.html");
        callNative.invoke(hybrid, askToken.replace("onUser", "onNext"));
        assertFalse(web.getLastEvaluatedJavascript().startsWith("onNext"));
        // showShare and a method the bridge does not know must both return without finishing the
        // page.
        callNative.invoke(hybrid, "{\"method\":\"showShare\"}");
        callNative.invoke(hybrid, "{\"method\":\"noSuchMethod\"}");
        assertFalse(page.isFinishing());

        // wenCreate starts WenCreateActivity and also finishes the page, so returning does not
        // land back on it.
        callNative.invoke(hybrid, "{\"method\":\"wenCreate\"}");
        assertEquals(WenCreateActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        // opened with no title (a banner's link): the page's own title is shown
        WebViewActivity other = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.INTENT_TITLE, "").putExtra(WebViewActivity.INTENT_URL, "help.html"));
        // With an empty INTENT_TITLE, the title from the chrome client's onReceivedTitle replaces
        // the header text.
        shadowOf(webView(other)).getWebChromeClient().onReceivedTitle(webView(other), "帮助");
        assertEquals("帮助", ((TextView) other.findViewById(R.id.tv_web_back)).getText().toString());
        callNative.invoke(shadowOf(webView(other)).getJavascriptInterface("hybrid"), "{\"method\":\"closeSelf\"}");
        assertTrue(other.isFinishing());
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and web view exist
     * when the test reads them.
     */
    private static WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webView(WebViewActivity page) {
        // The WebView is taken as child 0 of webview_container rather than by a view id.
        return (WebView) ((android.view.ViewGroup) page.findViewById(R.id.webview_container)).getChildAt(0);
    }
}
