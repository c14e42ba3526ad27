package com.lorvotia.lookback;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvotia.backend.BackendStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), not a test: opens the program under Robolectric as a user does, from the
 * manifest's application and launcher activity, runs the main looper through each screen's delays,
 * follows the activities it starts, then prints the screen it reaches and saves a PNG of it
 * (target/start-screen.png, a phone's 360x780 dp; painted where Robolectric's native graphics run, which the README
 * command asks for on x86_64 only: nativeruntime-dist-compat 1.0.19 has no Linux Arm library). The backend stand-in serves stubs/backend-data; the requests it got
 * are printed too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StartProgram {

    private static BackendStandIn backend;

    /** Runs before the application is created, so HttpApi is built with the stand-in's address. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(new File("stubs/backend-data"));
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = activityClass(intent.getComponent().getClassName());
            if (type == null) {
                break;
            }
            screen = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            awaitBackend();
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(screen).getNextStartedActivity();
            }
        }
        if (screen == null) {
            return;
        }
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (BackendStandIn.Call call : backend.calls()) {
            System.out.println("backend: " + call);
        }
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + texts);
        saveScreenshot(root, new File("target/start-screen.png"));
    }

    /**
     * Answers come on okhttp's threads and are handed to the main looper: run it until no new
     * request has reached the stand-in for a while.
     */
    private static void awaitBackend() throws InterruptedException {
        int seen = -1;
        for (int quiet = 0, round = 0; quiet < 3 && round < 100; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            int now = backend.calls().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            System.out.println("not in the build yet: " + name + " (" + e.getMessage() + ")");
            return null;
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void saveScreenshot(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file.getPath());
    }
}
