// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): what the chat input bar
// reports to the screen.
package cn.jiguang.imui.chatinput.listener;

import java.util.List;

import cn.jiguang.imui.chatinput.model.FileItem;

public interface OnMenuClickListener {

    /** Returns true when the text was taken (the input is then cleared). */
    boolean onSendTextMessage(CharSequence input);

    void onSendFiles(List<FileItem> list);

    /** Each switch returns true to let the input bar open that mode. */
    boolean switchToMicrophoneMode();

    boolean switchToGalleryMode();

    boolean switchToCameraMode();

    boolean switchToEmojiMode();
}
