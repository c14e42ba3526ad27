package com.lorvotia.lookback.chat.tim.message;

import com.tencent.imsdk.v2.V2TIMElem;

/**
 * The JSON every app message carries in its custom element: a numeric type (MessageType), a
 * version, the creation time, an optional preview text (tips) and the typed body msg. The IM
 * element it was read from is kept beside it and is not part of the JSON.
 */
public class ElemInfo<T> {

    private int type;
    private String version;
    private long createTime;
    private String tips;
    private T msg;
    private transient V2TIMElem timElem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTips() {
        return tips;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public void setTimElem(V2TIMElem timElem) {
        this.timElem = timElem;
    }
}
