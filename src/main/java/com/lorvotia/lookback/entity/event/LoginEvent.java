/*
 * Three constants, TOKENISM, KICKED and LOGIN_FINISH, with no attached data.
 */
package com.lorvotia.lookback.entity.event;

/**
 * APP 登录
 */
public enum LoginEvent {

    TOKENISM, KICKED, LOGIN_FINISH

}
