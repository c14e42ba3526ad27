// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): a layout of the input bar's
// menu (the app's menu_* layouts have it as root).
package cn.jiguang.imui.chatinput.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MenuFeature extends LinearLayout {

    public MenuFeature(Context context) {
        super(context);
    }

    public MenuFeature(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
