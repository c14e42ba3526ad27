/*
 * One recharge option: id, money, amount, a type that starts at 0, and a selection flag.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;

public class RechargeBean implements Serializable{

    public long id;
    public double money;
    public int amount;
    public int type = 0;//0/1 充值/其他充值
    public boolean select;

}
