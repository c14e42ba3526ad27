/*
 * Drives the app's space screens under Robolectric on a fixed 360x780 dp screen. Each test checks
 * both what the UI shows and which requests reach the backend recorded by BackendStandIn. Each
 * test gets a fresh AppRun from setUp, signs in, and opens a screen. It then taps, long-presses or
 * drags, and reads the latest recorded call for an endpoint with backend.last to check its
 * parameters. The pick helper hands a generated PNG straight to the picture selector's result
 * listener, so any step that opens the gallery must be followed by pick before a cover change can
 * be checked. Screens started by a tap are checked with started from SpaceDiscoveryTest.
 */
package com.lorvotia.lookback.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.activity.CreateSpaceActivity;
import com.lorvotia.lookback.ui.activity.CreateSpaceSelectActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.MySpaceListActivity;
import com.lorvotia.lookback.ui.activity.SpaceChainListActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.lorvotia.lookback.ui.SpaceDiscoveryTest.home;
import static com.lorvotia.lookback.ui.SpaceDiscoveryTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The nearby-spaces page, chain stores, creating a space and my created spaces, against the
 * backend stand-in serving stubs/backend-data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SpaceCreateTest {

    /**
     * Gives each test its own directory for the picked image files and for backend data folders;
     * JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Some tests replace this with a run built on different backend data, and backend must then be
     * reassigned to match.
     */
    private AppRun run;
    private BackendStandIn backend;

    /**
     * Runs before every test, so each one starts with a run and a backend of its own.
     */
    @Before
    public void setUp() throws Exception {
        run = AppRun.withBackend();
        backend = run.backend;
    }

    /** The gallery answers with one picture, as the picker does when it closes. */
    private void pick() throws Exception {
        // A fresh empty file in the temporary folder receives the image, so every call to pick
        // writes its own file.
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 ARGB bitmap compressed to PNG gives a real, decodable image on disk; PNG is
            // lossless, so the quality value 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        // Calls the static listener that the screen set when it opened the picker, so pick only
        // makes sense right after a tap that opened the gallery.
        PictureSelectionConfig.listener.onResult(List.of(media));
        // Lets the requests that the picked image sets off finish, so the caller can read
        // cover/set straight after pick.
        run.awaitBackend();
    }

    @Test
    public void theNearbyPageListsSpacesAndMyNotices() throws Exception {
        // more spaces are to come, so the sideways list around the covers can load more
        run = AppRun.withListGoingOn(folder.newFolder("backend-data"), "room/index.json");
        // backend must follow the new run; otherwise last() would read the calls of the run built
        // in setUp.
        backend = run.backend;
        // the device has a location fix and the app may read it
        AppRun.giveTheDeviceALocationFix(39.9, 116.4);
        MainActivity main = run.startSignedIn();
        // the feed's first row asks for the seven spaces around
        assertEquals("7", backend.last("room/index").param("limit"));
        assertEquals("0", backend.last("room/index").param("type"));
        assertEquals("39.9", backend.last("room/index").param("latitude"));

        RecyclerView feed = home(main).findViewById(R.id.homeRecyclerView);
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        LocationMainActivity nearby = run.follow(main, LocationMainActivity.class);
        // Opening the nearby page sends another room/index with limit 20, and remind_list carries
        // the longitude under the parameter spelled longtitude.
        assertEquals("20", backend.last("room/index").param("limit"));
        assertEquals("0", backend.last("room/index").param("type"));
        assertEquals("116.4", backend.last("room/remind_list").param("longtitude"));
        List<String> texts = AppRun.texts(nearby);
        assertTrue(texts.toString(), texts.containsAll(List.of("北京市", "读书角", "| 1200m", "我的空间", "夜跑团", "12人在线")));

        // the owner holds a finger on a space's cover, slides it onto the menu's edit button and lifts it there
        RecyclerView spaces = nearby.findViewById(R.id.recyclerview_main);
        // The cover at position 2 is the one whose edit later sends cover/set with roomId 503.
        View menu = spaces.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.PopupMenu);
        // Checks that raw touches can hit the menu view, since the drag below is dispatched to the
        // decor view by window coordinates.
        AppRun.assertReachable(menu, "the cover");
        View screen = nearby.getWindow().getDecorView();
        int[] at = new int[2];
        menu.getLocationInWindow(at);
        // Centre of the menu in window coordinates: a menu at (40, 300) sized 100x60 gives x = 90
        // and y = 330.
        float x = at[0] + menu.getWidth() / 2f, y = at[1] + menu.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper past the long-press timeout plus 100 ms lets the held finger
        // be taken as a long press before it moves.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        View edit = menu.findViewById(R.id.pb_edit);
        edit.getLocationInWindow(at);
        // The offset from the press point to the edit button's centre is read after the long
        // press, so it uses the layout shown at that moment.
        float dx = at[0] + edit.getWidth() / 2f - x, dy = at[1] + edit.getHeight() / 2f - y;
        // Ten moves, each a tenth further along the offset with 16 ms of looper time between them,
        // stand in for a sliding finger; with dx = 50 the x values run x+5, x+10 up to x+50.
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // Lifting at the full offset ends on the edit button, which opens the picker that pick
        // then answers.
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        pick();
        assertEquals("503", backend.last("cover/set").param("roomId"));
        assertEquals("封面更改成功", AppRun.toast());

        // a notice of the left drawer leads into its space
        RecyclerView notices = nearby.findViewById(R.id.rv_left_content);
        // The drawer's notice at position 1 belongs to space 503; awaitBackend lets its sign-in
        // finish before the id is read.
        notices.findViewHolderForAdapterPosition(1).itemView.performClick();
        run.awaitBackend();
        assertEquals("503", backend.last("room_user/signin").param("id"));
        started(LocationSpaceActivity.class);
        // Tapping the toggle hides the left drawer again.
        run.click(nearby, R.id.iv_show_cspace);
        assertEquals(View.GONE, nearby.findViewById(R.id.ll_leftview).getVisibility());

        // a short tap on a cover enters its space
        menu = spaces.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.PopupMenu);
        // A down and an up at the same point only 50 ms apart stay well under the long-press
        // timeout, so they count as a tap and enter space 501 instead of opening the menu.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        run.awaitBackend();
        assertEquals("501", backend.last("room_user/signin").param("id"));
    }

    @Test
    public void theNearbyPageAsksForTheLocationFirst() throws Exception {
        MainActivity main = run.startSignedIn();
        ((RecyclerView) home(main).findViewById(R.id.homeRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        LocationMainActivity nearby = run.follow(main, LocationMainActivity.class);
        // Without a location fix, no notices are requested yet.
        assertNull(backend.last("room/remind_list"));
        // the user lets the app read the location, then taps the prompt: both lists load
        AppRun.giveTheDeviceALocationFix(39.9, 116.4);
        // Once the fix exists, tapping the permission prompt loads both the spaces and the
        // notices, and the prompt goes away.
        run.clickText(nearby.getWindow().getDecorView(), "开启权限");
        assertEquals("20", backend.last("room/index").param("limit"));
        assertEquals("116.4", backend.last("room/remind_list").param("longtitude"));
        assertEquals(View.GONE, nearby.findViewById(R.id.cl_requestpermission).getVisibility());
    }

    @Test
    public void myChainStoreLeadsToItsSpacesWhoseCoversCanChange() throws Exception {
        run.startSignedIn();
        // Opened directly rather than by navigation; awaitBackend lets its list request finish
        // before the texts are read.
        MySpaceListActivity mine = Robolectric.buildActivity(MySpaceListActivity.class).setup().get();
        run.awaitBackend();
        assertEquals("true", backend.last("my/room_list").param("privacy"));
        List<String> texts = AppRun.texts(mine);
        assertTrue(texts.toString(), texts.containsAll(List.of("夜跑团", "猫咪茶话会")));

        run.clickText(mine.getWindow().getDecorView(), "猫咪茶话会");
        SpaceChainListActivity chain = run.follow(mine, SpaceChainListActivity.class);
        // Tapping the second space opens its chain list, requested for room 504.
        assertEquals("504", backend.last("room/chain_list").param("roomId"));
        texts = AppRun.texts(chain);
        assertTrue(texts.toString(), texts.containsAll(List.of("猫咪茶话会连锁空间", "读书角·望京店", "4人在线", "读书角·国贸店")));

        run.clickText(chain.getWindow().getDecorView(), "读书角·国贸店");
        assertEquals("512", backend.last("room_user/signin").param("id"));
        started(LocationSpaceActivity.class);

        View item = ((RecyclerView) chain.findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView;
        // A long press on the first chain item, space 511, opens a dialog whose cover option leads
        // to the picker.
        item.performLongClick();
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更改封面");
        pick();
        assertEquals("511", backend.last("cover/set").param("roomId"));
        assertEquals("封面更改成功", AppRun.toast());

        // The icon on the my-spaces screen leads to choosing what kind of space to create.
        run.click(mine, R.id.iv_icon);
        started(CreateSpaceSelectActivity.class);
    }

    @Test
    public void aSpaceIsCreatedWithItsNameAndCover() throws Exception {
        run.startSignedIn();
        CreateSpaceSelectActivity select = Robolectric.buildActivity(CreateSpaceSelectActivity.class).setup().get();
        View root = select.getWindow().getDecorView();
        // Choosing the private kind and going on without ticking the rules checkbox shows only a
        // toast and stays on this screen.
        run.clickText(root, "私密空间");
        run.clickText(root, "下一步");
        assertEquals("请先勾选《交往兴趣空间创建规则》", AppRun.toast());
        ((CheckBox) select.findViewById(R.id.cb_xy)).setChecked(true);
        run.clickText(root, "下一步");
        CreateSpaceActivity create = run.follow(select, CreateSpaceActivity.class);
        assertTrue(AppRun.texts(create).contains("创建私密空间"));
        // a private space is not synced to the home feed: its toggle is hidden
        assertTrue(!create.findViewById(R.id.bl_issave).isShown());
        TextView rules = create.findViewById(R.id.tv_create_space_xy);
        ((Spanned) rules.getText()).getSpans(0, rules.length(), ClickableSpan.class)[0].onClick(rules);
        started(WebViewActivity.class);

        run.click(create, R.id.tv_group_name);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        // The dialog's input has the same id as the field tapped on the screen, so it must be
        // looked up in the dialog, not the activity.
        EditText name = nameDialog.findViewById(R.id.tv_group_name);
        name.setText("周五桌游局");
        // IME_ACTION_NEXT confirms the typed name as the keyboard's next key would.
        name.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        run.click(create, R.id.iv_group_cover);
        pick();
        ((CheckBox) create.findViewById(R.id.cb_xy)).setChecked(true);
        run.clickText(create.getWindow().getDecorView(), "立即创建");
        BackendStandIn.Call made = backend.last("room/create");
        assertEquals("周五桌游局", made.param("name"));
        // privacy true and syncIndex false follow from choosing the private kind, whose sync
        // toggle was hidden.
        assertEquals("true", made.param("privacy"));
        assertEquals("false", made.param("syncIndex"));
        // A non-empty coverUrl shows that the image from pick reached the create request.
        assertTrue(made.param("coverUrl").length() > 0);
        // Both the form and the kind selection finish after creating, so going back returns past
        // them.
        assertTrue(create.isFinishing());
        assertTrue(select.isFinishing());
    }
}
