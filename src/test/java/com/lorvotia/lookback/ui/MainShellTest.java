/*
 * Robolectric tests that start the app signed in through AppRun and check what the backend is
 * asked, what global config and IM login result, what the four tabs show, and how the settings
 * screen handles logout, an expired token, cache clearing and the service phone. setUp builds a
 * new run before each test. A test that needs a different backend answer replaces both run and
 * backend with one whose data folder overrides a single JSON file. Assertions read recorded
 * requests through backend.calls() and backend.last(path), and visible text through AppRun.texts.
 */
package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookingback.activity.SettingSecondaryActivity;
import com.tencent.imsdk.v2.V2TIMManager;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell as a user meets it: signed in with the stored login, from SplashActivity to
 * MainActivity, against the backend stand-in serving stubs/backend-data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MainShellTest {

    /**
     * Each test gets a fresh directory that JUnit deletes afterwards; tests that override backend
     * data write their files here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The harness for the current test; a test may reassign it mid-way, and later clicks and
     * lookups then go through the new one.
     */
    private AppRun run;
    /**
     * Kept equal to run.backend so request assertions read the calls of whichever run is current.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from its own run and call record.
        run = AppRun.withBackend();
        backend = run.backend;
    }

    /** The tab bar at the foot of the main screen. */
    private static View tabs(Activity main) {
        // The bar is the parent of the first tab, so clickText on it only matches labels inside
        // the bar and not the same words elsewhere on the screen.
        return (View) main.findViewById(R.id.lin_tab1).getParent();
    }

    @Test
    public void theFourTabsShowWhatTheBackendAndIMHold() throws Exception {
        // two other users wrote to 10001 while the app was closed
        for (String peer : new String[]{"10002", "10003"}) {
            // Each peer logs in, sends 10001 a text and logs out before the app starts, so both
            // messages wait unread; idling the main looper runs the posted callbacks before the
            // next peer logs in.
            V2TIMManager.getInstance().login(peer, "im-" + peer, null);
            V2TIMManager.getMessageManager().sendMessage(MessageInfoUtil.buildTextMessage("你好，我是" + peer)
                    .getTIMMessage(), "10001", null, 0, false, null, null);
            V2TIMManager.getInstance().logout(null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Start-up requests happen here, so every backend assertion below covers only the launch.
        Activity main = run.startSignedIn();

        // Exactly one user/get during launch; a second fetch would make the count 2 and fail.
        assertEquals(1, backend.calls().stream().filter(c -> c.path.equals("user/get")).count());
        assertEquals("token-10001", backend.last("user/get").header("X-Access-Token"));
        assertNotNull(backend.last("talk/aboting_check"));
        assertEquals("android", backend.last("config/global").param("platform"));
        // Both values come from the config/global answer, so they show it was parsed and stored in
        // XConf.
        assertEquals("13800000000", XConf.SERVICE_MOBILE);
        assertEquals(2, XConf.provinces.size());
        // the cert status from user/get is stored over the one of the login
        assertEquals(Integer.valueOf(0), UserInfoDbManager.getUserInfo().getCertStatus());
        assertEquals("10001", V2TIMManager.getInstance().getLoginUser());
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("空间", "对话", "消息", "我的", "读书角", "周末电影")));
        // a space whose talk is running shows the talk's title
        assertTrue(texts.toString(), texts.contains("今晚放映会"));
        // One unread message from each of the two peers above gives the badge "2".
        TextView badge = main.findViewById(R.id.unread_num3);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        run.clickText(tabs(main), "对话");
        // Opening the talks tab loads its list from page 1.
        assertEquals("1", backend.last("talk/list").param("page"));
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("周末读什么书"));

        run.clickText(tabs(main), "消息");
        texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("你好，我是10002", "你好，我是10003")));
        // The talk title is gone, which shows the messages list replaced the talks list.
        assertFalse(texts.contains("周末读什么书"));

        run.clickText(tabs(main), "我的");
        assertNotNull(backend.last("my/index"));
        // The bookings are asked for the signed-in user, 10001.
        assertEquals("10001", backend.last("booking/list").param("uid"));
        texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("小回", "12.50", "周末读什么书", "未开始")));
        // Either the title or the running status satisfies this check.
        assertTrue(texts.toString(), texts.contains("夜聊老歌") || texts.contains("进行中"));

        // back on the spaces tab, a second tap reloads its first page
        run.clickText(tabs(main), "空间");
        assertTrue(AppRun.texts(main).contains("周末电影"));
        // The first visit to the spaces tab caused one room/index call; the second tap on the same
        // tab must add exactly one more, again for page 1.
        assertEquals(1, backend.calls().stream().filter(c -> c.path.equals("room/index")).count());
        run.clickText(tabs(main), "空间");
        // Lets the reload's request and its callbacks finish before the call is counted.
        run.settle();
        assertEquals(2, backend.calls().stream().filter(c -> c.path.equals("room/index")).count());
        assertEquals("1", backend.last("room/index").param("page"));
    }

    @Test
    public void theHomeFeedsListViewShowsTheNearbySpacesOfTheExampleData() throws Exception {
        // The fix is given before launch so the feed can ask for nearby spaces.
        AppRun.giveTheDeviceALocationFix(39.9, 116.4);
        MainActivity main = run.startSignedIn();
        // the feed's switch between grid and list (an icon)
        run.click(main, R.id.iv_create_space);
        run.settle();
        // The list view asks room/index for 7 spaces.
        assertEquals("7", backend.last("room/index").param("limit"));
        RecyclerView feed = main.findViewById(R.id.homeRecyclerView);
        // the nearby row heads the list, each space of room/index with its picture and name
        List<String> nearby = AppRun.texts(feed.findViewHolderForAdapterPosition(0).itemView);
        // Exact order of the three names; an extra or reordered space fails.
        assertEquals(List.of("读书角", "周末电影", "夜跑团"), nearby);
    }

    @Test
    public void anExpiredTokenOffersToLogInAgain() throws Exception {
        Activity main = run.startSignedIn();
        run.clickText(tabs(main), "我的");
        // meanwhile the server stopped taking the stored token: code 501
        run = AppRun.withBackend(folder.newFolder("backend-data"),
                "user/get.json", "{\"code\":501,\"message\":\"登录已过期\",\"result\":null}");
        // Swapped so the assertions below read the calls of the new run.
        backend = run.backend;

        // the settings screen asks for the user on resume
        run.click(main, R.id.iv_setting);
        Activity settings = run.follow(main, SettingSecondaryActivity.class);
        // The stored token is still sent; the expiry is learned from the answer.
        assertEquals("token-10001", backend.last("user/get").header("X-Access-Token"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's base context is the settings activity, so it belongs to that screen and not
        // to main.
        assertEquals(settings, ((ContextWrapper) dialog.getContext()).getBaseContext());
        View relogin = dialog.findViewById(R.id.button_relogin);
        assertEquals("登录已失效，重新登录", ((TextView) relogin).getText().toString());

        run.clickText(dialog.getWindow().getDecorView(), "登录已失效，重新登录");
        shadowOf(Looper.getMainLooper()).idle();
        // The relogin tap closes the dialog, finishes both screens and opens LoginActivity next.
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromTheSettingsClearsTheLogin() throws Exception {
        Activity main = run.startSignedIn();
        run.clickText(tabs(main), "我的");
        run.click(main, R.id.iv_setting);
        Activity settings = run.follow(main, SettingSecondaryActivity.class);

        run.clickText(settings.getWindow().getDecorView(), "退出登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm label is looked up on the view with this id; the text check guards against
        // the wrong button.
        TextView confirm = dialog.findViewById(R.id.btnAlertDialogNegative);
        assertEquals("确定", confirm.getText().toString());
        run.clickText(dialog.getWindow().getDecorView(), "确定");
        // Advances the main looper clock by a second so delayed work of the logout runs before the
        // checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertNotNull(backend.last("user/logout"));
        assertEquals("token-10001", backend.last("user/logout").header("X-Access-Token"));
        assertEquals("退出成功", AppRun.toast());
        // The stored user, the login flag and the IM user must all be cleared.
        assertNull(UserInfoDbManager.getUserInfo());
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        // After logout the next screen is LoginVideoActivity, not LoginActivity as after an
        // expired token.
        assertEquals(LoginVideoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsUseTheSharedLoadingPopAndTheGlobalConfig() throws Exception {
        Activity main = run.startSignedIn();
        // Launch must have set the shared font and watermark before any screen uses them.
        assertNotNull(XConf.baronNeueFont);
        assertNotNull(XConf.noteWatermark);
        run.clickText(tabs(main), "我的");
        run.click(main, R.id.iv_setting);
        Activity settings = run.follow(main, SettingSecondaryActivity.class);

        // clearing the cache shows the loading pop, which closes after a second
        run.clickText(settings.getWindow().getDecorView(), "清除缓存");
        // The pop field is set when clearing starts.
        assertNotNull(((SettingSecondaryActivity) settings).pop);
        // A second of looper time lets the pop close itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(((SettingSecondaryActivity) settings).pop.isShowing());
        assertEquals("清除成功", AppRun.toast());

        // the service phone comes from config/global
        run.clickText(settings.getWindow().getDecorView(), "联系客服");
        // The dialog shows the phone stored from config/global.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("客服电话 13800000000"));
    }
}
