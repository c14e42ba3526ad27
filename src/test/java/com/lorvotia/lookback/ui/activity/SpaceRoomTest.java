/*
 * Drives the space screens end to end under Robolectric. Each test builds an AppRun over a local
 * backend, signs in, taps into space 501 from the main screen, and asserts on the visible texts
 * and on the requests the backend recorded. Helpers rewrite the example backend JSON before the
 * run starts (owner id, talk list, user info), so one data set can play owner, listener or viewer.
 * Room entry waits on a countdown dialog, which the tests drive by advancing the shadow clock, and
 * IM group notices are injected as custom messages sent to group 501. The room helpers and the
 * event bus are process-wide, so the @After method resets them.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.LiveFloatWindowService;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VideoRoomHelper;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.ui.MainActivity;
import com.lorvotia.lookback.ui.fragment.VideoRoomAudienceFragment;
import com.lorvotia.lookback.ui.fragment.VideoRoomAnchorFragment;
import com.lorvotia.lookback.ui.fragment.VoiceRoomAnchorFragment;
import com.lorvotia.lookback.ui.fragment.VoiceRoomAudienceFragment;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-space live room as a user meets it: from the spaces tab into a space, its online page,
 * its voice and video rooms and the floating window, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SpaceRoomTest {

    /**
     * Gives each test a fresh directory, used as the data folder whenever a test overrides backend
     * JSON.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Some tests replace this run after setUp with one over altered data, so every click and
     * backend assertion must read this field and not an earlier reference.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Default run over the unchanged example data; tests that rewrite data build a second run
        // that takes its place.
        run = AppRun.withBackend();
    }

    /** The room helpers are process singletons: the next test starts outside every room. */
    private ServiceController<LiveFloatWindowService> floatService;

    /**
     * Runs after every test, pass or fail; the voice and video helpers are finished only when they
     * report being in a room, so tests that never joined one skip those calls.
     */
    @After
    public void leaveRooms() throws Exception {
        // Only the floating-window test sets this field; in every other test it stays null.
        if (floatService != null) {
            floatService.destroy();
        }
        // screens of this test stay subscribed to the app's event bus: the next test gets a new one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Called without a check, so it runs even when the test never got into a space.
        LiveHelper.getInstance().exitRoom();
        if (VoiceRoomHelper.getInstance().isEnterRoom()) {
            VoiceRoomHelper.getInstance().finishVoiceRoom();
        }
        // Checked separately from the voice helper because a test enters at most one of the two,
        // and either may still be entered.
        if (VideoRoomHelper.getInstance().isEnterRoom()) {
            VideoRoomHelper.getInstance().finishVoiceRoom();
        }
    }

    /** The data folder of the backend stand-in, when a test lays files over the example data. */
    private java.io.File dataFolder;

    /** What the server answers to talk/user_info from now on: the one member asked for. */
    private void userInfo(int uid, String name, int userRole) throws Exception {
        // Overwrites talk/user_info.json, so dataFolder must be set first; the tests call it
        // mid-room to change what the next talk/user_info request returns. The name is spliced in
        // unescaped, so it must not contain a quote or backslash. For example, userInfo(10003,
        // name, 0) answers with a one-member list: uid 10003, level 3, userRole 0, certStatus 1.
        Files.writeString(dataFolder.toPath().resolve("talk/user_info.json"), "{\"code\":200,\"message\":\"\",\"result\":[{\"uid\":"
                + uid + ",\"name\":\"" + name + "\",\"level\":3,\"userRole\":" + userRole + ",\"certStatus\":1}]}");
    }

    private static String data(String path) throws Exception {
        // Reads the unmodified example JSON by a path relative to the working directory; callers
        // then patch it with plain string replacements.
        return Files.readString(Path.of("stubs/backend-data", path));
    }

    /** Space 501 with user 10001 as its owner and one talk of the given type starting now. */
    private void ownSpaceWithTalk(int talkType, long start) throws Exception {
        // Builds a one-element talkList array: talk 703 in room 501, owned by 10001, status 0,
        // with talkType and mayStartTime spliced in; the tests pass 0 for voice and 1 for video.
        String talk = "[{\"id\":\"703\",\"uid\":10001,\"content\":\"店主开讲\",\"roomId\":\"501\",\"status\":0,"
                + "\"talkType\":" + talkType + ",\"mayStartTime\":" + start + "}]";
        // TemporaryFolder.newFolder fails when a folder named data already exists, so a test can
        // call this helper at most once.
        dataFolder = folder.newFolder("data");
        // Both the signin and the detail answers get bossUid changed from 10002 to 10001, which
        // makes the signed-in user the owner. The detail's talkList is replaced by a regex that
        // runs from the opening bracket to the first closing bracket.
        run = AppRun.withBackend(dataFolder,
                "room_user/signin.json", data("room_user/signin.json").replace("\"bossUid\":10002", "\"bossUid\":10001"),
                "room/detail.json", data("room/detail.json").replace("\"bossUid\":10002", "\"bossUid\":10001")
                        .replaceFirst("\"talkList\":\\[[^\\]]*\\]", "\"talkList\":" + talk));
        // Answers talk/user_info with the owner 10001 and userRole 1, the same role the viewer
        // test gives the example owner 10002.
        userInfo(10001, "小回", 1);
    }

    /** User 10001 enters the space it owns and starts its talk of the given type on time. */
    private LocationSpaceActivity ownerStartsTalk(int talkType) throws Exception {
        // Passing the current time makes the talk due now;
        // theOwnerCannotStartTheSalonLongBeforeItsTime passes one hour ahead instead.
        ownSpaceWithTalk(talkType, System.currentTimeMillis());
        LocationSpaceActivity space = enterSpace();
        // As owner, the start button opens the countdown dialog; countDown runs it out, so the
        // anchor fragment is in place before this helper returns.
        run.click(space, R.id.iv_startvoice);
        countDown();
        return space;
    }

    /** The 5 s countdown dialog, which starts a second after it shows, a second at a time (running every frame between is slow). */
    private void countDown() throws Exception {
        // Seven one-second steps cover the one-second delay and the five counted seconds, with one
        // second to spare. Idling the main looper after each step runs the posts that have just
        // come due.
        for (int i = 0; i < 7; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits so that requests sent when the countdown ends are answered before callers assert.
        run.awaitBackend();
    }

    private static <T> T fragment(LocationSpaceActivity space, Class<T> type) {
        // Returns the first attached fragment of the given type, or null when none is attached;
        // theOwnerCannotStartTheSalonLongBeforeItsTime relies on that null.
        return space.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElse(null);
    }

    private static View dialogView() {
        // Reads the most recently shown dialog, so callers must use it before another dialog
        // opens; with no dialog shown yet, getLatestDialog gives null and this throws.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private LocationSpaceActivity enterSpace() throws Exception {
        // Signs in, opens the main screen and taps the space's name; follow returns the
        // LocationSpaceActivity that the tap started.
        MainActivity main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "读书角");
        return run.follow(main, LocationSpaceActivity.class);
    }

    @Test
    public void aSpaceOpensFromTheSpacesTabOnItsOnlinePage() throws Exception {
        LocationSpaceActivity space = enterSpace();
        // Entering sends a signin for room 501 and then loads the room's screen notes and danmu
        // for the same id.
        assertEquals("501", run.backend.last("room_user/signin").param("id"));
        // Searched over all calls rather than the last one, since room/detail may be requested
        // more than once and only the type 1 call matters here.
        assertTrue(run.backend.calls().stream().anyMatch(c -> c.path.equals("room/detail") && "1".equals(c.param("type"))));
        assertEquals("501", run.backend.last("room/screen/list").param("roomId"));
        assertEquals("501", run.backend.last("danmuku/list").param("roomId"));
        List<String> texts = AppRun.texts(space);
        assertTrue(texts.toString(), texts.containsAll(List.of("读书角", "书店老板", "小回", "阿青", "一起读《活着》")));
        // the screen list's four notes turn on a banner: the page shown depends on the time passed
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("[1-4]/4")));
    }

    @Test
    public void theOnlinePageSendsDanmuLightsLikesAndBooks() throws Exception {
        LocationSpaceActivity space = enterSpace();
        ((EditText) space.findViewById(R.id.et_space_danmu)).setText("大家好");
        // Sending posts the typed text with roomId 501 and multiRoom false, which the three
        // assertions below check.
        run.click(space, R.id.iv_space_danmu_send);
        assertEquals("大家好", run.backend.last("danmuku/send").param("content"));
        assertEquals("501", run.backend.last("danmuku/send").param("roomId"));
        assertEquals("false", run.backend.last("danmuku/send").param("multiRoom"));

        RecyclerView users = space.findViewById(R.id.rv_space_online);
        // The online list's second row has a light toggle; tapping it sends room_user/light with
        // light=true.
        run.click(users.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_light), "rl_light");
        assertEquals("true", run.backend.last("room_user/light").param("light"));

        View head = users.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_user_head);
        AppRun.assertReachable(head, "rl_user_head");
        // Tapped twice before waiting on the backend; the test checks only that a like reached
        // user 10003 in the third row, not how many likes were sent.
        head.performClick();
        head.performClick();
        run.awaitBackend();
        assertEquals("10003", run.backend.last("room_user/like").param("toUid"));

        // For the signed-in user, who is not the owner in the example data, the start button
        // subscribes to talk 701 and then shows a dialog offering a calendar reminder.
        run.click(space, R.id.iv_startvoice);
        assertEquals("701", run.backend.last("talk/subscribe").param("id"));
        assertEquals("true", run.backend.last("talk/subscribe").param("value"));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("为了不错过沙龙时间，你可以将此提醒加入到日历日程中"));
    }

    @Test
    public void leavingTheSpaceOffersTheFloatingWindowThenLeaves() throws Exception {
        LocationSpaceActivity space = enterSpace();
        // Back does not leave at once: it opens a dialog offering the floating window, and
        // choosing close sends room_user/leave and finishes the screen.
        run.click(space, R.id.iv_space_back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = AppRun.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(space.getString(R.string.float_dialog_title)));
        run.clickText(dialog.getWindow().getDecorView(), space.getString(R.string.float_dialog_close));
        assertEquals("501", run.backend.last("room_user/leave").param("id"));
        assertTrue(space.isFinishing());
    }

    @Test
    public void aListenerJoinsTheLiveVoiceRoomRaisesAHandAndReadsTheQuestions() throws Exception {
        // A second run replaces the one from setUp. Its signin answer lists a running voice talk
        // (status 1, talkType 0) owned by 10002, so entering the space joins voice room 702 with
        // no further tap.
        run = AppRun.withBackend(folder.newFolder("data"), "room_user/signin.json", data("room_user/signin.json")
                .replace("\"talkList\":[]", "\"talkList\":[{\"id\":\"702\",\"uid\":10002,\"content\":\"一起读《活着》\",\"roomId\":\"501\",\"status\":1,\"talkType\":0}]"));
        LocationSpaceActivity space = enterSpace();
        VoiceRoomAudienceFragment room = fragment(space, VoiceRoomAudienceFragment.class);
        assertTrue(VoiceRoomHelper.getInstance().isEnterRoom());
        assertEquals("702", VoiceRoomHelper.getInstance().getCurrentVoiceRoomId());
        assertTrue(AppRun.texts(space).toString(), AppRun.texts(space).containsAll(List.of("读书角", "书店老板", "阿青")));
        // a listener off the seats has neither the microphone nor the seat manager
        assertFalse(AppRun.texts(space).contains(space.getString(R.string.a04_mic_switch)));
        assertFalse(AppRun.texts(space).contains(space.getString(R.string.a04_apply_seat_num)));

        // Raising a hand sends talk/handup with the talk and room ids, and leaves the button
        // selected.
        run.click(room.getView().findViewById(R.id.tv_voice_visitor_apply_seat), "tv_voice_visitor_apply_seat");
        assertEquals("702", run.backend.last("talk/handup").param("id"));
        assertEquals("501", run.backend.last("talk/handup").param("roomId"));
        assertTrue(room.getView().findViewById(R.id.tv_voice_visitor_apply_seat).isSelected());

        // The question dialog is filled from question/list for talk 702, and a listener gets the
        // input box, which the owner test finds hidden.
        run.click(room.getView().findViewById(R.id.tv_voice_question), "tv_voice_question");
        assertEquals("702", run.backend.last("question/list").param("id"));
        List<String> texts = AppRun.texts(dialogView());
        assertTrue(texts.toString(), texts.containsAll(List.of("这本书适合几岁读？", "阿青", "5", "下次读什么？", "路人甲")));
        AppRun.assertReachable(dialogView().findViewById(R.id.tv_dialog_qa_content), "tv_dialog_qa_content");
    }

    @Test
    public void theOwnerStartsTheVoiceSalonSeesTheRaisedHandsAndEndsIt() throws Exception {
        // talkType 0 makes the owner's talk a voice talk, so the voice anchor fragment is the one
        // attached.
        LocationSpaceActivity space = ownerStartsTalk(0);
        VoiceRoomAnchorFragment room = fragment(space, VoiceRoomAnchorFragment.class);
        assertTrue(room.isVisible());
        assertTrue(VoiceRoomHelper.getInstance().isEnterRoom());
        assertEquals("703", VoiceRoomHelper.getInstance().getCurrentVoiceRoomId());

        // Tapping the seat manager label loads talk/handup/list for talk 703 into a dialog listing
        // the applicants.
        run.clickText(room.getView(), space.getString(R.string.a04_apply_seat_num));
        assertEquals("703", run.backend.last("talk/handup/list").param("id"));
        List<String> texts = AppRun.texts(dialogView());
        assertTrue(texts.toString(), texts.containsAll(List.of("阿青", "路人甲")));
        // a pull that gets no list, or fails, ends: each next pull asks again
        SmartRefreshLayout pull = dialogView().findViewById(R.id.refresh_layout);
        // Three answers in turn: a null list, a code 500 error, then the original list, which
        // leaves the file as it was for later steps.
        for (String body : new String[]{"{\"code\":200,\"message\":\"\",\"result\":null}",
                "{\"code\":500,\"message\":\"忙\",\"result\":null}", data("talk/handup/list.json")}) {
            Files.writeString(dataFolder.toPath().resolve("talk/handup/list.json"), body);
            // Calls are cleared after each answer is written, so assertNotNull proves that this
            // pull, not an earlier one, reached talk/handup/list.
            run.backend.clear();
            pull.autoRefresh();
            run.settle();
            assertNotNull(run.backend.last("talk/handup/list"));
        }
        ShadowDialog.getLatestDialog().dismiss();

        // the owner reads the questions and has no box to ask one
        run.click(room.getView().findViewById(R.id.tv_voice_question), "tv_voice_question");
        assertTrue(AppRun.texts(dialogView()).containsAll(List.of("这本书适合几岁读？", "下次读什么？")));
        assertFalse(dialogView().findViewById(R.id.tv_dialog_qa_content).isShown());
        ShadowDialog.getLatestDialog().dismiss();

        // Ending asks for confirmation first; confirming sends talk/stop and leaves the voice room
        // at once, while the fragment hides only after a second countdown.
        run.click(room.getView().findViewById(R.id.iv_voice_room_end), "iv_voice_room_end");
        run.clickText(dialogView(), space.getString(R.string.voice_confirm));
        assertEquals("703", run.backend.last("talk/stop").param("id"));
        assertFalse(VoiceRoomHelper.getInstance().isEnterRoom());
        countDown();
        assertFalse(room.isVisible());
    }

    @Test
    public void theOwnerStartsTheVideoSalonAndSwitchesTheMicrophone() throws Exception {
        // talkType 1 makes the owner's talk a video talk, so the video anchor fragment is
        // attached.
        LocationSpaceActivity space = ownerStartsTalk(1);
        VideoRoomAnchorFragment room = fragment(space, VideoRoomAnchorFragment.class);
        assertTrue(room.isVisible());
        assertTrue(VideoRoomHelper.getInstance().isEnterRoom());
        assertEquals("703", VideoRoomHelper.getInstance().getCurrentVideoRoomId());
        assertTrue(AppRun.texts(space).containsAll(List.of("读书角", "书店老板", "阿青")));

        // the camera and microphone controls open from the owner's video button
        run.click(room.getView().findViewById(R.id.iv_video_opt), "iv_video_opt");
        // Lets the options panel finish showing before its microphone label is looked up.
        run.settle();
        run.clickText(room.getView(), space.getString(R.string.a04_mic_switch));
        assertTrue(AppRun.texts(space).contains(space.getString(R.string.video_mic_close)));

        // a guest comes on camera (the TRTC stand-in has no other user: the room reports it): the
        // guest takes the next seat, whose tap opens the member sheet, whose heart likes the member
        userInfo(10003, "阿青", 0);
        // Calling onAnchorEnter directly takes the place of the room's own arrival callback; the
        // fragment then fetches the member's info, which userInfo has just set to user 10003.
        room.onAnchorEnter("10003");
        run.awaitBackend();
        RecyclerView seats = room.getView().findViewById(R.id.rv_normal_voice_seat);
        // The owner keeps seat 0 and the guest takes the next seat, 1.
        assertEquals(List.of("小回", "阿青"), List.of(seatName(seats, 0), seatName(seats, 1)));
        run.clickText(seats, "阿青");
        assertTrue(AppRun.texts(dialogView()).contains("阿青"));
        // The heart in the member sheet sends room_user/like for the guest.
        run.click(dialogView().findViewById(R.id.iv_send_code), "iv_send_code");
        assertEquals("10003", run.backend.last("room_user/like").param("toUid"));
        ShadowDialog.getLatestDialog().dismiss();

        // the seat manager lists the guest on a seat, and not the owner
        run.clickText(room.getView(), space.getString(R.string.a04_apply_seat_num));
        // The tab label counts one seated user, which matches the guest alone, since the owner is
        // left out of this list.
        run.clickText(dialogView(), "麦上用户(1)");
        assertTrue(AppRun.texts(dialogView()).toString(), AppRun.texts(dialogView()).contains("阿青"));
        assertFalse(AppRun.texts(dialogView()).toString(), AppRun.texts(dialogView()).contains("路人甲"));
        ShadowDialog.getLatestDialog().dismiss();

        // the owner invites an applicant: the invite reaches the viewers, and the owner keeps his one seat
        run.clickText(room.getView(), space.getString(R.string.a04_apply_seat_num));
        // Picking an applicant, inviting and confirming sends the invite. The check below counts
        // the owner's name among the seat texts and expects it exactly once.
        run.clickText(dialogView(), "路人甲");
        run.clickText(dialogView(), "邀请上麦(1)");
        run.clickText(dialogView(), space.getString(R.string.voice_confirm));
        run.settle();
        assertEquals(AppRun.texts(seats).toString(), 1, Collections.frequency(AppRun.texts(seats), "小回"));

        // leaving asks first, then ends the video room
        View applyNew = room.getView().findViewById(R.id.v_voice_room_apply_new);
        run.click(room.getView().findViewById(R.id.iv_space_back), "iv_space_back");
        run.clickText(dialogView(), space.getString(R.string.confirm));
        assertFalse(VideoRoomHelper.getInstance().isEnterRoom());
        assertTrue(space.isFinishing());

        // once destroyed, the room takes no seat request of the space entered again
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(space);
        enterSpace();
        groupNotice("{\"type\":18,\"msg\":{\"talkId\":\"703\",\"count\":1}}");
        assertEquals(View.GONE, applyNew.getVisibility());
    }

    @Test
    public void aViewerSeesTheAnchorAndAGuestOnTheirSeatsAndReportsTheGuest() throws Exception {
        // Set here because userInfo writes into this folder before the space is entered.
        dataFolder = folder.newFolder("data");
        // The signin answer lists a running video talk 704 owned by 10002, so entering joins it as
        // a viewer.
        run = AppRun.withBackend(dataFolder, "room_user/signin.json", data("room_user/signin.json")
                .replace("\"talkList\":[]", "\"talkList\":[{\"id\":\"704\",\"uid\":10002,\"content\":\"一起读《活着》\",\"roomId\":\"501\",\"status\":1,\"talkType\":1}]"));
        // The anchor 10002 gets userRole 1; the guests below get userRole 0.
        userInfo(10002, "书店老板", 1);
        LocationSpaceActivity space = enterSpace();
        VideoRoomAudienceFragment room = fragment(space, VideoRoomAudienceFragment.class);
        assertTrue(room.isVisible());
        assertEquals("704", VideoRoomHelper.getInstance().getCurrentVideoRoomId());
        // a viewer off the seats has neither the camera and microphone controls nor the seat manager
        assertFalse(AppRun.texts(space).contains(space.getString(R.string.a04_mic_switch)));
        assertFalse(AppRun.texts(space).contains(space.getString(R.string.a04_apply_seat_num)));
        // Even after settling, the video options button stays hidden for a viewer.
        run.settle();
        assertFalse(room.getView().findViewById(R.id.iv_video_opt).isShown());

        // the anchor, then a guest, come on camera (the room reports it: the TRTC stand-in has no other user)
        room.onAnchorEnter("10002");
        run.awaitBackend();
        userInfo(10003, "阿青", 0);
        room.onAnchorEnter("10003");
        run.awaitBackend();
        // Each arrival asks talk/user_info for that single uid, in arrival order.
        assertEquals(List.of("10002", "10003"), run.backend.calls().stream().filter(c -> c.path.equals("talk/user_info"))
                .map(c -> c.param("uids")).collect(java.util.stream.Collectors.toList()));
        RecyclerView seats = room.getView().findViewById(R.id.rv_normal_voice_seat);
        assertEquals(List.of("书店老板", "阿青"), List.of(seatName(seats, 0), seatName(seats, 1)));

        // the guest's seat opens the member sheet; its menu reports the guest
        run.clickText(seats, "阿青");
        assertTrue(AppRun.texts(dialogView()).contains("阿青"));
        // The more button opens a menu whose report item starts UserReportActivity with the
        // guest's uid in the toUid extra.
        run.click(dialogView().findViewById(R.id.iv_user_more), "iv_user_more");
        run.clickText(dialogView(), "举报");
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("10003", report.getStringExtra("toUid"));

        // the guest leaves: the seat is free for the next member
        room.onAnchorExit("10003");
        userInfo(10004, "路人甲", 0);
        room.onAnchorEnter("10004");
        run.awaitBackend();
        assertEquals(List.of("书店老板", "路人甲"), List.of(seatName(seats, 0), seatName(seats, 1)));

        // leaving asks first; the system then destroys the finished screen (it no longer hears the space's group)
        run.click(room.getView().findViewById(R.id.iv_space_back), "iv_space_back");
        run.clickText(dialogView(), space.getString(R.string.confirm));
        assertTrue(space.isFinishing());
        // Destroyed by hand, as in the owner's video test, since finishing alone does not run
        // onDestroy here.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(space);
    }

    /** The name a seat shows. */
    private static String seatName(RecyclerView seats, int position) {
        // Reads the name label of the seat at that adapter position; it throws when no holder is
        // laid out there.
        return ((android.widget.TextView) seats.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_video_seat_name)).getText().toString();
    }

    @Test
    public void theMainScreenShowsTheRoomInAFloatingWindowThatLeadsBack() throws Exception {
        LocationSpaceActivity space = enterSpace();
        // The floating window is tied to being in the space's room, which is asserted first.
        assertTrue(LiveHelper.getInstance().isEnterRoom());
        // the system's part: overlays allowed, and the float window service answers the binding
        ShadowSettings.setCanDrawOverlays(true);
        // The service is created by hand and its binder registered for its component name, so the
        // app's bindService to LiveFloatWindowService is answered by this instance; the controller
        // is kept so leaveRooms destroys it.
        floatService = Robolectric.buildService(LiveFloatWindowService.class).create();
        LiveFloatWindowService service = floatService.get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LiveFloatWindowService.class), service.onBind(null));

        // the space goes to the background and the main screen comes up, still in the room
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(space);
        Robolectric.buildActivity(MainActivity.class).setup();
        run.awaitBackend();
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Searches every view held by the shadow window manager for the one containing the cv_live
        // card, which is the floating window.
        View window = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().stream()
                .filter(v -> v.findViewById(R.id.cv_live) != null).findFirst().orElse(null);
        assertNotNull(window);

        // Tapping the card starts the space again, and the new screen reloads room 501's detail.
        window.findViewById(R.id.cv_live).performClick();
        LocationSpaceActivity back = run.follow(space, LocationSpaceActivity.class);
        assertEquals("501", run.backend.last("room/detail").param("id"));
        assertTrue(AppRun.texts(back).contains("读书角"));
    }

    @Test
    public void aSpaceOutsideTheUsersAreaIsNotEntered() throws Exception {
        // Signin answers code 50002 with a null result, so the tap must stop at a dialog and start
        // no activity.
        run = AppRun.withBackend(folder.newFolder("data"),
                "room_user/signin.json", "{\"code\":50002,\"message\":\"不在商圈\",\"result\":null}");
        MainActivity main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "读书角");
        assertTrue(AppRun.texts(dialogView()).contains("这个空间和你不再一个商圈哟！"));
        // getNextStartedActivity gives null because no activity was started after the tap.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void blankDanmuIsNotSentAndLongDanmuIsCut() throws Exception {
        LocationSpaceActivity space = enterSpace();
        EditText input = space.findViewById(R.id.et_space_danmu);
        // Whitespace-only text counts as blank, so no danmuku/send request is made.
        input.setText("   ");
        run.click(space, R.id.iv_space_danmu_send);
        assertEquals(null, run.backend.last("danmuku/send"));
        // The field itself keeps only the first 15 of the 18 characters, so the limit applies
        // while typing, before any send.
        input.setText("这条弹幕一共有十八个字会被截成十五个");
        assertEquals("这条弹幕一共有十八个字会被截成", input.getText().toString());
    }

    @Test
    public void theOwnerCannotStartTheSalonLongBeforeItsTime() throws Exception {
        // The talk is due an hour from now, so after the countdown the owner is still outside the
        // voice room and no anchor fragment is attached.
        ownSpaceWithTalk(0, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1));
        LocationSpaceActivity space = enterSpace();
        run.click(space, R.id.iv_startvoice);
        countDown();
        assertFalse(VoiceRoomHelper.getInstance().isEnterRoom());
        assertEquals(null, fragment(space, VoiceRoomAnchorFragment.class));
    }

    @Test
    public void theRealAvatarTagOpensTheCertGate() throws Exception {
        LocationSpaceActivity space = enterSpace();
        RecyclerView users = space.findViewById(R.id.rv_space_online);
        // Row 0 is the signed-in user 10001; its real-name tag opens a dialog whose confirm button
        // leads to the certification check.
        run.click(users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_user_real_tag), "iv_user_real_tag");
        // user 10001's own certification is still under review (user/get)
        run.clickText(dialogView(), "去认证");
        assertEquals(space.getString(R.string.auth_review), AppRun.toast());
    }

    /** What the server sends the space's IM group, here sent into it by the signed-in user. */
    private void groupNotice(String json) throws Exception {
        // The JSON bytes form the custom message body, sent to group 501 with a null user
        // receiver, priority 0, onlineUserOnly true, and null push info and callback.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
                json.getBytes()), null, "501", 0, true, null, null);
        // Waits so that requests the screen makes in reaction to the notice are answered before
        // assertions.
        run.awaitBackend();
    }

    @Test
    public void aListenerIsBroughtIntoTheSalonWhenTheOwnerStartsIt() throws Exception {
        LocationSpaceActivity space = enterSpace();
        // Type 17 with status 1 and talkType 0 announces voice talk 702 in room 501; the listener
        // then sees the same countdown before joining.
        groupNotice("{\"type\":17,\"msg\":{\"roomId\":\"501\",\"talkId\":\"702\",\"status\":1,\"talkType\":0}}");
        countDown();
        assertTrue(fragment(space, VoiceRoomAudienceFragment.class).isVisible());
        assertTrue(VoiceRoomHelper.getInstance().isEnterRoom());
        assertEquals("702", VoiceRoomHelper.getInstance().getCurrentVoiceRoomId());
    }

    @Test
    public void aMemberRemovedFromTheSpaceIsToldAndLeaves() throws Exception {
        LocationSpaceActivity space = enterSpace();
        // Type 20 for room 501 leaves the space room at once and shows a dialog naming the space;
        // confirming it finishes the screen.
        groupNotice("{\"type\":20,\"msg\":{\"roomId\":\"501\",\"roomName\":\"读书角\"}}");
        assertFalse(LiveHelper.getInstance().isEnterRoom());
        View dialog = dialogView();
        assertTrue(AppRun.texts(dialog).contains(space.getString(R.string.remove_user_dialog_content, "读书角")));
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(space.isFinishing());
    }
}
