package com.mobile.auth.gatewayauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * One-key login (ui/LoginActivity) must fall back to SMS login: the token request fails with a code that is
 * neither a token ("600000"), the auth page ("600001") nor the user's back press ("700000").
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberAuthHelperTest {

    @Test
    public void tokenRequestFailsSoLoginFallsBackToSms() {
        List<String> failed = new ArrayList<>();
        PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(RuntimeEnvironment.getApplication(),
                new TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String ret) {
                        failed.add("success");
                    }

                    @Override
                    public void onTokenFailed(String ret) {
                        failed.add(TokenRet.fromJson(ret).getCode());
                    }
                });
        helper.getLoginToken(RuntimeEnvironment.getApplication(), 5000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failed.size());
        assertFalse(List.of("success", "600000", "600001", "700000").contains(failed.get(0)));
    }
}
