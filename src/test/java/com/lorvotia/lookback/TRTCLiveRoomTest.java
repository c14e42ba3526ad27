/*
 * Tests drive the process's one TRTCLiveRoom, switching the user it speaks for with actAs, so the
 * same object plays both anchor and audience. A delegate built as a dynamic proxy, plus named
 * action callbacks, append short strings to the shared events list, and each test compares that
 * list in order. The main looper is idled after each step so that posted deliveries run.
 * destroyRoom runs after every test and clears the delegate and the room, so the next test starts
 * from an empty room.
 */
package com.lorvotia.lookback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The live room the video and talk rooms run on (VideoRoomHelper, WenVideoRoomHelper,
 * SalonVideoRoomHelper): room commands reach the delegate call they stand for, join requests are
 * answered by the anchor or time out.
 */
@RunWith(RobolectricTestRunner.class)
public class TRTCLiveRoomTest {

    /**
     * Filled by both recorder and callback in arrival order: a delegate call becomes its method
     * name followed by its arguments, and a callback becomes its name followed by the result code.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * sharedInstance hands back the process-wide room, so state from one test is still there in
     * the next unless destroyRoom clears it.
     */
    private final TRTCLiveRoom room = TRTCLiveRoom.sharedInstance(RuntimeEnvironment.getApplication());

    @Test
    public void roomCommandsReachTheirDelegateCalls() {
        // The delegate is set only after 3001 has created live-1, so creating the room leaves no
        // entries in events.
        enterOwnRoom("live-1", "3001");
        room.setDelegate(recorder());

        // Of the five commands, the expected list records the pick callback's code 0 and three
        // delegate calls. The two spaces in "onRecvRoomCustomMsg 102  3001" are the empty message
        // argument.
        room.sendRoomCustomMsg(102, "", "", callback("pick"));
        room.sendRoomCustomMsg(501, "501", "3001", null);
        room.sendRoomCustomMsg(500, "500", "3002", null);
        room.sendRoomCustomMsg(500, "500", "3001", null);
        room.sendRoomCustomMsg(7, "hello", "3001", null);
        // they reach the room's member 3002 (their sender does not hear his own commands)
        actAs("3002");
        // Joining as 3002 comes after the sends. The idle call then runs the deliveries posted to
        // the main looper, which the recorder hears as 3002.
        V2TIMManager.getInstance().joinGroup("live-1", "", null);
        idle();

        assertEquals(List.of("pick 0", "onRecvRoomCustomMsg 102  3001", "onNoSpeakingAnchor 3001",
                "onKickoutJoinAnchor"), events);
    }

    @Test
    public void joinRequestsAreAnsweredByTheAnchorOrTimeOut() {
        // 3002 owns live-2 and 3001 enters it as audience before any delegate is set, so neither
        // step adds to events.
        enterOwnRoom("live-2", "3002");
        actAs("3001");
        room.enterRoom("live-2", null);
        idle();
        room.setDelegate(recorder());

        // The anchor's side records "onRequestJoinAnchor 3001  60": the requester, the empty
        // reason and the 60-second timeout. That event reaches the recorder only once the test
        // acts as 3002 and idles.
        room.requestJoinAnchor("", 60, callback("agreed"));
        actAs("3002");
        idle();
        // After switching back to 3001 and idling, the agreement reaches the requester's callback
        // as "agreed 0".
        room.responseJoinAnchor("3001", true, "");
        actAs("3001");
        idle();
        // This second request is never answered, so only the timeout can end it.
        room.requestJoinAnchor("", 60, callback("unanswered"));
        actAs("3002");
        idle();
        // idle() runs only what is due now. idleFor moves the looper clock 61 seconds, past the
        // 60-second timeout, which yields "unanswered -3" and onAudienceRequestJoinAnchorTimeout
        // for 3001.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertEquals(List.of("onRequestJoinAnchor 3001  60", "agreed 0",
                "onRequestJoinAnchor 3001  60", "unanswered -3", "onAudienceRequestJoinAnchorTimeout 3001"), events);
    }

    @After
    public void destroyRoom() {
        // The delegate is cleared before the room is destroyed, so teardown events never reach
        // this test's list.
        room.setDelegate(null);
        room.destroyRoom(null);
        idle();
    }

    private void enterOwnRoom(String roomId, String owner) {
        // The room must speak for the owner before createRoom, because the room is created by
        // whichever user is logged in.
        actAs(owner);
        TRTCLiveRoomDef.TRTCCreateRoomParam param = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        param.roomName = "夜谈";
        room.createRoom(roomId, param, null);
        idle();
    }

    /** The process's one room speaks for this user from now on. */
    private void actAs(String userId) {
        // Logs in with app id 0 and a fixed signature, and no callback. The next call on the
        // shared room then acts as this user.
        room.login(0, userId, "sig", new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, ""), null);
    }

    private TRTCLiveRoomDelegate recorder() {
        // Each call on the proxy is turned into one string; a TRTCLiveUserInfo argument is reduced
        // to its userId. args is null for calls without arguments, so such calls record just the
        // method name, for example "onKickoutJoinAnchor". The proxy returns null for every method.
        return (TRTCLiveRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCLiveRoomDelegate.class}, (proxy, method, args) -> {
                    StringBuilder event = new StringBuilder(method.getName());
                    for (Object arg : args == null ? new Object[0] : args) {
                        event.append(' ').append(arg instanceof TRTCLiveRoomDef.TRTCLiveUserInfo
                                ? ((TRTCLiveRoomDef.TRTCLiveUserInfo) arg).userId : arg);
                    }
                    events.add(event.toString());
                    return null;
                });
    }

    private TRTCLiveRoomCallback.ActionCallback callback(String name) {
        // The message text is dropped, so assertions compare only the name and the result code.
        return (code, msg) -> events.add(name + " " + code);
    }

    private static void idle() {
        // Runs every task due on the main looper without moving its clock; delayed timeouts need
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
