/*
 * Serializable page of TalkQuestionElem records, using the same total, size and current layout as
 * BookingListResult and TradeListResult.
 */
package com.lorvotia.lookback.model;

import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;

import java.io.Serializable;
import java.util.List;

public class QuestionResult implements Serializable {

    public int total;
    public int size;
    public int current;
    public List<TalkQuestionElem> records;

}
