package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasePopupWindowTest {
    /** onCreateContentView runs inside super(context), so the test's rows take the context from here. */
    private static Activity activity;

    static class MenuPop extends BasePopupWindow {
        TextView item;
        int dismissed;

        MenuPop(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            // built in the constructor, before the subclass's own fields are set, as the app relies on
            item = new TextView(activity);
            item.setText("menu");
            setBackground(0);
            return item;
        }

        @Override
        public void onDismiss() {
            dismissed++;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showsContentAndDismisses() {
        MenuPop pop = new MenuPop(activity);
        assertEquals("menu", pop.item.getText().toString());
        pop.showPopupWindow();
        shadowOf(getMainLooper()).idle();
        assertTrue(pop.isShowing());
        assertTrue(pop.item.isAttachedToWindow());

        pop.dismiss();
        shadowOf(getMainLooper()).idle();
        assertFalse(pop.isShowing());
        assertFalse(pop.item.isAttachedToWindow());
        assertEquals(1, pop.dismissed);
    }

    @Test
    public void showsBelowAnchorAndClosesOnTouchOutside() {
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 50);
        lp.leftMargin = 200;
        lp.topMargin = 300;
        root.addView(anchor, lp);
        activity.setContentView(root);
        shadowOf(getMainLooper()).idle();

        MenuPop pop = new MenuPop(activity);
        pop.setPopupGravity(Gravity.BOTTOM | Gravity.LEFT);
        pop.showPopupWindow(anchor);
        shadowOf(getMainLooper()).idle();
        int[] anchorAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) pop.item.getLayoutParams();
        assertEquals(anchorAt[0], at.leftMargin);
        assertEquals(anchorAt[1] + 50, at.topMargin);

        View backdrop = (View) pop.item.getParent();
        long t = SystemClock.uptimeMillis();
        backdrop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.leftMargin + 1, at.topMargin + 1, 0));
        backdrop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at.leftMargin + 1, at.topMargin + 1, 0));
        assertTrue("a touch on the content keeps it open", pop.isShowing());
        backdrop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        backdrop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(pop.isShowing());
    }
}
