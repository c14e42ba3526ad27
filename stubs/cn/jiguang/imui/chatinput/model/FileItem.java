// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): a picked file to send.
package cn.jiguang.imui.chatinput.model;

public class FileItem {

    private final String mFilePath;

    public FileItem(String filePath) {
        mFilePath = filePath;
    }

    public String getFilePath() {
        return mFilePath;
    }
}
