package com.tencent.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The TRTC stand-in's contract the room helpers rest on (LiveHelper and the room classes): entering, switching
 * role and leaving are answered in order through the listener; a room without user or signature is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TRTCCloudTest {

    private final List<String> calls = new ArrayList<>();
    private final TRTCCloudListener listener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long result) {
            calls.add(result > 0 ? "entered" : "enter failed " + result);
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            calls.add("role " + errCode);
        }

        @Override
        public void onExitRoom(int reason) {
            calls.add("exited " + reason);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            calls.add("error " + errCode);
        }
    };

    @Test
    public void roomCallbacksComeInOrder() {
        TRTCCloud cloud = TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication());
        cloud.setListener(listener);
        cloud.enterRoom(params("sig"), TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        cloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        cloud.exitRoom();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("entered", "role 0", "exited 0"), calls);
    }

    @Test
    public void roomWithoutSignatureIsRefused() {
        TRTCCloud cloud = TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication());
        cloud.setListener(listener);
        cloud.enterRoom(params(""), TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls.size());
        assertTrue(calls.get(0).startsWith("error -"));
        assertTrue(calls.get(1).startsWith("enter failed -"));
    }

    private static TRTCCloudDef.TRTCParams params(String userSig) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = "1001";
        params.userSig = userSig;
        params.roomId = 42;
        return params;
    }
}
