// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): a picked file to send
// (OnMenuClickListener.onSendFiles); the app only takes the list's size.
package cn.jiguang.imui.chatinput.model;

public class FileItem {
}
