package com.lorvotia.lookback.pay;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.lorvotia.lookback.entity.AuthResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/**
 * Payment is not here: an Alipay payment must read as not paid (PayHelper: "9000" paid, "6001" cancelled) and an
 * account authorization as not granted (the wallets bind only on "9000" with result_code "200").
 */
@RunWith(RobolectricTestRunner.class)
public class AliPayResultTest {

    @Test
    public void paymentAndAuthorizationAnswerCancelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AliPayResult pay = new AliPayResult(new PayTask(activity).payV2("app_id=1&biz_content={}", true));
        assertEquals("6001", pay.getResultStatus());

        AuthResult auth = new AuthResult(new AuthTask(activity).authV2("app_id=1&scope=auth_user", true), true);
        assertNotEquals("9000", auth.getResultStatus());
        assertNull(auth.getAuthCode());
    }
}
