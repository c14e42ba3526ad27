package com.lorvotia.lookback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.MainActivity;
import com.lorvotia.lookback.ui.SplashActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the app opened from its splash screen with a stored login, the screens it
 * starts followed as a user taps, and the main looper run until the backend stand-in has had every
 * request.
 */
public final class AppRun {

    public final BackendStandIn backend;

    private AppRun(BackendStandIn backend) throws Exception {
        this.backend = backend;
        // a click in an earlier test leaves ButterKnife's debounce shut when the runnable that opens
        // it again went with that test's looper
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /** The backend stand-in serving stubs/backend-data. */
    public static AppRun withBackend() throws Exception {
        return new AppRun(BackendStandIn.start(new File("stubs/backend-data")));
    }

    /** The backend stand-in serving a copy of stubs/backend-data with the given files laid over it. */
    public static AppRun withBackend(File folder, String... pathsAndBodies) throws Exception {
        Path from = new File("stubs/backend-data").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = folder.toPath().resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        for (int i = 0; i + 1 < pathsAndBodies.length; i += 2) {
            Path to = folder.toPath().resolve(pathsAndBodies[i]);
            Files.createDirectories(to.getParent());
            Files.write(to, pathsAndBodies[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return new AppRun(BackendStandIn.start(folder));
    }

    /** withBackend, its list at the path said to go on past the first page ("end": false). */
    public static AppRun withListGoingOn(File folder, String path) throws Exception {
        return withBackend(folder, path, new String(Files.readAllBytes(new File("stubs/backend-data", path).toPath()),
                StandardCharsets.UTF_8).replace("\"end\": true", "\"end\": false"));
    }

    /** Stores user 10001's login as the login screens do, then opens the app from its splash screen. */
    public MainActivity startSignedIn() throws Exception {
        LoginResult login = new LoginResult();
        login.setUid(10001L);
        login.setAccessToken("token-10001");
        login.setImToken("im-10001");
        LoginResult.User user = new LoginResult.User();
        user.setName("小回");
        user.setAvatar("avatar_10001.png");
        user.setCertStatus(1);
        login.setUser(user);
        UserInfoDbManager.save(login);
        UserManager.getInstance().setUserInfo(null);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return follow(splash, MainActivity.class);
    }

    /** Opens the screen the activity started last, which must be of the given type. */
    public <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        if (type == LocationSpaceActivity.class) {
            // a space's danmu start their next round as one ends, and frames that ran by themselves (each
            // moving the clock on) kept Robolectric's idle() from ending: from here a frame runs only where
            // the test moves the clock on, as awaitBackend does for the frames the screens ask for
            ShadowChoreographer.setPaused(true);
        }
        T screen = Robolectric.buildActivity(type, next).setup().get();
        awaitBackend();
        return screen;
    }

    public void click(Activity activity, int id) throws Exception {
        click(activity.findViewById(id), activity.getResources().getResourceEntryName(id));
    }

    /** Taps the view once a user can reach it, then awaits the backend. */
    public void click(View view, String what) throws Exception {
        assertReachable(view, what);
        view.performClick();
        awaitBackend();
    }

    /** Taps the shown view that carries the word (or its nearest clickable parent), as a user finds it. */
    public void clickText(View root, String word) throws Exception {
        View view = find(root, word);
        assertNotNull("no view shows " + word + " in " + texts(root), view);
        assertReachable(view, word);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        awaitBackend();
    }

    /** Fails unless a user can reach the view: scrolled into view where it scrolls, it has a size and shows on the screen. */
    public static void assertReachable(View view, String what) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        Rect shown = new Rect();
        assertTrue(what + " can't be reached: " + view.getWidth() + "x" + view.getHeight() + " px",
                view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0);
    }

    /** Fails unless a text view of the screen shows the word where a user can reach it. */
    public static void assertSees(Activity screen, String word) {
        assertSees(screen.getWindow().getDecorView(), word);
    }

    /** Fails unless a text view under the root shows the word where a user can reach it. */
    public static void assertSees(View root, String word) {
        View shown = find(root, word);
        assertNotNull(word + " is not shown", shown);
        assertReachable(shown, word);
    }

    /** A finger drawn across the view from (x, y) by (dx, dy) in 60 ms, then the main looper run on. */
    public static void swipe(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 6, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 66, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper, and a frame a round where the screens ask for one, until no new request has reached the stand-in for a while. */
    public void awaitBackend() throws InterruptedException {
        int seen = -1;
        for (int quiet = 0, round = 0; quiet < 5 && round < 100; round++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(ShadowChoreographer.getNextVsyncTimeNanos() == 0 ? 0 : ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
            int now = backend.calls().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
    }

    /** Lets a second of the main looper's clock pass a frame at a time (delayed posts, debounced taps), then awaits the backend. */
    public void settle() throws InterruptedException {
        for (int i = 0; i < 1000; i += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        awaitBackend();
    }

    /** Scrolls the list that shows the text to its end, as a user does, then settles. */
    public void scrollListToEnd(View root, String shown) throws InterruptedException {
        View list = find(root, shown);
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        settle();
    }

    /** Runs the main looper until the condition holds (work on background threads), at most 100 waits for the backend. */
    public void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            awaitBackend();
        }
        assertTrue(backend.calls() + " " + (ShadowToast.getLatestToast() == null ? "-" : toast()), condition.getAsBoolean());
    }

    /** The text of the app's own toast view (ToastUtils). */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message_toast)).getText().toString();
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees: those of the visible text views that are laid out on the screen. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first view of the tree that passes the test. */
    public static View first(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown text view under the view that carries the word. */
    public static View find(View view, String word) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the app read the device's location and gives the device a fix there. */
    public static void giveTheDeviceALocationFix(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(XConf.PREMISSIONS_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
    }
}
