/*
 * Checks the home feed, search, entering a space and invite codes under Robolectric. It taps
 * through MainActivity and SearchListActivity and reads the requests recorded by the run's
 * backend. Two static helpers are shared with SpaceCreateTest: home finds the view of the
 * HomeFragment tab, and started takes the next started activity from the shadow application and
 * checks its class. Several tests swap run for one whose backend answers an endpoint with given
 * JSON. Later checks then go through run.backend, because the backend field still points at the
 * run from setUp.
 */
package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.ui.activity.CreateSpaceSelectActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home feed and space discovery as a user meets them from the spaces tab, against the
 * backend stand-in serving stubs/backend-data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SpaceDiscoveryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Replaced by some tests with a run whose backend answers one endpoint with given JSON.
     */
    private AppRun run;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        run = AppRun.withBackend();
        backend = run.backend;
    }

    /**
     * Finds the home tab among the activity's fragments and returns its root view, which needs the
     * fragment to be attached already.
     */
    static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        // No HomeFragment is among the fragments, so the test fails here instead of with a null
        // view later.
        throw new AssertionError("no home tab");
    }

    /** The screen the app started last, which must be of the given type. */
    static Intent started(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns, so each call checks a later start;
        // with none left it returns null and the next line fails with a NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theHomeFeedShowsTheSpacesAsGridOrListAndLoadsMore() throws Exception {
        MainActivity main = run.startSignedIn();
        View root = home(main);
        RecyclerView list = root.findViewById(R.id.homeRecyclerView);
        // The feed's own request uses type 1 and limit 20, unlike the nearby row's type 0 and
        // limit 7.
        assertEquals("1", backend.last("room/index").param("type"));
        assertEquals("20", backend.last("room/index").param("limit"));
        // grid until the list style is stored; the nearby row heads it
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // The count of 4 includes the nearby row that heads the grid.
        assertEquals(4, list.getAdapter().getItemCount());
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("搜索空间", "读书角", "周末电影", "夜跑团", "3")));

        // Tapping this icon switches the feed away from the grid, and the spaces stay listed.
        run.click(main, R.id.iv_create_space);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(AppRun.texts(root).contains("读书角"));

        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        run.awaitBackend();
        assertEquals("2", backend.last("room/index").param("page"));
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedRefreshOfTheFeedLetsTheNextOneRun() throws Exception {
        MainActivity main = run.startSignedIn();
        // From here on, calls go to a backend that answers room/index with code 500, so they are
        // read through run.backend.
        run = AppRun.withBackend(folder.newFolder(), "room/index.json", "{\"code\":500,\"message\":\"忙\",\"result\":null}");
        run.click(main, R.id.lin_tab1);
        run.settle();
        assertEquals("1", run.backend.last("room/index").param("page"));
        run = AppRun.withBackend();
        // clear drops earlier calls, so the page read below comes from this second tap.
        run.backend.clear();
        run.click(main, R.id.lin_tab1);
        run.settle();
        // After the failed answer, the next refresh still starts from page 1 and fills the feed.
        assertEquals("1", run.backend.last("room/index").param("page"));
        assertTrue(AppRun.texts(home(main)).contains("读书角"));
    }

    @Test
    public void aSpaceFoundBySearchIsEnteredAndTheKeywordKept() throws Exception {
        MainActivity main = run.startSignedIn();
        run.clickText(home(main), "搜索空间");
        SearchListActivity search = run.follow(main, SearchListActivity.class);
        // Advances the main looper by one second so work posted by the opening search screen runs
        // before the keyword is set.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ((EditText) search.findViewById(R.id.search_keyword_more)).setText("读书");
        run.clickText(search.getWindow().getDecorView(), "搜索");
        run.settle();
        assertEquals("读书", backend.last("room/index").param("keywords"));
        assertEquals("1", backend.last("room/index").param("page"));
        List<String> texts = AppRun.texts(search);
        assertTrue(texts.toString(), texts.containsAll(List.of("读书角", "1200m", "周末电影")));

        run.clickText(search.getWindow().getDecorView(), "读书角");
        assertEquals("501", backend.last("room_user/signin").param("id"));
        started(LocationSpaceActivity.class);

        // back on the search, the keyword is in the history: a tap searches it again
        run.click(search, R.id.search_keyword_clear_more);
        // Dropping the earlier calls means last() can only return the search started by the
        // history tap.
        backend.clear();
        run.clickText(search.getWindow().getDecorView(), "读书");
        run.settle();
        assertEquals("读书", backend.last("room/index").param("keywords"));
        run.click(search, R.id.search_keyword_clear_more);
        run.clickText(search.getWindow().getDecorView(), "清空历史");
        // Clearing the history leaves the history list with no items.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.search_history_list_more)).getAdapter().getItemCount());
    }

    @Test
    public void aSearchWithoutResultOffersToCreateASpace() throws Exception {
        // The backend answers every search with an empty last page, which makes the screen offer
        // to create a space.
        run = AppRun.withBackend(folder.newFolder("data"), "room/index.json",
                "{\"code\":200,\"message\":\"\",\"result\":{\"end\":true,\"currentPage\":1,\"list\":[]}}");
        SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_keyword_more)).setText("火星");
        run.clickText(search.getWindow().getDecorView(), "搜索");
        run.settle();
        assertEquals("火星", run.backend.last("room/index").param("keywords"));
        run.clickText(search.getWindow().getDecorView(), "创建空间");
        started(CreateSpaceSelectActivity.class);
    }

    @Test
    public void aClosedSearchNoLongerFollowsTheHistory() throws Exception {
        ActivityController<SearchListActivity> closed = Robolectric.buildActivity(SearchListActivity.class).setup();
        RecyclerView history = closed.get().findViewById(R.id.search_history_list_more);
        // The item count of the history list is taken before the first screen is destroyed, while
        // the list is still held.
        int shown = history.getAdapter().getItemCount();
        closed.pause().stop().destroy();
        SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_keyword_more)).setText("火星");
        run.clickText(search.getWindow().getDecorView(), "搜索");
        // A search on the new screen leaves the destroyed screen's list at the same count, so that
        // screen no longer follows the history.
        assertEquals(shown, history.getAdapter().getItemCount());
    }

    @Test
    public void aSpaceOfTheFeedIsEnteredAfterSigningIn() throws Exception {
        MainActivity main = run.startSignedIn();
        run.clickText(home(main), "读书角");
        assertEquals("501", backend.last("room_user/signin").param("id"));
        // The sign-in carries the signed-in user's token in the X-Access-Token header, and the
        // started screen gets the space id through SPACE_ID.
        assertEquals("token-10001", backend.last("room_user/signin").header("X-Access-Token"));
        assertEquals("501", started(LocationSpaceActivity.class).getStringExtra(LocationSpaceActivity.SPACE_ID));
    }

    @Test
    public void aRefusedSignInSaysWhy() throws Exception {
        MainActivity main = run.startSignedIn();
        // Each pair is a code answered by room_user/signin and the text expected. The JSON message
        // is the same for all three, so the 50002 and 50006 texts come from the code, while 500
        // shows that message as a toast.
        String[][] answers = {
                {"50002", "这个空间和你不再一个商圈哟！"},
                {"50006", "兴趣空间已被平台关闭，不能进入"},
                {"500", "服务器开小差了"}};
        for (String[] answer : answers) {
            // Each answer gets a fresh folder and run, so one code's data never leaks into the
            // next.
            run = AppRun.withBackend(folder.newFolder(), "room_user/signin.json",
                    "{\"code\":" + answer[0] + ",\"message\":\"服务器开小差了\",\"result\":null}");
            run.clickText(home(main), "周末电影");
            assertEquals("502", run.backend.last("room_user/signin").param("id"));
            if (answer[0].equals("500")) {
                assertEquals(answer[1], AppRun.toast());
            } else {
                View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertTrue(AppRun.texts(dialog).toString(), AppRun.texts(dialog).contains(answer[1]));
                // Dismissing the dialog keeps it from covering the feed when the next code is
                // tapped.
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
        // No refused sign-in started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anInviteCodeFromTheWakeUpLeadsIntoItsSpace() throws Exception {
        // what OpenInstall hands the splash screen when the app is opened from an invite link
        SPStaticUtils.put(XConf.OPENWAKEUP, "{\"code\":\"KJ8848\"}");
        MainActivity main = run.startSignedIn();
        // startSignedIn looks the stored code up with i/code2data and then empties the stored
        // wake-up value.
        assertEquals("KJ8848", backend.last("i/code2data").param("code"));
        assertEquals("", SPStaticUtils.getString(XConf.OPENWAKEUP));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog.getWindow().getDecorView();
        assertTrue(AppRun.texts(view).toString(), AppRun.texts(view).toString().contains("周末电影"));
        run.clickText(view, "进入空间");
        assertEquals("502", backend.last("room_user/signin").param("id"));
        started(LocationSpaceActivity.class);
    }

    @Test
    public void aTalkInviteCodeOpensItsTalk() throws Exception {
        // code2data answers with a talk instead of a space, so the dialog shows its title, fee and
        // open type.
        run = AppRun.withBackend(folder.newFolder(), "i/code2data.json", "{\"code\":200,\"message\":\"\",\"result\":"
                + "{\"id\":\"91\",\"talkId\":\"701\",\"title\":\"周末读什么书\",\"money\":\"20\",\"openType\":1,\"talkType\":\"1\"}}");
        SPStaticUtils.put(XConf.OPENWAKEUP, "{\"code\":\"WW0701\"}");
        run.startSignedIn();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(dialog).toString(), AppRun.texts(dialog).containsAll(List.of("周末读什么书", "酬金20", "公开")));
        run.clickText(dialog, "立即加入");
        // Joining asks talk/summary for the talkId from the answer, 701, not its id 91.
        assertEquals("701", run.backend.last("talk/summary").param("talkId"));
    }
}
