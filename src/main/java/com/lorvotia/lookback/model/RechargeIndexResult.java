/*
 * Serializable recharge data: an int balance, two RechargeBean lists and the PayTypeEntity payment
 * methods to offer.
 */
package com.lorvotia.lookback.model;

import com.lorvotia.lookback.entity.PayTypeEntity;

import java.io.Serializable;
import java.util.List;

public class RechargeIndexResult implements Serializable {

    public int balance;//用户余额
    public List<RechargeBean> list;//充值列表加赠送
    public List<RechargeBean> chargeList;//充值列表
    public List<PayTypeEntity> payTypes;//支付方式列表

}
