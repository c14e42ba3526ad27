/*
 * Tests drive the process's one TRTCVoiceRoom, in one test through VoiceRoomHelper and in the
 * other directly. A dynamic-proxy delegate turns each call into a short string in the shared
 * events list, and describe reduces room info, users and seat lists to text. Tests switch the
 * acting user by calling login again on the shared room. The main looper is idled after each step
 * so posted results arrive before the assertions. leaveRoom clears the delegate and exits after
 * every test, so the next test starts from an empty room.
 */
package com.lorvotia.lookback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The voice room the space pages run on: through VoiceRoomHelper, creating and entering a room answer
 * the page's delegate with the room info and the seats, in order; the room keeps its seat rules.
 */
@RunWith(RobolectricTestRunner.class)
public class TRTCVoiceRoomTest {

    /**
     * Holds delegate calls and callback results in arrival order; the seat test relies on that
     * order to split refusals from success.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The same room object serves every test in the process, hence the exit in leaveRoom.
     */
    private final TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());

    @Test
    public void anchorCreatesAndTakesSeatZeroThenEntersAgainThroughTheHelper() {
        VoiceRoomHelper helper = VoiceRoomHelper.getInstance();
        // The room is logged in as 1001 before the helper creates anything, so 1001 becomes the
        // owner.
        room.login(0, "1001", "sig", null);
        idle();
        helper.configDelegate(recorder());
        // The expected events trace creation step by step. First comes the room info (id, name,
        // owner 1001). Next is an empty list of the helper's 20 seats, then seat 0 held by 1001,
        // the anchor entering seat 0, local audio unmuted, and last the callback "seat 0".
        helper.createRoom("space-1", "voice-1", "早安", true, callback("seat"));
        idle();
        assertEquals(List.of("onRoomInfoChange voice-1 早安 1001", "onSeatListChange 20 []",
                "onSeatListChange 20 [0=1001]", "onAnchorEnterSeat 0 1001", "muteLocalAudio false", "seat 0"), events);

        // Clearing here leaves only the entering events for the next assertion.
        events.clear();
        helper.exitRoom(null);
        // A delegate is configured again after the exit, so that entering is recorded.
        helper.configDelegate(recorder());
        helper.enterRoom("space-1", "voice-1", callback("enter"));
        idle();
        // After the exit the seat list comes back empty, with no seat still held by 1001, and
        // entering succeeds with code 0.
        assertEquals(List.of("onRoomInfoChange voice-1 早安 1001", "onSeatListChange 20 []", "enter 0"), events);
        assertTrue(helper.isEnterRoom());
        helper.exitRoom(null);
        // isEnterRoom goes false right after exitRoom, without idling the looper.
        assertFalse(helper.isEnterRoom());
    }

    @Test
    public void seatsTakenOrOutOfRangeOrNotOwnedAreRefused() {
        // This test sets the delegate on the room directly, without going through VoiceRoomHelper.
        room.setDelegate(recorder());
        room.login(0, "2001", "sig", null);
        // A room with only 2 seats, so the valid indices are 0 and 1.
        room.createRoom("voice-2", param("夜谈", 2), null);
        idle();
        room.enterSeat(0, null);
        idle();
        // Switching to 2002 makes the later seat calls come from an audience member who does not
        // own the room.
        room.login(0, "2002", "sig", null);
        room.enterRoom("voice-2", null);
        idle();
        events.clear();

        // Four refusals follow: seat 0 is held by 2001, seat 5 is past the 2 seats, and kickSeat
        // and muteSeat are owner actions. Only the enterSeat(1) call is expected to succeed.
        room.enterSeat(0, callback("taken"));
        room.enterSeat(5, callback("range"));
        room.kickSeat(0, callback("kick"));
        room.muteSeat(0, true, callback("mute"));
        room.enterSeat(1, callback("free"));
        idle();

        // The last four entries belong to the successful seat. describe prints both seats as held:
        // "2 [0=2001, 1=2002]".
        assertEquals(List.of("onSeatListChange 2 [0=2001, 1=2002]", "onAnchorEnterSeat 1 2002",
                "muteLocalAudio false", "free 0"), events.subList(events.size() - 4, events.size()));
        // The first four entries are the refusal callbacks, "name code". split(" ")[1] is the
        // code, and every one must be nonzero.
        for (String refused : events.subList(0, 4)) {
            assertNotEquals(0, Integer.parseInt(refused.split(" ")[1]));
        }
    }

    @After
    public void leaveRoom() {
        // The delegate is cleared first so the exit's own events are not recorded into a finished
        // test.
        room.setDelegate(null);
        room.exitRoom(null);
        idle();
    }

    private TRTCVoiceRoomDelegate recorder() {
        return (TRTCVoiceRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCVoiceRoomDelegate.class}, (proxy, method, args) -> {
                    StringBuilder event = new StringBuilder(method.getName());
                    for (Object arg : args == null ? new Object[0] : args) {
                        event.append(' ').append(describe(arg));
                    }
                    events.add(event.toString());
                    return null;
                });
    }

    private static String describe(Object arg) {
        // Room info is printed as id, name and owner, for example "voice-1 早安 1001".
        if (arg instanceof TRTCVoiceRoomDef.RoomInfo) {
            TRTCVoiceRoomDef.RoomInfo info = (TRTCVoiceRoomDef.RoomInfo) arg;
            return info.roomId + " " + info.roomName + " " + info.ownerId;
        }
        if (arg instanceof TRTCVoiceRoomDef.UserInfo) {
            return ((TRTCVoiceRoomDef.UserInfo) arg).userId;
        }
        // A seat list is printed as its size plus the held seats as index=userId. A held seat is
        // one with a nonzero status. For example, 20 free seats give "20 []".
        if (arg instanceof List) {
            List<String> taken = new ArrayList<>();
            List<?> seats = (List<?>) arg;
            for (int i = 0; i < seats.size(); i++) {
                TRTCVoiceRoomDef.SeatInfo info = (TRTCVoiceRoomDef.SeatInfo) seats.get(i);
                if (info.status != 0) {
                    taken.add(i + "=" + info.userId);
                }
            }
            return seats.size() + " " + taken;
        }
        return String.valueOf(arg);
    }

    private TRTCVoiceRoomCallback.ActionCallback callback(String name) {
        return (code, msg) -> events.add(name + " " + code);
    }

    /**
     * Builds the RoomParam used by createRoom with the given name and seat count.
     */
    private static TRTCVoiceRoomDef.RoomParam param(String name, int seatCount) {
        TRTCVoiceRoomDef.RoomParam param = new TRTCVoiceRoomDef.RoomParam();
        param.roomName = name;
        param.seatCount = seatCount;
        return param;
    }

    private static void idle() {
        // Runs what is due on the main looper now, without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
