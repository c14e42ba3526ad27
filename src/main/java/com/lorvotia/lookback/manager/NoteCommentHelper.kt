package com.lorvotia.lookback.manager

/**
 * @description : 笔记评论逻辑处理
 */
class NoteCommentHelper {
}
