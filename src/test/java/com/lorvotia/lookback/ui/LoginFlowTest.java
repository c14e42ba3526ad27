/*
 * Drives the splash, login-video, one-key and SMS login screens as a user would, using AppRun
 * helpers against BackendStandIn at a fixed screen size. Each started activity is read from the
 * shadow application, checked and then built from its own intent, so the flow moves screen by
 * screen. Controls are clicked or typed into, and because backend answers arrive on other threads,
 * the test idles the main looper until a condition holds. Every test resets the stored user, the
 * cached user and the agreement flag first, since these outlive a single test in the JVM.
 */
package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start and login jobs run from the launcher as a user does: screens followed as they are
 * started, the real views clicked and typed into, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LoginFlowTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppRun run;
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // (AppRun also opens ButterKnife's clicks, which a click of an earlier test left shut)
        run = AppRun.withBackend();
        backend = run.backend;
        app = RuntimeEnvironment.getApplication();
        // the store and the cached user outlive a test in this JVM
        UserInfoDbManager.clear();
        UserManager.getInstance().setUserInfo(null);
        SPStaticUtils.remove(XConf.LOGIN_AGREEMENT);
    }

    @Test
    public void theSplashRoutesByTheStoredLogin() {
        // The launcher intent must resolve to SplashActivity, so the flow starts from the real
        // entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // After 1900 ms nothing is started; after another 100 ms the intro video is, so the splash
        // delay falls between 1.9 and 2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LoginVideoActivity video = next(LoginVideoActivity.class);
        // The video path must end with the id of the raw "one" resource.
        assertTrue(shadowOf(video.videoView).getVideoPath().endsWith("/" + R.raw.one));
        assertNull(ShadowDialog.getLatestDialog());

        // With a stored user who has an avatar, the splash opens MainActivity and sends no
        // request.
        UserInfoDbManager.save(user(10001, "avatar_10001.png"));
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNextStarted(MainActivity.class);
        assertTrue(backend.calls().isEmpty());
    }

    @Test
    public void onTheAlibabaChannelTheAgreementIsShownUntilAgreed() throws Exception {
        // The channel meta-data is set on the package info that the app reads at start.
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "alibaba");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;

        start();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertEquals(app.getString(R.string.agreement_tips), text(agreement.findViewById(R.id.info)));
        // Confirming closes the dialog and stores LOGIN_AGREEMENT, which setUp removes before each
        // test.
        run.clickText(agreement.getWindow().getDecorView(), "确定");
        assertFalse(agreement.isShowing());
        assertTrue(SPStaticUtils.getBoolean(XConf.LOGIN_AGREEMENT));

        // Resetting the dialog record means a second start that shows no agreement leaves
        // getLatestDialog null.
        ShadowDialog.reset();
        LoginVideoActivity video = start();
        assertNull(ShadowDialog.getLatestDialog());
        tap(video, "登录");
        assertNextStarted(LoginActivity.class);
        assertTrue(video.isFinishing());
    }

    @Test
    public void oneKeyLoginIsUnavailableSoTheSmsLoginOpens() throws Exception {
        tap(start(), "登录");
        LoginActivity oneKey = next(LoginActivity.class);
        // One-key login is not available here, so LoginActivity finishes and starts
        // LoginNewActivity at once.
        LoginNewActivity sms = next(LoginNewActivity.class);
        assertTrue(oneKey.isFinishing());
        assertEquals(View.VISIBLE, sms.findViewById(R.id.mobile_layout).getVisibility());
        assertEquals(View.GONE, sms.findViewById(R.id.code_layout).getVisibility());
        assertEquals(app.getString(R.string.user_xy), text(sms.findViewById(R.id.tv_user_xy)));
        assertTrue(backend.calls().isEmpty());
    }

    @Test
    public void smsLoginOfAnOldUserReachesTheMainShell() throws Exception {
        LoginNewActivity sms = smsLoginScreen();
        // mistakes that ask for no code: no number yet, then the agreement unticked
        click(sms, R.id.iv_agreement);
        tap(sms, "获取验证码");
        assertEquals("请正确输入手机号", lastToast());
        // The number is typed with spaces, yet the request below carries "13800000001", so spaces
        // are removed before sending.
        type(sms, R.id.et_tel, "138 0000 0001");
        // Unticking the agreement with a valid number shows the agreement tip instead of
        // requesting a code.
        click(sms, R.id.iv_agreement);
        tap(sms, "获取验证码");
        assertEquals(app.getString(R.string.agreement_tips), lastToast());
        assertEquals(View.VISIBLE, sms.findViewById(R.id.mobile_layout).getVisibility());
        assertTrue(backend.calls().isEmpty());

        click(sms, R.id.iv_agreement);
        tap(sms, "获取验证码");
        // The SMS request is answered on another thread, so the test waits for the backend to
        // record it.
        await(() -> backend.last("user/sendsms") != null);
        BackendStandIn.Call sendSms = backend.last("user/sendsms");
        assertEquals("13800000001", sendSms.param("mobile"));
        assertEquals("1", sendSms.param("interfaceType"));
        assertEquals(View.GONE, sms.findViewById(R.id.mobile_layout).getVisibility());
        assertEquals(View.VISIBLE, sms.findViewById(R.id.code_layout).getVisibility());
        // the code button counts down the seconds until another code may be asked for
        TextView getCode = sms.findViewById(R.id.get_code);
        // The button reads a number of seconds, "s " and the get-code text, and stays disabled
        // while counting down.
        await(() -> text(getCode).matches("\\d+s " + app.getString(R.string.get_check_code)));
        assertFalse(getCode.isEnabled());

        // Typing all six digits sends the login request with no button press; the wait ends once a
        // screen is started.
        type(sms, R.id.edit_security_code, "123456");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        BackendStandIn.Call login = backend.last("user/joinin");
        assertEquals("13800000001", login.param("mobile"));
        assertEquals("123456", login.param("smscode"));
        // No invite code was entered, so the request carries none.
        assertNull(login.param("inviteCode"));
        assertNextStarted(MainActivity.class);
        assertTrue(sms.isFinishing());
        // The IM SDK is logged in as the uid, given as a string.
        assertEquals("10001", V2TIMManager.getInstance().getLoginUser());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("token-10001", UserManager.getInstance().getUserInfo().getAccessToken());
    }

    @Test
    public void cancelledQqAndWeiboSignInsKeepTheScreenAndSendNothing() throws Exception {
        // Marking both packages as installed lets the QQ and Weibo buttons open their login
        // screens instead of reporting a missing app.
        for (String name : new String[]{"com.tencent.mobileqq", "com.sina.weibo"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(installed);
        }
        LoginNewActivity sms = smsLoginScreen();

        click(sms, R.id.iv_qq);
        next(QQLoginActivity.class);
        assertEquals("QQ登录鉴权取消", lastToast());
        click(sms, R.id.iv_sina);
        next(SinaLoginActivity.class);
        assertEquals("微博登录授权取消", lastToast());
        click(sms, R.id.wechat);
        assertEquals("微信未安装", lastToast());

        // Each cancel returns to the SMS screen and nothing else is started.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(sms.isFinishing());
        assertTrue(backend.calls().isEmpty());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void aNewUserSetsAvatarAndNicknameThenReachesTheMainShell() throws Exception {
        // The backend field now points at a server started on the merged data, and the call checks
        // below read from it.
        backend = BackendStandIn.start(dataWithNewUser());
        LoginNewActivity sms = smsLoginScreen();
        type(sms, R.id.et_tel, "13900000009");
        click(sms, R.id.iv_agreement);
        tap(sms, "获取验证码");
        await(() -> backend.last("user/sendsms") != null);
        type(sms, R.id.edit_security_code, "654321");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // A new user is sent to SelectPhotoActivity instead of MainActivity and is not yet counted
        // as logged in.
        SelectPhotoActivity photo = next(SelectPhotoActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(View.GONE, photo.findViewById(R.id.iv_back).getVisibility());

        // no avatar yet: nothing is sent
        type(photo, R.id.et_name, "新朋友");
        tap(photo, "提交");
        assertEquals("请选择头像", lastToast());
        assertNull(backend.last("user/update"));

        // the gallery answers with one picture, which is uploaded
        click(photo, R.id.rl_photo);
        // The gallery intent is taken and answered with one picture, as a picker would return.
        Intent gallery = shadowOf(app).getNextStartedActivity();
        shadowOf(photo).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picture()))));
        // The upload is seen as a PUT under the "example-bucket/" path; the loading view hides
        // once it is done.
        await(() -> backend.calls().stream().anyMatch(c -> c.method.equals("PUT") && c.path.startsWith("example-bucket/")));
        await(() -> photo.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // The object key is the path after the bucket prefix, and the profile update must send
        // that key as the avatar.
        String key = backend.calls().stream().filter(c -> c.path.startsWith("example-bucket/")).findFirst().get()
                .path.substring("example-bucket/".length());
        // The upload token request already carries the new user's access token, although isLogin
        // is still false.
        assertEquals("token-10009", backend.last("upload/token").header("X-Access-Token"));

        tap(photo, "提交");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        BackendStandIn.Call update = backend.last("user/update");
        assertEquals("PUT", update.method);
        assertEquals("token-10009", update.header("X-Access-Token"));
        assertEquals(key, update.param("avatar"));
        assertEquals("新朋友", update.param("name"));
        assertNextStarted(MainActivity.class);
        assertTrue(photo.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("新朋友", UserManager.getInstance().getUserInfo().getName());
    }

    /** A first start, from the launcher screen to the intro video. */
    private LoginVideoActivity start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(LoginVideoActivity.class);
    }

    /** From the start through "login" and the failed one-key login to the SMS login screen. */
    private LoginNewActivity smsLoginScreen() throws Exception {
        tap(start(), "登录");
        next(LoginActivity.class);
        return next(LoginNewActivity.class);
    }

    /** stubs/backend-data with the login answered for a new user (stubs/backend-data-new-user). */
    private File dataWithNewUser() throws Exception {
        Path data = folder.newFolder("data").toPath();
        for (String from : new String[]{"stubs/backend-data", "stubs/backend-data-new-user"}) {
            Path root = new File(from).toPath();
            try (Stream<Path> files = Files.walk(root)) {
                // The stream is cast to Iterable so it can be used in a for-each loop;
                // try-with-resources closes the directory walk.
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path to = data.resolve(root.relativize(file).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return data.toFile();
    }

    /**
     * Writes a real 8 by 8 PNG so the avatar upload has a readable file.
     */
    private LocalMedia picture() throws Exception {
        File file = folder.newFile("avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    private static LoginResult user(long uid, String avatar) {
        LoginResult result = new LoginResult();
        result.setUid(uid);
        result.setAccessToken("token-" + uid);
        LoginResult.User user = new LoginResult.User();
        user.setName("user" + uid);
        user.setAvatar(avatar);
        result.setUser(user);
        return result;
    }

    /**
     * Builds the activity from the intent that started it, so its extras arrive; the idle
     * afterwards runs work it posted.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = assertNextStarted(type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * getNextStartedActivity consumes the intent, so successive calls check the screens in the
     * order they were started.
     */
    private Intent assertNextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap on a control that shows no word, once the user can reach it; ButterKnife's clicks are enabled again by a post to the main looper. */
    private static void click(Activity activity, int id) {
        // The idle after performClick runs the posted work that a click triggers, including the
        // post that enables clicks again.
        View view = activity.findViewById(id);
        AppRun.assertReachable(view, activity.getResources().getResourceEntryName(id));
        view.performClick();
        idle();
    }

    /** A tap on the shown control that carries the word. */
    private void tap(Activity activity, String word) throws Exception {
        run.clickText(activity.getWindow().getDecorView(), word);
    }

    /**
     * The field is cleared and appended to, so its text watchers see the change; the idle then
     * runs what they posted.
     */
    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.getText().clear();
        field.append(text);
        idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The app's toasts carry their text in a custom view. */
    private static String lastToast() {
        // Idling first lets a toast posted to the main looper be shown before the latest one is
        // read.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        return text(toast.getView().findViewById(R.id.tv_message_toast));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the backend answers on other threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds, idling each time; the final check fails
        // with "timed out" if the condition never held.
        for (int round = 0; round < 200 && !condition.getAsBoolean(); round++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
