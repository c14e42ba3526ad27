/*
 * Six constants with no fields, declared in order: create, delete, update, top, sync, edit.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 笔记操作事件
 */
public enum NoteEvent {
    NOTE_CREATE,NOTE_DELETE,NOTE_UPDATE,NOTE_TOTOP,NOTE_SYNCSCREEN,NOTE_EDITSCREEN  //监听到添加笔记，移除Push地址中的笔记类型参数，监听到修改或删除笔记的时候自动修改音画同步的笔记,NOTE_EDITSCREEN监听笔记收藏与不收藏变化，更新笔记像是发布在音画同步的笔记
}
