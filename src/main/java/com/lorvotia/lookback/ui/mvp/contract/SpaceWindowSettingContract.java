/*
 * Pairs a presenter that loads a space's details, posts text, image or video notes, thumbs a note
 * and manages the screen list with a view that has a callback for each outcome. The two
 * screen-list Presenter methods and loadScreenListSuccess are defaults with empty bodies, so an
 * implementation that skips them ignores those calls.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface SpaceWindowSettingContract {
    interface Presenter extends IPresent<View> {
        void loadSpaceDetails(String roomId, int type, int page, int size);

        void sendTextNote(String title, String content, String location, boolean isPublic, boolean openTop);

        /**
         * openTop and isPublic come in the opposite order from sendTextNote, so the two booleans
         * must be matched by position.
         */
        void sendImageNote(int maxImage, String title, String content, boolean openTop, boolean isPublic);

        void sendVideoNote(int maxVideo, String title, String content, int duration, String cover, String videoUrl, String location, boolean openTop, boolean isPublic);

        void noteThumb(int noteId, boolean isPraise);

        default void loadSpaceScreenList(String spaceId) {
        }

        default void editSpaceScreen(String spaceId, int[] noteIds) {
        }
    }

    interface View extends IView {
        void loadSpaceSuccess(SpaceDetailsBean spaceDetailsBean);

        void loadSpaceFailed();

        void sendTextNoteSuccess();

        void sendImageNoteSuccess();

        void sendVideoNoteSuccess();

        void noteThumbSuccess(boolean isPraise);

        void noteThumbFailed(boolean isPraise);

        default void loadScreenListSuccess(List<NoteBean> list) {
        }
    }
}
