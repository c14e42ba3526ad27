package com.lorvotia.lookback.event;

/**
 * Order lists and details reload. type says what changed: 1 paid, 2 placed unpaid, 3 cancelled, 4 received,
 * 5 after-sale applied, 6 after-sale cancelled.
 */
public class OrderRefreshEvent {

    private int type;

    public OrderRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
