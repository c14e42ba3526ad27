package com.lorvotia.lookback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
 * The voice room the space pages run on (VoiceRoomHelper): creating and entering a room answers the
 * delegate with the room info and the seats, in order, and the seat rules hold.
 */
@RunWith(RobolectricTestRunner.class)
public class TRTCVoiceRoomTest {

    private final List<String> events = new ArrayList<>();
    private final TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());

    @Test
    public void createEnterSeatAndEnterAgainAnswerTheDelegateInOrder() {
        room.setDelegate(recorder());
        room.login(0, "1001", "sig", callback("login"));
        room.createRoom("voice-1", param("早安", 3), callback("create"));
        idle();
        assertEquals(List.of("login 0", "onRoomInfoChange voice-1 早安 1001",
                "onSeatListChange 0: 0: 0:", "create 0"), events);

        events.clear();
        room.enterSeat(0, callback("enterSeat"));
        idle();
        assertEquals(List.of("onSeatListChange 1:1001 0: 0:", "onAnchorEnterSeat 0 1001",
                "muteLocalAudio false", "enterSeat 0"), events);

        events.clear();
        room.exitRoom(callback("exit"));
        room.enterRoom("voice-1", callback("enter"));
        idle();
        assertEquals(List.of("exit 0", "onRoomInfoChange voice-1 早安 1001",
                "onSeatListChange 0: 0: 0:", "enter 0"), events);
    }

    @Test
    public void seatsTakenOrOutOfRangeOrNotOwnedAreRefused() {
        room.setDelegate(recorder());
        room.login(0, "2001", "sig", null);
        room.createRoom("voice-2", param("夜谈", 2), null);
        idle();
        room.enterSeat(0, null);
        idle();
        room.login(0, "2002", "sig", null);
        room.enterRoom("voice-2", null);
        idle();
        events.clear();

        room.enterSeat(0, callback("taken"));
        room.enterSeat(5, callback("range"));
        room.kickSeat(0, callback("kick"));
        room.muteSeat(0, true, callback("mute"));
        room.enterSeat(1, callback("free"));
        idle();

        assertEquals(List.of("onSeatListChange 1:2001 1:2002", "onAnchorEnterSeat 1 2002",
                "muteLocalAudio false", "free 0"), events.subList(events.size() - 4, events.size()));
        for (String refused : events.subList(0, 4)) {
            assertNotEquals(0, Integer.parseInt(refused.split(" ")[1]));
        }
    }

    @After
    public void leaveRoom() {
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
        if (arg instanceof TRTCVoiceRoomDef.RoomInfo) {
            TRTCVoiceRoomDef.RoomInfo info = (TRTCVoiceRoomDef.RoomInfo) arg;
            return info.roomId + " " + info.roomName + " " + info.ownerId;
        }
        if (arg instanceof TRTCVoiceRoomDef.UserInfo) {
            return ((TRTCVoiceRoomDef.UserInfo) arg).userId;
        }
        if (arg instanceof List) {
            StringBuilder seats = new StringBuilder();
            for (Object seat : (List<?>) arg) {
                TRTCVoiceRoomDef.SeatInfo info = (TRTCVoiceRoomDef.SeatInfo) seat;
                seats.append(seats.length() == 0 ? "" : " ").append(info.status).append(':').append(info.userId)
                        .append(info.mute ? "/muted" : "");
            }
            return seats.toString();
        }
        return String.valueOf(arg);
    }

    private TRTCVoiceRoomCallback.ActionCallback callback(String name) {
        return (code, msg) -> events.add(name + " " + code);
    }

    private static TRTCVoiceRoomDef.RoomParam param(String name, int seatCount) {
        TRTCVoiceRoomDef.RoomParam param = new TRTCVoiceRoomDef.RoomParam();
        param.roomName = name;
        param.seatCount = seatCount;
        return param;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
