/*
 * Serializable result that lists pay options together with the balance needed and a coin count
 * whose meaning depends on the payment method.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;
import java.util.List;

public class PayTypeREsultEntity implements Serializable {

    public List<PayTypeEntity> list;
    /**
     * 支付所需余额
     */
    public double money;
    /**
     * 支付金币数,如果是金币付款为支付金币，其他方式为该用户拥有的金币
     */
    public int coins;
}
