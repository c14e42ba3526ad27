package com.lorvotia.lookingback.contract;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

/**
 * Contract for changing the bound phone number in steps. The old number's code yields a secret.
 * The new number's code is checked with that secret. Then the number is updated.
 */
public interface ChangePhoneContract {
    interface View extends IView {

        /**
         * Receives the text to show. It may be a server message, a generic request-error string or
         * a login SDK message.
         */
        void onError(String m);

        /**
         * 获取验证码成功
         */
        void getCodeSuccess(String smsCode, boolean isNew);

        /**
         * 验证第一次原手机号验证码成功
         */
        void checkCodeStep1Success(String secret);

        /**
         * 验证第二次新手机号的验证码成功
         */
        void checkCodeStep2Success();

        /**
         * 更新手机号成功
         */
        void updatePhoneSuccess();

    }

    interface Presenter extends IPresent<View> {
        /**
         * 获取验证码
         * @param mobile
         * @param deviceId
         * @param interfaceType
         * @param loginVersion
         * @param isNew
         */
        void getCode(String mobile, String deviceId, Integer interfaceType, Integer loginVersion, boolean isNew);

        /**
         * 修改手机号第一步校验接口
         * @param mobile
         * @param smsCode
         */
        void checkCodeStep1(String mobile, String smsCode);

        /**
         * 修改手机号第二步校验接口
         * @param mobile
         * @param smsCode
         * @param secret
         */
        void checkCodeStep2(String mobile, String smsCode, String secret);

        /**
         * 修改手机号接口
         * @param mobile
         * @param smsCode
         * @param secret
         * @param token
         */
        void updatePhone(String mobile, String smsCode, String secret, String token);

    }
}
