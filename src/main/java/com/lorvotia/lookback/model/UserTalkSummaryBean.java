package com.lorvotia.lookback.model;

/**
 * 用户语聊/对话统计 (part of MyIndexResult; no screen reads it yet).
 */
public class UserTalkSummaryBean {

}
