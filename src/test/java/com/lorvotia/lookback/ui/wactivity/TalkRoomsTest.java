/*
 * Robolectric tests that walk the app from the signed-in start through the talk feed into the Wen
 * and Salon rooms, tapping views through AppRun and then checking the backend calls recorded by
 * path and parameter. Each test builds its own AppRun. It uses either the default response files
 * or overrides written into a fresh temporary folder, usually made by editing a shared talk JSON
 * file with talk's text replacements. fromPeer injects another user's activity: it logs in as that
 * IM user, sends a custom group message, and logs back in as 10001 before settling. run is
 * assigned inside each test, so every helper that uses it must be called after that assignment.
 */
package com.lorvotia.lookback.ui.wactivity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.ui.activity.SalonLiveActivity;
import com.lorvotia.lookback.ui.activity.SalonWaitingActivity;
import com.lorvotia.lookback.ui.activity.UserSelectorActivity;
import com.lorvotia.lookback.ui.wenfragment.WenLiveBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Wen and Salon live rooms and the ended summary, entered from the talk
 * feed of the signed-in start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TalkRoomsTest {

    /**
     * Gives each test fresh directories, deleted afterwards, for withBackend to hold overridden
     * response files, so overrides never leak between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set at the start of every test and never in setUp; fromFeed, confirm and fromPeer read it
     * and would throw NullPointerException if called before it is assigned.
     */
    private AppRun run;

    @Before
    public void setUp() {
        // Runs before each test so the application already holds every permission in
        // XConf.PREMISSIONS_LIVE when a room opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(XConf.PREMISSIONS_LIVE);
    }

    /** The stand-in's talk file with the given texts replaced, e.g. to make 10001 the host. */
    private static String talk(String file, String... fromTo) throws Exception {
        // The path is relative to the working directory, so the tests must run from the directory
        // that holds the backend-data folder.
        String body = Files.readString(new java.io.File("stubs/backend-data/talk/" + file).toPath());
        // Arguments are read as from/to pairs; an odd trailing argument is ignored, and with no
        // pairs the file comes back unchanged.
        for (int i = 0; i + 1 < fromTo.length; i += 2) {
            // Every occurrence is replaced, and a later pair sees the result of earlier ones.
            // Matching is literal, spacing included, so a pattern like "\"uid\": 10003" silently
            // matches nothing if the file spaces it differently.
            body = body.replace(fromTo[i], fromTo[i + 1]);
        }
        return body;
    }

    /** From the signed-in start, taps the feed item's button with the word and opens the room. */
    private <T extends Activity> T fromFeed(String word, Class<T> room) throws Exception {
        Activity main = run.startSignedIn();
        // Switches the start screen to the feed of talks; the settle lets the feed load before its
        // buttons are searched.
        run.clickText(main.getWindow().getDecorView(), "对话");
        run.settle();
        // Only the Wen needs the pager moved; any other word must be on the feed's first page.
        if (word.equals("帮TA")) {
            // the Wen is the feed's second talk: a swipe up brings it
            ((ViewPager) main.findViewById(R.id.vviewpage)).setCurrentItem(1, false);
            run.settle();
        }
        run.clickText(main.getWindow().getDecorView(), word);
        run.settle();
        // Picks up the activity that main started, cast to room; the following settle lets its
        // enter or summary call finish.
        T screen = run.follow(main, room);
        run.settle();
        return screen;
    }

    private void confirm(String title) throws Exception {
        // Assumes a dialog has been shown; with none, getLatestDialog gives null and this throws.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The failure message lists every text of the dialog, which shows what title appeared
        // instead.
        assertTrue(AppRun.texts(dialog).toString(), AppRun.texts(dialog).contains(title));
        // Settling after the tap lets the confirmed action's backend call and any screen change
        // complete.
        run.clickText(dialog, "确认");
        run.settle();
    }

    /** A custom message of the talk's IM group from another user, as the IM server delivers it to 10001. */
    private void fromPeer(String peer, String json) throws Exception {
        // Defaults to group "702", the Wen talk id that the tests' enter calls assert.
        fromPeer(peer, "702", json);
    }

    private void fromPeer(String peer, String group, String json) throws Exception {
        // The message is sent under the peer's identity, so the room receives it as coming from
        // someone other than 10001.
        V2TIMManager.getInstance().login(peer, "im-" + peer, null);
        V2TIMManager.getInstance().joinGroup(group, "", null);
        // Sends the JSON as UTF-8 custom-message bytes to the group only, with no single receiver,
        // no push info and no callback.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(json.getBytes(StandardCharsets.UTF_8)), null, group, 0, false, null, null);
        // Restores 10001 as the signed-in IM user so later app actions run as that user again; the
        // settle lets the room handle the delivered message.
        V2TIMManager.getInstance().login("10001", "im-10001", null);
        run.settle();
    }

    private static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The text of the latest toast of the utils library (blankj ToastUtils). */
    private static String libraryToast() {
        // Reads android.R.id.message from the latest toast's own view. anAudienceCommentsOnTheHost
        // uses AppRun.toast() instead, which these assertions don't replace.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static WenLiveBaseFragment room(WenLiveActivity live) {
        // Takes the first attached WenLiveBaseFragment; with none, get() throws
        // NoSuchElementException.
        return (WenLiveBaseFragment) live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WenLiveBaseFragment).findFirst().get();
    }

    private static String redPacket(long toUid, String toName) {
        // Builds a type 300 message for talk 702 from uid 10003 with money 5.2. For example,
        // redPacket(10004, "老唱片") sets toUid 10004 and toName "老唱片". toName is inserted without
        // escaping, so a quote in it would break the JSON.
        return "{\"type\":300,\"msg\":{\"talkId\":702,\"user\":{\"uid\":10003,\"name\":\"影迷\",\"avatar\":\"avatar_10003.png\"},"
                + "\"toUid\":" + toUid + ",\"toName\":\"" + toName + "\",\"money\":5.2,\"content\":\"讲得真好\"}}";
    }

    @Test
    public void anAudienceRaisesItsHandAndLeavesTheWen() throws Exception {
        run = AppRun.withBackend();
        WenLiveActivity live = fromFeed("帮TA", WenLiveActivity.class);
        // Entering from the feed sends talk/enter for talk 702, and the room shows the title, host
        // name and place from that answer.
        assertEquals("702", run.backend.last("talk/enter").param("talkId"));
        List<String> texts = AppRun.texts(live);
        assertTrue(texts.toString(), texts.containsAll(List.of("一起看老电影", "影迷", "798艺术区")));

        run.clickText(live.getWindow().getDecorView(), "申请上麦");
        assertEquals("702", run.backend.last("talk/control/handup").param("talkId"));
        // The apply button cycles 申请上麦 → 取消举手 → 举手, so the text after cancelling is not the
        // starting one.
        assertEquals("取消举手", ((TextView) live.findViewById(R.id.tv_video_apply)).getText().toString());
        run.clickText(live.getWindow().getDecorView(), "取消举手");
        assertEquals("702", run.backend.last("talk/control/handdown").param("talkId"));
        assertEquals("举手", ((TextView) live.findViewById(R.id.tv_video_apply)).getText().toString());

        // sharing to friends invites the picked ones to the talk
        run.clickText(live.getWindow().getDecorView(), "分享");
        run.settle();
        assertEquals("702", run.backend.last("talk/control/share").param("talkId"));
        // The share choices open in a popup window, not a dialog, so the latest popup's content
        // view is searched.
        run.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "站内好友");
        UserSelectorActivity selector = run.follow(live, UserSelectorActivity.class);
        run.settle();
        run.clickText(selector.getWindow().getDecorView(), "影迷");
        // The done label carries the number of picked users. The invite sends them as a list
        // parameter, here just ["10003"], and then closes the selector.
        run.clickText(selector.getWindow().getDecorView(), "完成(1)");
        assertEquals(List.of("10003"), run.backend.last("talk/control/invite").params.get("inviteList"));
        assertEquals("702", run.backend.last("talk/control/invite").param("talkId"));
        assertTrue(selector.isFinishing());

        run.click(live, R.id.iv_close);
        confirm("退出问问？");
        assertEquals("702", run.backend.last("talk/exit").param("talkId"));
        assertTrue(live.isFinishing());
        // the system destroys the room left; entered again, it takes a red packet
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(live);
        // A second entry through the feed must give a working room whose gift area handles a new
        // type 300 message.
        live = fromFeed("帮TA", WenLiveActivity.class);
        fromPeer("10003", redPacket(10004, "老唱片"));
        assertTrue(AppRun.texts(live.findViewById(R.id.giftRoot)).contains("老唱片"));
    }

    @Test
    public void theHostEndsTheWenAndSeesItsSummary() throws Exception {
        // The enter answer is rewritten so uid 10001 replaces 10003 and userRole "0" becomes "1";
        // the signed-in user is then the host.
        run = AppRun.withBackend(folder.newFolder(), "talk/enter.json",
                talk("enter.json", "\"uid\": 10003", "\"uid\": 10001", "\"userRole\": \"0\"", "\"userRole\": \"1\""));
        WenLiveActivity live = fromFeed("帮TA", WenLiveActivity.class);
        // the host starts with the microphone off; a tap turns it on, as the server is told
        assertTrue(WenVideoRoomHelper.getInstance().isIsMute());
        run.clickText(live.getWindow().getDecorView(), "麦克风");
        assertEquals("1", run.backend.last("talk/control/set_voice").param("value"));
        assertFalse(WenVideoRoomHelper.getInstance().isIsMute());

        run.click(live, R.id.iv_close);
        // For the host the close dialog reads "结束问问？" and calls talk/close, while the audience
        // gets "退出问问？" and talk/exit.
        confirm("结束问问？");
        assertEquals("702", run.backend.last("talk/close").param("talkId"));
        assertTrue(live.isFinishing());

        // Ending opens the summary screen, which fetches talk/summary for 702 and shows the
        // ranking, the reward winner and the counts.
        WenEndLiveActivity end = run.follow(live, WenEndLiveActivity.class);
        assertEquals("702", run.backend.last("talk/summary").param("talkId"));
        List<String> texts = AppRun.texts(end);
        assertTrue(texts.toString(), texts.containsAll(List.of("一起看老电影", "本场问问榜单", "本场酬金获得者", "酬金5",
                "影迷", "老唱片", "3", "2", "12", "7")));
        // the players are listed on the screen
        AppRun.assertSees(end.findViewById(R.id.rvWenEnd), "老唱片");
    }

    @Test
    public void aBookedSalonIsBookedAndItsHostStartsIt() throws Exception {
        // The unchanged booking summary is served as the talk/summary answer, so the feed's 预约沙龙
        // entry opens the waiting page for salon 701.
        String salon = talk("booking_summary.json");
        run = AppRun.withBackend(folder.newFolder(), "talk/summary.json", salon);
        SalonWaitingActivity waiting = fromFeed("预约沙龙", SalonWaitingActivity.class);
        assertEquals("701", run.backend.last("talk/booking_summary").param("talkId"));
        List<String> texts = AppRun.texts(waiting);
        assertTrue(texts.toString(), texts.containsAll(List.of("周末读什么书", "立即预约", "影迷", "老唱片")));
        // the booked users are listed on the screen
        AppRun.assertSees(waiting.findViewById(R.id.rvWenEnd), "老唱片");
        run.clickText(waiting.getWindow().getDecorView(), "立即预约");

        assertEquals("701", run.backend.last("talk/booking").param("talkId"));
        // Booking sends value "true", and the page's button changes to 取消预约.
        assertEquals("true", run.backend.last("talk/booking").param("value"));
        assertTrue(AppRun.texts(waiting).contains("取消预约"));

        // the host of the salon starts it from the same page
        run = AppRun.withBackend(folder.newFolder(), "talk/summary.json", salon, "talk/booking_summary.json",
                talk("booking_summary.json", "\"uid\": 10002", "\"uid\": 10001"), "talk/enter.json",
                talk("booking_summary.json", "\"uid\": 10002", "\"uid\": 10001", "\"status\": \"0\"", "\"status\": \"1\""));
        waiting = fromFeed("预约沙龙", SalonWaitingActivity.class);
        run.clickText(waiting.getWindow().getDecorView(), "立即开始");
        assertEquals("701", run.backend.last("talk/start").param("talkId"));
        SalonLiveActivity live = run.follow(waiting, SalonLiveActivity.class);
        run.settle();
        assertEquals("701", run.backend.last("talk/enter").param("talkId"));
        assertTrue(AppRun.texts(live).toString(), AppRun.texts(live).containsAll(List.of("周末读什么书", "互动", "提问")));
        // the host turns the microphone on or off from the room's bottom bar
        run.clickText(live.getWindow().getDecorView(), "麦克风");
        assertEquals("701", run.backend.last("talk/control/set_voice").param("talkId"));
    }

    @Test
    public void theBookedUsersLoadTheirNextPage() throws Exception {
        // The page 2 answer has total 3, size 2, current 2 and pages 2, with one record (老周). The
        // first page's two users plus this one make three.
        run = AppRun.withBackend(folder.newFolder(), "talk/summary.json", talk("booking_summary.json"), "booking/player_list.page2.json",
                "{\"code\":200,\"message\":\"成功\",\"result\":{\"total\":3,\"size\":2,\"current\":2,\"pages\":2,\"records\":["
                + "{\"id\":\"8003\",\"uid\":10005,\"talkId\":\"701\",\"name\":\"老周\",\"avatar\":\"avatar_10005.png\",\"creditLevel\":\"1\","
                + "\"certStatus\":0,\"studentStatus\":2,\"status\":\"1\",\"addTime\":\"1700000200000\"}]}}");
        SalonWaitingActivity waiting = fromFeed("预约沙龙", SalonWaitingActivity.class);
        assertEquals("1", run.backend.last("booking/player_list").param("page"));
        // pulled up at the end: the next page, below the first
        View list = waiting.findViewById(R.id.refreshLayout);
        // Drags 600 px upward from below the centre. For a height of 1000 it goes from y 800 to
        // 200, which pulls the list past its end and asks for page 2.
        AppRun.swipe(list, list.getWidth() / 2f, (list.getHeight() + 600) / 2f, 0, -600);
        run.settle();
        assertEquals("2", run.backend.last("booking/player_list").param("page"));
        // All three users must show, so page 2 is added below page 1 and does not replace it.
        assertTrue(AppRun.texts(waiting).toString(), AppRun.texts(waiting).containsAll(List.of("影迷", "老唱片", "老周")));
    }

    @Test
    public void anAudienceAsksAQuestionInARunningSalon() throws Exception {
        // The same running-salon body (status "1") answers both talk/summary and talk/enter, so
        // the feed opens the live room directly, not the waiting page.
        String running = talk("booking_summary.json", "\"status\": \"0\"", "\"status\": \"1\"");
        run = AppRun.withBackend(folder.newFolder(), "talk/summary.json", running, "talk/enter.json", running);
        SalonLiveActivity live = fromFeed("预约沙龙", SalonLiveActivity.class);
        assertEquals("701", run.backend.last("talk/enter").param("talkId"));
        assertTrue(AppRun.texts(live).toString(), AppRun.texts(live).containsAll(List.of("周末读什么书", "阿书", "互动", "举手", "在线")));
        run.clickText(live.getWindow().getDecorView(), "提问");
        assertEquals("701", run.backend.last("question/list").param("id"));
        // Scrolls the question list until that text is shown, which brings the end of the list
        // into view.
        run.scrollListToEnd(live.getWindow().getDecorView(), "这本书适合几岁读？");
        assertTrue(AppRun.texts(live).toString(), AppRun.texts(live).containsAll(List.of("推荐一本适合周末读的小说？", "纸书和电子书哪个好？")));
        // the list's end asks for the next page, and that page's empty answer ends the list
        assertEquals("2", run.backend.last("question/list").param("page"));

        // the question field shows its word as a hint
        View add = AppRun.first(live.getWindow().getDecorView(), v -> v instanceof TextView
                && "添加问题".contentEquals(String.valueOf(((TextView) v).getHint())));
        run.click(add, "添加问题");
        // The add-question input lives in a DialogFragment held by a child fragment manager, so
        // the fragments of every child manager are searched; get() throws if none is showing.
        android.widget.EditText question = live.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst()
                .map(f -> (android.widget.EditText) ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.et_content)).get();
        question.setText("有没有适合通勤听的有声书？");
        // Submits through the keyboard's send action with no button, and awaitBackend waits for
        // the asynchronous question/add call.
        question.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        run.awaitBackend();
        assertEquals("701", run.backend.last("question/add").param("talkId"));
        assertEquals("有没有适合通勤听的有声书？", run.backend.last("question/add").param("question"));
    }
    @Test
    public void aWenThatEndedOrIsRefusedOnEnterClosesItsRoom() throws Exception {
        // An enter answer with status "-1" closes the room at once and opens the end summary.
        run = AppRun.withBackend(folder.newFolder(), "talk/enter.json", talk("enter.json", "\"status\": \"1\"", "\"status\": \"-1\""));
        WenLiveActivity live = fromFeed("帮TA", WenLiveActivity.class);
        assertTrue(live.isFinishing());
        run.follow(live, WenEndLiveActivity.class);

        // A code 500 answer also closes the room, but nothing else is started afterwards.
        run = AppRun.withBackend(folder.newFolder(), "talk/enter.json", "{\"code\":500,\"message\":\"问问不存在\",\"result\":null}");
        live = fromFeed("帮TA", WenLiveActivity.class);
        assertTrue(live.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anAudienceSendsARedPacketThatThePayStandInLeavesUnpaid() throws Exception {
        run = AppRun.withBackend();
        WenLiveActivity live = fromFeed("帮TA", WenLiveActivity.class);
        run.clickText(live.getWindow().getDecorView(), "发红包");
        // The red packet button first loads the talk's active users by id 702, and one of them is
        // picked as the receiver.
        assertEquals("702", run.backend.last("talk/player/lively_list").param("id"));
        run.settle();
        run.clickText(live.findViewById(R.id.rvSelectUser), "影迷");

        View sheet = latestDialog();
        run.clickText(sheet, "发红包");
        // With no amount the library toast asks for an amount above 0, and no lucky_money/add call
        // is made.
        assertEquals("请输入金额大于0", libraryToast());
        assertEquals(null, run.backend.last("lucky_money/add"));
        ((EditText) sheet.findViewById(R.id.edt_money)).setText("5.20");
        ((EditText) sheet.findViewById(R.id.et_content)).setText("讲得真好");
        // The preview shows the amount exactly as typed, two decimals included.
        assertTrue(AppRun.texts(sheet).contains("¥5.20"));
        run.clickText(sheet, "发红包");
        BackendStandIn.Call add = run.backend.last("lucky_money/add");
        // Every parameter is sent as a string, with the amount kept as typed ("5.20").
        assertEquals(List.of("5.20", "702", "10003", "讲得真好"),
                List.of(add.param("money"), add.param("talkId"), add.param("toUid"), add.param("content")));

        // the pay sheet lists the pay channels and the coins of pay/list
        View pay = latestDialog();
        assertTrue(AppRun.texts(pay).toString(), AppRun.texts(pay).containsAll(List.of("微信支付", "支付宝支付", "12", "¥6.0")));
        run.clickText(pay, "支付宝支付");
        run.clickText(pay, "支付");
        // The preorderNo from the lucky_money/add answer is passed on to the Alipay parameters
        // call.
        assertEquals("HB202612150001", run.backend.last("pay/ALIPAYCASH/params").param("preorderNo"));
        run.settle();
        // The payment ends without success, and the room reports this with the 取消发送红包 toast.
        assertEquals("取消发送红包", libraryToast());
    }

    @Test
    public void redPacketsOfOthersShowAsGiftsAndOneForMeOpensBig() throws Exception {
        run = AppRun.withBackend();
        WenLiveActivity live = fromFeed("帮TA", WenLiveActivity.class);
        // A packet to another user (10004) shows as a gift row with sender, receiver, amount and
        // message.
        fromPeer("10003", redPacket(10004, "老唱片"));
        List<String> gift = AppRun.texts(live.findViewById(R.id.giftRoot));
        assertTrue(gift.toString(), gift.containsAll(List.of("影迷", "老唱片", "5.2", "讲得真好")));

        // A packet to the signed-in user (10001) opens a dialog, not a gift row.
        fromPeer("10003", redPacket(10001, "小回"));
        assertTrue(AppRun.texts(latestDialog()).toString(), AppRun.texts(latestDialog()).contains("小回"));
    }

    @Test
    public void anAudienceCommentsOnTheHost() throws Exception {
        run = AppRun.withBackend();
        WenLiveActivity live = fromFeed("帮TA", WenLiveActivity.class);
        run.click(live, R.id.userAvatarView);
        // Tapping the host's avatar loads talk/player/detail for uid 10003 and shows the card.
        assertEquals("10003", run.backend.last("talk/player/detail").param("uid"));
        assertTrue(AppRun.texts(latestDialog()).contains("影迷"));
        run.clickText(latestDialog(), "评价");

        View comment = latestDialog();
        assertEquals("10003", run.backend.last("talk/control/comment/list").param("toUid"));
        EditText text = comment.findViewById(R.id.et_content);
        // Submit stays disabled with empty text, and also after typing and clearing. Choosing a
        // tag enables it, and that tag's text is sent as the comment.
        assertFalse(comment.findViewById(R.id.tv_submit).isEnabled());
        text.setText("好");
        text.setText("");
        assertFalse(comment.findViewById(R.id.tv_submit).isEnabled());
        run.clickText(comment, "声音好听");
        assertTrue(comment.findViewById(R.id.tv_submit).isEnabled());
        run.clickText(comment, "提交");
        BackendStandIn.Call sent = run.backend.last("talk/control/comment");
        assertEquals(List.of("702", "10003", "声音好听"), List.of(sent.param("talkId"), sent.param("toUid"), sent.param("comment")));
        assertEquals("提交成功", AppRun.toast());
    }

    @Test
    public void theCardOfAUserWithoutASeatShowsItsNameAndTags() throws Exception {
        // Renaming the "talkPlayer" key to "seat" leaves the detail answer without talkPlayer, yet
        // the card must still show the name and tags.
        run = AppRun.withBackend(folder.newFolder(), "talk/player/detail.json", talk("player/detail.json", "\"talkPlayer\"", "\"seat\""));
        WenLiveActivity live = fromFeed("帮TA", WenLiveActivity.class);
        run.click(live, R.id.userAvatarView);
        assertTrue(AppRun.texts(latestDialog()).toString(), AppRun.texts(latestDialog()).containsAll(List.of("影迷", "声音好听")));
    }

    @Test
    public void anotherUsersQuestionShowsInTheSalonInteractions() throws Exception {
        String running = talk("booking_summary.json", "\"status\": \"0\"", "\"status\": \"1\"");
        run = AppRun.withBackend(folder.newFolder(), "talk/summary.json", running, "talk/enter.json", running);
        SalonLiveActivity live = fromFeed("预约沙龙", SalonLiveActivity.class);
        // A type 601 message in group 701 shows the peer's question in the interactions.
        fromPeer("10003", "701", "{\"type\":601,\"msg\":{\"id\":8801,\"talkId\":701,\"user\":{\"uid\":10003,\"name\":\"影迷\"},"
                + "\"question\":\"有没有适合睡前读的诗集？\"}}");
        assertTrue(AppRun.texts(live).toString(), AppRun.texts(live).containsAll(List.of("影迷", "有没有适合睡前读的诗集？")));
        fromPeer("10003", "701", redPacket(10004, "老唱片"));
        assertTrue(AppRun.texts(live).toString(), AppRun.texts(live).contains("老唱片"));
        // the system destroys the salon left; entered again, the salon's end opens its summary once
        run.click(live, R.id.iv_close);
        confirm("退出沙龙？");
        assertTrue(live.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(live);
        live = fromFeed("预约沙龙", SalonLiveActivity.class);
        // A type 302 message with status -1 closes the salon and opens the summary exactly once,
        // as the null next start shows.
        fromPeer("10003", "701", "{\"type\":302,\"msg\":{\"talkId\":701,\"status\":-1}}");
        assertTrue(live.isFinishing());
        run.follow(live, WenEndLiveActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theHostTakesAHandUpOnTheSeatAndMutesAndRemovesAGuest() throws Exception {
        // A folder named "data" gives the handup list file a known path, so the test can change
        // the response mid-test.
        run = AppRun.withBackend(folder.newFolder("data"), "talk/enter.json",
                talk("enter.json", "\"uid\": 10003", "\"uid\": 10001", "\"userRole\": \"0\"", "\"userRole\": \"1\""));
        WenLiveActivity live = fromFeed("帮TA", WenLiveActivity.class);
        // A type 18 message from 10004 arrives before the host opens the applications.
        fromPeer("10004", "{\"type\":18,\"msg\":{\"talkId\":\"702\",\"count\":1}}");
        run.clickText(live.getWindow().getDecorView(), "连麦申请");
        assertEquals("702", run.backend.last("talk/control/handup/list").param("talkId"));
        View manager = latestDialog();
        assertTrue(AppRun.texts(manager).toString(), AppRun.texts(manager).containsAll(List.of("申请上麦(1)", "老唱片")));
        // a pull that fails ends, so the next pull asks again
        Path list = folder.getRoot().toPath().resolve("data/talk/control/handup/list.json");
        // Saves the real answer and serves a 500 for one pull, then restores it. Clearing the
        // recorded calls proves the second pull made a new request.
        byte[] answer = Files.readAllBytes(list);
        Files.writeString(list, "{\"code\":500,\"message\":\"忙\",\"result\":null}");
        SmartRefreshLayout pull = manager.findViewById(R.id.refresh_layout);
        pull.autoRefresh();
        run.settle();
        Files.write(list, answer);
        run.backend.clear();
        pull.autoRefresh();
        run.settle();
        assertNotNull(run.backend.last("talk/control/handup/list"));
        // Accepting the first applicant sends hand_process with toUid 10004 and value "1", and the
        // tab count drops to 0.
        manager.findViewById(R.id.iv_accept).performClick();
        run.awaitBackend();
        BackendStandIn.Call agree = run.backend.last("talk/control/hand_process");
        assertEquals(List.of("702", "10004", "1"), List.of(agree.param("talkId"), agree.param("toUid"), agree.param("value")));
        assertTrue(AppRun.texts(manager).contains("申请上麦(0)"));

        // a guest on a seat, as the room reports it (the TRTC stand-in has no other user)
        room(live).onAnchorEnter("10003");
        run.settle();
        RecyclerView seats = live.findViewById(R.id.rvNormalSeat);
        // Tapping the guest's seat at adapter position 1 loads the guest's card; awaitBackend
        // waits for its data before the action is tapped.
        seats.findViewHolderForAdapterPosition(1).itemView.performClick();
        run.awaitBackend();
        run.clickText(latestDialog(), "禁言");
        // Muting sends value "true" for 10003, and removing the guest sends talk/control/banned;
        // each result is reported by a library toast.
        assertEquals(List.of("10003", "true"), List.of(run.backend.last("talk/control/no_speaking").param("toUid"),
                run.backend.last("talk/control/no_speaking").param("value")));
        assertEquals("禁言成功", libraryToast());
        seats.findViewHolderForAdapterPosition(1).itemView.performClick();
        run.awaitBackend();
        run.clickText(latestDialog(), "移出");
        assertEquals("10003", run.backend.last("talk/control/banned").param("toUid"));
        assertEquals("踢人成功", libraryToast());

        // the seated tab of the manager takes the picked guest off the seat through the room layer
        List<String> signals = new java.util.ArrayList<>();
        // Records each delivered custom message as UTF-8 text so the test can check the room's
        // signals.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new com.tencent.imsdk.v2.V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(com.tencent.imsdk.v2.V2TIMMessage msg) {
                signals.add(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
            }
        });
        // A second guest (10004) makes two seated users, so the seated tab reads 麦上用户(2).
        room(live).onAnchorEnter("10004");
        run.settle();
        run.clickText(live.getWindow().getDecorView(), "连麦申请");
        run.clickText(latestDialog(), "麦上用户(2)");
        ((RecyclerView) latestDialog().findViewById(R.id.rv_dialog_seat_manager)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.ll_seat_manager_root).performClick();
        run.clickText(latestDialog(), "请下麦(1)");
        // Taking the guest off the seat must send a signal with cmd "503" addressed to "10004".
        assertTrue(signals.toString(), signals.stream().anyMatch(m -> m.contains("\"cmd\":\"503\"") && m.contains("\"to\":\"10004\"")));
    }
}
