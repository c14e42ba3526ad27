/*
 * Carries the payload of a note-interaction message: who acted (uid, avatar), in which space
 * (roomId, roomName), on which note (noteId, noteType, note text, imageUrl, color), and the
 * comment itself with its id. The fields up to color have only getters, so code outside the class
 * can read them but not change them. The last four have setters, and that is how they are filled
 * in after loading.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

import com.lorvotia.lookback.entity.NoteRemindStatusEntity;

/**
 * 空间留言 (type 4): someone commented on (interactType 0) or liked (1) a note of the user. noteType
 * 0 and 1 are picture notes, 2 a video note. The remind status, remark, certStatus and level are
 * filled from NOTE_REMIND_STATUS after loading.
 */
public class CommentElem {
    private int interactType;
    private String commentId;
    private String comment;
    private long uid;
    private String avatar;
    private String roomId;
    private String roomName;
    private long noteId;
    /**
     * Two values, 0 and 1, both mean a picture note, so a check for pictures has to accept either
     * one, while 2 means a video note.
     */
    private int noteType;
    private String note;
    private String imageUrl;
    private String color;
    private String remark;
    private int certStatus;
    private int level;
    /**
     * Stays null until setNoteRemindStatusEntity runs, so a reader of an element whose remind
     * status was never looked up gets null.
     */
    private NoteRemindStatusEntity noteRemindStatusEntity;

    public int getInteractType() {
        return interactType;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public long getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getNoteId() {
        return noteId;
    }

    public int getNoteType() {
        return noteType;
    }

    public String getNote() {
        return note;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getColor() {
        return color;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public NoteRemindStatusEntity getNoteRemindStatusEntity() {
        return noteRemindStatusEntity;
    }

    public void setNoteRemindStatusEntity(NoteRemindStatusEntity noteRemindStatusEntity) {
        this.noteRemindStatusEntity = noteRemindStatusEntity;
    }
}
