// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): a layout of the input bar's
// menu (the app's menu_* layouts have it as root).
package cn.jiguang.imui.chatinput.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MenuItem extends LinearLayout {

    public MenuItem(Context context) {
        super(context);
    }

    public MenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
