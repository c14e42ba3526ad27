package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.FriendListActivity;
import com.lorvotia.lookback.ui.LocationMainActivity;
import com.lorvotia.lookback.ui.activity.ServiceCenterActivity;
import com.lorvotia.lookback.ui.activity.UserDynamicActivity;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.lorvotia.lookback.ui.activity.UserSalonActivity;
import com.lorvotia.lookingback.activity.AuthenticationPhotoActivity;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.lorvotia.lookingback.activity.AuthenticationauditResultActivity;
import com.lorvotia.lookingback.activity.ChangePhoneActivity;
import com.lorvotia.lookingback.activity.EditUserInfoActivity;
import com.lorvotia.lookingback.activity.MainPageSetActivity;
import com.lorvotia.lookingback.activity.Mine1Activity;
import com.lorvotia.lookingback.activity.SettingActivity;
import com.lorvotia.lookingback.activity.CoverPreviewActivity;
import com.lorvotia.lookingback.activity.CoverSquareActivity;
import com.lorvotia.lookingback.activity.MineBossPrivilegeActivity;
import com.lorvotia.lookingback.activity.UserShowSpaceActivity;
import com.lorvotia.lookback.entity.MyIndexData;
import com.lorvotia.lookingback.activity.SettingNotificationActivity;
import com.lorvotia.lookingback.activity.SettingSecondaryActivity;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab and what it opens: the user's home page, talks and history, settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MineProfileTest {

    /**
     * A new folder for each test, deleted afterwards; it holds the overlaid backend data and the
     * fake camera photo.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppRun run;
    /**
     * The signed-in main activity; after setUp it shows the me tab, whose views the tests look up
     * directly.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.withBackend();
        main = run.startSignedIn();
        // The other tests find the me tab's rows (ll_userinfo, iv_setting and so on) on main, so
        // this switch must come before any of them.
        run.clickText(main.findViewById(R.id.lin_tab4), "我的");
    }

    /**
     * Relies on setUp having opened the me tab, because the gear is looked up on main; returns the
     * settings screen that the tap started.
     */
    private Activity settings() throws Exception {
        main.findViewById(R.id.iv_setting).performClick();
        return run.follow(main, SettingSecondaryActivity.class);
    }

    @Test
    public void theHeaderOpensMyHomePageWithCreditTagsAndTalks() throws Exception {
        run.clickText(main.findViewById(R.id.ll_userinfo), "个人主页");
        Activity home = run.follow(main, UserHomeActivity.class);
        // 10001 is the signed-in user's uid, so the home page is loaded for oneself.
        assertEquals("10001", run.backend.last("home/index").param("uid"));
        // The talks under the header begin from page 1.
        assertEquals("1", run.backend.last("talk/my_list").param("page"));
        List<String> texts = AppRun.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("个人主页", "小回", "喜欢读书，也喜欢夜里听老歌", "34", "12",
                "健谈", "(3)", "620\n信用优秀", "动态 2")));
        // The radar must actually be laid out on screen where the user can get to it, not just be
        // present in the view tree.
        AppRun.assertReachable(home.findViewById(R.id.radarView), "the credit radar");

        run.clickText(home.getWindow().getDecorView(), "粉丝");
        // Only the started intent is checked; the friend list itself is never created.
        assertEquals(FriendListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the talks follow the header: the user scrolls down to them
        ((RecyclerView) home.findViewById(R.id.dynamic_recyclerView)).scrollBy(0, 2000);
        // Running the queued main-looper work lets the list bind and lay out the rows that the
        // scroll brought into view, before their texts are read.
        ShadowLooper.idleMainLooper();
        texts = AppRun.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("哪本书让你读了三遍", "下班后做点什么", "发起了问问")));
    }

    @Test
    public void myQuestionsAndHistoryListTheirTalks() throws Exception {
        run.clickText(main.findViewById(R.id.ll_my_quiz), "我的问问");
        Activity quiz = run.follow(main, UserDynamicActivity.class);
        // talkType 0 is what the app sends for its own questions.
        assertEquals("0", run.backend.last("talk/my_list").param("talkType"));
        assertTrue(AppRun.texts(quiz).toString(), AppRun.texts(quiz).containsAll(List.of("我的问问", "哪本书让你读了三遍", "18人参加")));

        run.clickText(main.findViewById(R.id.ll_my_history), "浏览记录");
        // History opens the same activity class as the questions; the title and the endpoint
        // (talk/my_his instead of talk/my_list) tell the two apart.
        Activity history = run.follow(main, UserDynamicActivity.class);
        assertEquals("10001", run.backend.last("talk/my_his").param("uid"));
        assertTrue(AppRun.texts(history).toString(),
                AppRun.texts(history).containsAll(List.of("历史记录", "城市里最安静的角落", "第一次一个人旅行")));
    }

    @Test
    public void changingThePhoneChecksTheOldNumberThenTheNewOne() throws Exception {
        // the phone the user signed in with by SMS
        UserInfo me = UserManager.getInstance().getUserInfo();
        // The number is saved to the local user store as well as set in memory, so the change
        // screen reads this number and not what the stub data holds.
        me.setMobile("13800000001");
        UserInfoDbManager.saveUserInfo(me);
        Activity settings = settings();
        run.clickText(settings.getWindow().getDecorView(), "手机号");
        Activity change = run.follow(settings, ChangePhoneActivity.class);
        // The number is masked, keeping the first three and the last four digits: 13800000001
        // shows as 138****0001.
        assertTrue(AppRun.texts(change).toString(), AppRun.texts(change).contains("138****0001"));
        // No code has been requested yet, so none of the three input fields may be visible.
        onlyFieldShown(change, 0);

        run.clickText(change.getWindow().getDecorView(), "获取验证码");
        assertEquals("13800000001", run.backend.last("user/sendsms").param("mobile"));
        // interfaceType 5 marks the text sent to the old number; the new number's text at step two
        // uses 2.
        assertEquals("5", run.backend.last("user/sendsms").param("interfaceType"));
        onlyFieldShown(change, R.id.et_old_code);
        ((EditText) change.findViewById(R.id.et_old_code)).setText("123456");
        // No button is tapped: typing the six-digit code is enough to send step1, so the test only
        // waits for the backend.
        run.awaitBackend();
        assertEquals("123456", run.backend.last("user/mobile/update/step1").param("smscode"));

        // Only after step1 succeeds does the old-code field give way to the new number's field.
        onlyFieldShown(change, R.id.et_tel);
        ((EditText) change.findViewById(R.id.et_tel)).setText("13900000002");
        run.clickText(change.getWindow().getDecorView(), "获取验证码");
        assertEquals("13900000002", run.backend.last("user/sendsms").param("mobile"));
        assertEquals("2", run.backend.last("user/sendsms").param("interfaceType"));
        onlyFieldShown(change, R.id.et_old_code2);
        ((EditText) change.findViewById(R.id.et_old_code2)).setText("654321");
        run.awaitBackend();
        assertEquals("sec-5f2a9c", run.backend.last("user/mobile/update/step2").param("secret"));
        assertEquals("13900000002", run.backend.last("user/mobile/update/step2").param("mobile"));
        assertEquals("更换成功", AppRun.toast());
        assertTrue(change.isFinishing());
        // The change is written through to the local user store, not only shown on screen.
        assertEquals("13900000002", UserInfoDbManager.getUserInfo().getMobile());
    }

    /** Of the phone change's fields only the given step's shows, and the user can reach it (0: none). */
    private static void onlyFieldShown(Activity change, int field) {
        // Expects each field to be visible exactly when it is the given one, and uses the field's
        // resource name as the failure message; Android never gives a resource the id 0, so with
        // field 0 all three must be hidden.
        for (int id : new int[]{R.id.et_old_code, R.id.et_tel, R.id.et_old_code2}) {
            assertEquals(change.getResources().getResourceEntryName(id), id == field, change.findViewById(id).isShown());
        }
        if (field != 0) {
            // Reachability is only checked for the one field that should be visible.
            AppRun.assertReachable(change.findViewById(field), change.getResources().getResourceEntryName(field));
        }
    }

    /** The switch in the row of the label. */
    private static SwitchButton switchOf(Activity screen, String label) {
        // Takes the first visible TextView whose text equals the label in full, so a label that
        // only contains the words doesn't count.
        View shown = AppRun.first(screen.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && label.contentEquals(((TextView) v).getText()));
        assertNotNull("no label " + label + " in " + AppRun.texts(screen), shown);
        // The switch is looked for only under the label's direct parent, so the label and its
        // switch have to share a row layout.
        SwitchButton button = (SwitchButton) AppRun.first((View) shown.getParent(), v -> v instanceof SwitchButton);
        AppRun.assertReachable(button, label);
        return button;
    }

    @Test
    public void notificationSwitchesShowAndSaveTheUsersConfig() throws Exception {
        Activity settings = settings();
        run.clickText(settings.getWindow().getDecorView(), "消息通知");
        Activity notes = run.follow(settings, SettingNotificationActivity.class);
        assertTrue(AppRun.texts(notes).contains("消息通知"));
        SwitchButton comments = switchOf(notes, "评论/点赞");
        SwitchButton notices = switchOf(notes, "系统公告");
        assertTrue(comments.isChecked());
        assertFalse(notices.isChecked());

        // Runs the newly opened screen's pending main-thread work, up to 500 ms of it, before the
        // switch is touched.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Setting the state in code goes through the switch's listener, as a tap would, and that
        // listener sends the update.
        notices.setChecked(true);
        run.awaitBackend();
        // A single update carries both flags, so the switch left alone is sent with its current
        // value next to the one just changed.
        assertEquals("true", run.backend.last("user/config/update").param("cfg1"));
        assertEquals("true", run.backend.last("user/config/update").param("cfg2"));
    }

    @Test
    public void feedbackAsksForTextThenIsSent() throws Exception {
        Activity settings = settings();
        run.clickText(settings.getWindow().getDecorView(), "意见反馈");
        Activity feedback = run.follow(settings, UserReportActivity.class);
        assertTrue(AppRun.texts(feedback).contains("用户反馈"));
        run.clickText(feedback.getWindow().getDecorView(), "提交");
        // The empty form is rejected, and the contact is the one asked for.
        assertEquals("请填写联系方式", AppRun.toast());

        ((EditText) feedback.findViewById(R.id.et_report_content)).setText("搜索页偶尔会卡住");
        ((EditText) feedback.findViewById(R.id.et_contact_way)).setText("13800000001");
        // The second submit comes a second of real time after the first.
        Thread.sleep(1000);
        run.clickText(feedback.getWindow().getDecorView(), "提交");
        assertEquals("搜索页偶尔会卡住", run.backend.last("feedback/submit").param("content"));
        assertEquals("13800000001", run.backend.last("feedback/submit").param("contact"));
        // Once the feedback is sent, the screen closes.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void certificationUploadsThePhotoAndWaitsForReview() throws Exception {
        run = AppRun.withBackend(folder.newFolder("backend-data"), "my/index.json",
                "{\"code\":200,\"message\":\"\",\"result\":{\"user\":{\"uid\":10001,\"name\":\"小回\",\"certStatus\":-2}}}");
        main = run.startSignedIn();
        run.clickText(main.findViewById(R.id.lin_tab4), "我的");
        run.clickText(main.findViewById(R.id.ll_auth_center), "真人认证");
        Activity start = run.follow(main, AuthenticationStartActivity.class);
        run.clickText(start.getWindow().getDecorView(), "开始认证");
        AuthenticationPhotoActivity photo = run.follow(start, AuthenticationPhotoActivity.class);

        // what the camera hands on when the photo is taken
        File shot = folder.newFile("face.jpg");
        // The smallest file that starts and ends with the JPEG markers, just enough for the upload
        // to take it as a photo.
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Goes straight to the presenter with the photo's path, taking the place of the camera's
        // result.
        photo.getPresenter().modifyAvatar(shot.getPath());
        run.awaitBackend();
        // The avatar sent is where the upload put the file: resource/, six digits, then 32 hex
        // characters and .jpg.
        assertTrue(run.backend.last("user/cert/commit").param("avatar").matches("resource/\\d{6}/[0-9a-f]{32}\\.jpg"));
        Activity result = run.follow(photo, AuthenticationauditResultActivity.class);
        assertTrue(AppRun.texts(result).toString(), AppRun.texts(result).contains("认证审核中，请耐心等待"));
        // The start screen is closed as well, so going back from the result doesn't lead to the
        // start of the flow again.
        assertTrue(start.isFinishing());
        // Status 0 is stored locally once the photo is submitted for review.
        assertEquals(Integer.valueOf(0), UserInfoDbManager.getUserInfo().getCertStatus());
    }

    @Test
    public void mySalonsListMyBookingsAndTheServiceCentreOpens() throws Exception {
        run.clickText(main.findViewById(R.id.ll_my_subscribe), "我的沙龙");
        Activity salons = run.follow(main, UserSalonActivity.class);
        // Bookings are listed for the signed-in user's uid.
        assertEquals("10001", run.backend.last("booking/list").param("uid"));
        assertTrue(AppRun.texts(salons).toString(), AppRun.texts(salons).containsAll(List.of("我的沙龙", "周末读什么书")));

        run.clickText(main.findViewById(R.id.ll_service_center), "服务中心");
        // saving its code to the album needs MediaStore, which Robolectric's host does not serve
        assertTrue(AppRun.texts(run.follow(main, ServiceCenterActivity.class)).contains("保存"));
    }

    @Test
    public void aSalonNobodyHasJoinedYetIsListedWithMySalons() throws Exception {
        // The path is relative to the working directory the tests run in.
        String bookings = Files.readString(new File("stubs/backend-data/booking/list.json").toPath());
        // The regex removes everything up to the first closing bracket, so only the first
        // booking's player list is emptied, and that list must hold no nested arrays.
        run = AppRun.withBackend(folder.newFolder(), "booking/list.json",
                bookings.replaceFirst("\"bookingPlayerList\": \\[[^\\]]*\\]", "\"bookingPlayerList\": []"));
        run.clickText(main.findViewById(R.id.ll_my_subscribe), "我的沙龙");
        Activity salons = run.follow(main, UserSalonActivity.class);
        assertTrue(AppRun.texts(salons).toString(), AppRun.texts(salons).containsAll(List.of("周末读什么书", "未开始", "夜聊老歌")));
    }

    /**
     * Reaches the older personal centre: the first space on the 空间 tab, then its location screen,
     * then that screen's profile tab.
     */
    private Activity mine() throws Exception {
        run.clickText(main.findViewById(R.id.lin_tab1), "空间");
        RecyclerView spaces = main.findViewById(R.id.homeRecyclerView);
        // The space list must already be laid out, or there is no holder for position 0 and this
        // throws.
        spaces.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity location = run.follow(main, LocationMainActivity.class);
        run.click(location, R.id.iv_tab_profile);
        return run.follow(location, Mine1Activity.class);
    }

    @Test
    public void theOlderPersonalCentreEditsMyName() throws Exception {
        Activity mine = mine();
        // The older centre loads its first page of my/index when it opens.
        assertEquals("1", run.backend.last("my/index").param("page"));
        run.click(mine, R.id.iv_mine_icon);
        Activity edit = run.follow(mine, EditUserInfoActivity.class);
        // The edit screen loads the user's room details, which fill in the shown spaces (读书角
        // here).
        assertEquals("10001", run.backend.last("room_user/detail").param("uid"));
        assertTrue(AppRun.texts(edit).toString(), AppRun.texts(edit).containsAll(List.of("小回", "读书角")));
        // the empty state's words go with it while spaces show
        assertFalse(AppRun.texts(edit).toString(), AppRun.texts(edit).contains("还没有展示的空间，去设置吧"));

        run.clickText(edit.getWindow().getDecorView(), "修改昵称");
        // The dialog most recently shown is the nickname input that the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText("回声");
        dialog.findViewById(R.id.iv_confirm).performClick();
        run.awaitBackend();
        assertEquals("回声", run.backend.last("user/update").param("name"));
        // The new name replaces the old one on the edit screen itself once the update has been
        // answered.
        assertTrue(AppRun.texts(edit).contains("回声"));
    }

    @Test
    public void theHomePageSettingStoresTheListLayout() throws Exception {
        Activity mine = mine();
        run.click(mine, R.id.iv_setting);
        Activity setting = run.follow(mine, SettingActivity.class);
        run.clickText(setting.getWindow().getDecorView(), "首页展示设置");
        Activity pageSet = run.follow(setting, MainPageSetActivity.class);
        // Two columns is what the screen shows when nothing is stored yet.
        assertTrue(((RadioButton) pageSet.findViewById(R.id.rb_two)).isChecked());
        run.clickText(pageSet.getWindow().getDecorView(), "单列展示");
        // The fallback passed here (2) differs from the expected value, so the assert fails if
        // nothing was written under the key.
        assertEquals(1, SPUtils.getInstance().getInt("mine_page_oneortwo", 2));
        run.clickText(pageSet.getWindow().getDecorView(), "双列展示");
        // The fallback is 1 this time, so the test still fails if the switch back to two columns
        // isn't stored.
        assertEquals(2, SPUtils.getInstance().getInt("mine_page_oneortwo", 1));
    }

    @Test
    public void editingShownSpacesAddsTheTappedSpace() throws Exception {
        Activity mine = mine();
        run.click(mine, R.id.iv_mine_icon);
        Activity edit = run.follow(mine, EditUserInfoActivity.class);
        run.clickText(edit.getWindow().getDecorView(), "展示的空间");
        Activity show = run.follow(edit, UserShowSpaceActivity.class);
        // The spaces offered for display are listed with privacy false.
        assertEquals("false", run.backend.last("my/room_list").param("privacy"));
        assertTrue(AppRun.texts(show).toString(), AppRun.texts(show).containsAll(List.of("夜跑团", "猫咪茶话会")));

        RecyclerView list = show.findViewById(R.id.rv_show_space);
        // a space tapped twice is back as it was and is not sent
        for (int position : new int[]{0, 1, 0}) {
            // Taps 0, 1 then 0: position 0 is toggled on and back off, so only position 1 has
            // changed.
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        run.clickText(show.getWindow().getDecorView(), "保存");
        // 504 is the id of the space at position 1, the only change to send.
        assertEquals("504", run.backend.last("room_user/add_room").param("roomList"));
        // Nothing was removed, so no del_room request is made at all; last returns null when a
        // path was never called.
        assertNull(run.backend.last("room_user/del_room"));
        assertEquals("保存成功", AppRun.toast());
        assertTrue(show.isFinishing());
    }

    @Test
    public void aPageOfVisitedSpacesThatFailedToLoadIsAskedForAgain() throws Exception {
        // more spaces visited are to come, and their page fails once, as on a network hiccup
        run = AppRun.withListGoingOn(folder.getRoot(), "my/index.json");
        Path page2 = folder.getRoot().toPath().resolve("my/index.page2.json");
        // While this file exists, page 2 gets a code 500 error in place of its data.
        Files.writeString(page2, "{\"code\":500,\"message\":\"网络错误\"}");
        Activity mine = mine();
        SmartRefreshLayout refresh = mine.findViewById(R.id.refreshLayout_mine);
        // Returns true only when a load actually starts.
        assertTrue(refresh.autoLoadMore());
        run.settle();
        // The failed request was for page 2.
        assertEquals("2", run.backend.last("my/index").param("page"));

        // the user pulls up again once the spinner has stopped, and this time the page comes
        Files.delete(page2);
        run.backend.clear();
        // autoLoadMore refuses while the earlier load is still finishing, so this settles and
        // tries again, up to ten times.
        for (int i = 0; i < 10 && !refresh.autoLoadMore(); i++) {
            run.settle();
        }
        run.settle();
        // The retry asks for page 2 again, not 3, because the failed page was never counted as
        // loaded.
        assertEquals("2", run.backend.last("my/index").param("page"));
    }

    @Test
    public void aCoverFromTheSquareIsPreviewedAndSetOnTheSpace() throws Exception {
        Activity mine = mine();
        // the sheet that offers the square is never filled with it (Mine1Activity.showMore): started as it would start it
        CoverSquareActivity.actionStartForResult(mine, "5101", "读书角", 0, CoverSquareActivity.coverCode);
        Activity square = run.follow(mine, CoverSquareActivity.class);
        // The square loads the covers of the room that was passed in, 5101.
        assertEquals("5101", run.backend.last("cover/list").param("roomId"));
        // The count in the title (2) and each cover's usage are taken from cover/list.
        assertTrue(AppRun.texts(square).toString(), AppRun.texts(square).containsAll(List.of("封面广场(2)", "12人使用", "0人使用")));

        RecyclerView covers = square.findViewById(R.id.recyclerViewMine);
        // a cover still under review is not previewed
        covers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("封面审核中"));
        // The cover under review only gets a dialog; no preview screen is started.
        assertNull(shadowOf(square).getNextStartedActivity());
        covers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity preview = run.follow(square, CoverPreviewActivity.class);
        run.clickText(preview.getWindow().getDecorView(), "设为封面");
        // The results are handed back by hand, innermost first: the preview's to the square, then
        // the square's to the centre, which then sends cover/ref.
        shadowOf(square).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(mine).receiveResult(square.getIntent(), shadowOf(square).getResultCode(), shadowOf(square).getResultIntent());
        run.awaitBackend();
        assertEquals("8801", run.backend.last("cover/ref").param("id"));
        assertEquals("5101", run.backend.last("cover/ref").param("roomId"));
        // The cover's id, its room and its image path all go to cover/ref together.
        assertEquals("resource/202612/cover_8801.jpg", run.backend.last("cover/ref").param("imageUrl"));
        assertEquals("封面更改成功", AppRun.toast());
    }

    @Test
    public void theBossPrivilegePageShowsOneQrCodePerRole() throws Exception {
        // the roles as my/index lists them under userRoleList
        ArrayList<MyIndexData.UserRoleBean> roles = new Gson().fromJson("[{\"name\":\"读书角店主\",\"inviteCode\":\"A7K2Q9\"},"
                + "{\"name\":\"周末电影合伙人\",\"inviteCode\":\"\"}]", new TypeToken<ArrayList<MyIndexData.UserRoleBean>>() {}.getType());
        // nothing in the app opens this page: started with the intent it reads
        Activity boss = Robolectric.buildActivity(MineBossPrivilegeActivity.class, new Intent(main, MineBossPrivilegeActivity.class)
                .putParcelableArrayListExtra("userRoles", roles)).setup().get();
        BGABanner banner = boss.findViewById(R.id.banner);
        // One page for each role.
        assertEquals(2, banner.getItemCount());
        Map<String, Boolean> qrByName = new HashMap<>();
        // Reads the banner's pages as they are attached to its ViewPager.
        ViewGroup pages = banner.getViewPager();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // a role without an invite code gets no QR drawn
            qrByName.put(((TextView) page.findViewById(R.id.tv_name)).getText().toString(),
                    ((ImageView) page.findViewById(R.id.iv_rqcode_content)).getDrawable() instanceof BitmapDrawable);
        }
        // The result is keyed by role name, so a page shown twice for the same role would collapse
        // into one entry.
        assertEquals(Map.of("读书角店主", true, "周末电影合伙人", false), qrByName);
    }
}
