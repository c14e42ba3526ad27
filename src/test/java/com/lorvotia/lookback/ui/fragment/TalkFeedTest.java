/*
 * Exercises the talk tab of the signed-in app against the test backend; setUp grants the live
 * permissions and opens 对话, and each test starts from there. The feed test checks how a tapped
 * talk is routed by the talkType and status that talk/summary returns. For each case it makes a
 * new AppRun whose backend serves a talk/summary.json written for that case. The two create tests
 * and the red-packet test share createWithPhoto, which answers the camera request with a generated
 * PNG and publishes it before the form is filled. Other tests cover the salon bookings list and
 * two test screens started directly. Requests are checked through the parameters of
 * run.backend.last(path).
 */
package com.lorvotia.lookback.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.ui.activity.SalonLiveActivity;
import com.lorvotia.lookback.ui.activity.SalonTestActivity;
import com.lorvotia.lookback.ui.activity.UserSalonActivity;
import com.lorvotia.lookback.ui.activity.WenTestLayoutActivity;
import com.lorvotia.lookback.ui.activity.SalonWaitingActivity;
import com.lorvotia.lookback.ui.activity.UserSelectorActivity;
import com.lorvotia.lookback.ui.wactivity.WenCreateActivity;
import com.lorvotia.lookback.ui.wactivity.WenEndLiveActivity;
import com.lorvotia.lookback.ui.wactivity.WenLiveActivity;
import com.lorvotia.lookback.ui.wactivity.WenVideoPublishActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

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
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The talk feed tab, opening a talk by id, creating a Wen or a Salon, picking
 * invitees, my salon bookings and the test screens, from the signed-in start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TalkFeedTest {

    /**
     * This gives a fresh directory per test; the routing loop and createWithPhoto take new folders
     * and files from it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The routing loop replaces this run for each route; otherwise the instance built in setUp is
     * used.
     */
    private AppRun run;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.withBackend();
        // The permissions are held before any screen opens, so the flows below run with them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(XConf.PREMISSIONS_LIVE);
        main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "对话");
    }

    @Test
    public void theFeedOpensEachTalkByItsTypeAndState() throws Exception {
        List<String> texts = AppRun.texts(main);
        // The expected texts come from two feed entries at once, a Wen and a booked salon, and the
        // message lists every text seen.
        assertTrue(texts.toString(), texts.containsAll(List.of("推荐", "一起看老电影", "帮TA", "酬金 5", "影迷",
                "周末读什么书", "预约沙龙", "朝阳公园", "阿书")));
        // the salon's page shows when it is booked for, and its host's avatar opens the host's page
        android.view.View decor = main.getWindow().getDecorView();
        // The first shown tv_sl_msg with non-empty text must be reachable on screen.
        AppRun.assertReachable(AppRun.first(decor, v -> v.getId() == R.id.tv_sl_msg && v.isShown()
                && ((android.widget.TextView) v).length() > 0), "the booking time");
        AppRun.assertSees(main, "预约中");
        // getGlobalVisibleRect is true only when part of the view is on screen, so the avatar
        // picked is one in view rather than one on another page.
        android.view.View host = AppRun.first(decor, v -> v.getId() == R.id.userAvatarView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue("the host's avatar is off the page", host != null);
        host.performClick();
        // getNextStartedActivity removes the intent it returns, so later checks see only newer
        // starts.
        assertEquals(com.lorvotia.lookback.ui.activity.UserHomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // the Wen is the feed's second talk: a swipe up brings it
        run.settle();
        ((ViewPager) main.findViewById(R.id.vviewpage)).setCurrentItem(1, false);
        run.settle();
        // talk/summary says 702 is a Wen under way
        run.clickText(main.getWindow().getDecorView(), "帮TA");
        run.settle();
        assertEquals("702", run.backend.last("talk/summary").param("talkId"));
        run.follow(main, WenLiveActivity.class);

        // Each row holds talkType, status and the expected screen: status -1 leads to the end
        // screen for both types, while type 1 goes to the waiting room with status 0 and to the
        // live room with status 1.
        String[][] routes = {{"0", "-1", WenEndLiveActivity.class.getName()}, {"1", "-1", WenEndLiveActivity.class.getName()},
                {"1", "0", SalonWaitingActivity.class.getName()}, {"1", "1", SalonLiveActivity.class.getName()}};
        for (String[] route : routes) {
            // A new folder per route keeps an earlier route's summary file out of the next run.
            run = AppRun.withBackend(folder.newFolder(), "talk/summary.json", "{\"code\":200,\"message\":\"\",\"result\":{\"talk\":"
                    + "{\"id\":702,\"talkType\":\"" + route[0] + "\",\"status\":\"" + route[1] + "\"}}}");
            run.clickText(main.getWindow().getDecorView(), "帮TA");
            run.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The message, such as "1/0", names the route that failed.
            assertEquals(route[0] + "/" + route[1], route[2], next.getComponent().getClassName());
            // Whichever screen opens, it gets the talk id 702 as its roomId extra.
            assertEquals("702", next.getStringExtra("roomId"));
        }
        // a talk of another type opens nothing
        run = AppRun.withBackend(folder.newFolder(), "talk/summary.json",
                "{\"code\":200,\"message\":\"\",\"result\":{\"talk\":{\"id\":702,\"talkType\":\"2\",\"status\":\"1\"}}}");
        run.clickText(main.getWindow().getDecorView(), "帮TA");
        run.settle();
        // Null here means no start happened for type 2, because earlier starts were already taken
        // by getNextStartedActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The text of the latest toast of utilcode's ToastUtils. */
    private static String toast() {
        // This throws if no toast has been shown, because getLatestToast is then null.
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the create screen from the feed and takes a photo for its cover, as the camera returns it. */
    private WenCreateActivity createWithPhoto() throws Exception {
        run.click(main, R.id.iv_create);
        WenCreateActivity create = run.follow(main, WenCreateActivity.class);
        // The create screen asks for a picture when it opens; that intent is captured so
        // receiveResult can answer it.
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        File photo = folder.newFile("cover.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The 64×48 size is later sent back as coverSize "64*48".
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/png");
        // putIntentResult wraps the media list in the result intent that the picture library reads
        // back.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        WenVideoPublishActivity publish = run.follow(create, WenVideoPublishActivity.class);
        // Publishing and settling lets the cover upload finish before the caller fills in the
        // form.
        run.clickText(publish.getWindow().getDecorView(), "发布");
        run.settle();
        return create;
    }

    @Test
    public void aWenIsCreatedWithTheUploadedCoverAndOpensItsRoom() throws Exception {
        WenCreateActivity create = createWithPhoto();
        EditText title = create.findViewById(R.id.et_report_content);
        title.setText("聊");
        run.clickText(create.getWindow().getDecorView(), "发起");
        // "聊" is one character, below the 3-to-20 range, so only a toast appears and talk/add is
        // never sent.
        assertEquals("需输入3-20个字的标题", toast());
        assertNull(run.backend.last("talk/add"));

        title.setText("老电影里的配乐");
        run.clickText(create.getWindow().getDecorView(), "发起");
        run.settle();
        var add = run.backend.last("talk/add");
        assertEquals("老电影里的配乐", add.param("title"));
        // An immediate Wen open to everyone is sent as talkType 0, contentType 0, bookingTime 0
        // and openType 1, with the signed-in uid 10001.
        assertEquals("0", add.param("talkType"));
        assertEquals("0", add.param("contentType"));
        assertEquals("0", add.param("bookingTime"));
        assertEquals("1", add.param("openType"));
        assertEquals("10001", add.param("uid"));
        assertEquals("64*48", add.param("coverSize"));
        // The cover uploaded by createWithPhoto is sent both as coverUrl and as content.
        assertEquals(add.param("coverUrl"), add.param("content"));
        assertTrue(create.isFinishing());
        run.follow(create, WenLiveActivity.class);
        // The room is entered with the id that talk/add gave back, 702.
        assertEquals("702", run.backend.last("talk/enter").param("talkId"));
    }

    @Test
    public void aBookedPrivateSalonInvitesFriendsAndOpensTheWaitingRoom() throws Exception {
        WenCreateActivity create = createWithPhoto();
        android.view.View root = create.getWindow().getDecorView();
        ((EditText) create.findViewById(R.id.et_report_content)).setText("周末读什么书");
        // the type picker, beside the screen's title 问问
        run.clickText(create.findViewById(R.id.talk_type), "问问");
        run.clickText(root, "沙龙");
        run.clickText(root, "立即开始");
        // 预约 opens a time dialog; confirming it is what later makes bookingTime positive.
        run.clickText(root, "预约");
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.clickText(root, "红包");
        assertEquals(null, run.backend.last("coin/list").param("x"));
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the red-packet dialog as opened sets the money to 10, which is later sent as
        // money.
        assertEquals("10", ((android.widget.TextView) create.findViewById(R.id.tv_money)).getText().toString());
        run.clickText(root, "所有人可见");
        // Switching to invitees only sends openType 0 instead of 1.
        run.clickText(root, "仅受邀人可见");

        run.clickText(root, "邀请");
        UserSelectorActivity selector = run.follow(create, UserSelectorActivity.class);
        run.settle();
        assertTrue(AppRun.texts(selector).toString(), AppRun.texts(selector).containsAll(List.of("好友", "阿书", "影迷")));
        run.clickText(selector.getWindow().getDecorView(), "阿书");
        // The finish button counts the picks, so one friend shows 完成(1).
        run.clickText(selector.getWindow().getDecorView(), "完成(1)");
        assertTrue(selector.isFinishing());

        run.clickText(root, "发起");
        run.settle();
        var add = run.backend.last("talk/add");
        assertEquals("1", add.param("talkType"));
        assertEquals("0", add.param("openType"));
        assertEquals("10", add.param("money"));
        // inviteList is read as a multi-valued parameter; the one friend picked is uid 10002.
        assertEquals(List.of("10002"), add.params.get("inviteList"));
        // A booked salon sends a positive time, unlike the 0 of an immediate Wen.
        assertTrue(Long.parseLong(add.param("bookingTime")) > 0);
        // A booked salon opens the waiting room rather than the live room.
        run.follow(create, SalonWaitingActivity.class);
    }

    @Test
    public void aRedPacketOfCentsOverTheBalanceTopsUpTheShortfallInWholeCoins() throws Exception {
        WenCreateActivity create = createWithPhoto();
        run.clickText(create.getWindow().getDecorView(), "红包");
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the custom entry follows the two presets; the balance is 20
        run.click(((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.item_layout), "the custom entry");
        ((EditText) dialog.findViewById(R.id.edt_custom_money)).setText("25.5");
        // The first 确定 accepts the custom amount and the second confirms the choice.
        run.click(dialog.findViewById(R.id.lin_confirm_money), "确定");
        run.click(dialog.findViewById(R.id.lin_select_ok_money), "确定");
        // 25.5 against a balance of 20 leaves 5.5 short; rounded up to whole coins, that asks
        // pay/list for 6.
        assertEquals("6", run.backend.last("pay/list").param("coins"));
    }

    @Test
    public void myBookingsCancelOneAndJoinARunningSalon() throws Exception {
        run.clickText(main.getWindow().getDecorView(), "我的");
        run.clickText(main.getWindow().getDecorView(), "我的沙龙");
        UserSalonActivity salons = run.follow(main, UserSalonActivity.class);
        // The bookings are listed for the signed-in uid 10001.
        assertEquals("10001", run.backend.last("booking/list").param("uid"));
        android.view.View root = salons.getWindow().getDecorView();
        assertTrue(AppRun.texts(salons).toString(), AppRun.texts(salons).containsAll(List.of("周末读什么书", "未开始", "立即开始",
                "夜聊老歌", "进行中", "立即加入")));
        // only the first booking offers to cancel
        run.clickText(root, "取消");
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals("701", run.backend.last("talk/booking").param("talkId"));
        // value false withdraws the booking of talk 701, and its row leaves the list.
        assertEquals("false", run.backend.last("talk/booking").param("value"));
        assertFalse(AppRun.texts(salons).contains("周末读什么书"));

        // Joining the running salon first fetches its summary (talk 703), and the route from that
        // summary opens WenLiveActivity.
        run.clickText(root, "立即加入");
        run.settle();
        assertEquals("703", run.backend.last("talk/summary").param("talkId"));
        run.follow(salons, WenLiveActivity.class);
    }

    @Test
    public void theTestScreensRunWhenStartedDirectly() throws Exception {
        Activity questions = Robolectric.buildActivity(SalonTestActivity.class).setup().get();
        run.settle();
        // The question screen loads its list by itself as it opens, asking with id 16380.
        assertEquals("16380", run.backend.last("question/list").param("id"));
        // the list scrolled to its end, as a user does
        run.scrollListToEnd(questions.getWindow().getDecorView(), "这本书适合几岁读？");
        assertTrue(AppRun.texts(questions).toString(), AppRun.texts(questions).containsAll(List.of("互动", "提问",
                "推荐一本适合周末读的小说？", "纸书和电子书哪个好？")));
        Activity seats = Robolectric.buildActivity(WenTestLayoutActivity.class).setup().get();
        // The seat test screen fills its normal-seat list with 11 items.
        assertEquals(11, ((RecyclerView) seats.findViewById(R.id.rvNormalSeat)).getAdapter().getItemCount());
    }
}
