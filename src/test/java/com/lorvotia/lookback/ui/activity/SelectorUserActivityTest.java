/*
 * Checks SelectorUserActivity against a backend serving JSON files written into a temporary
 * folder. The screen lists the space's members minus the uids passed to actionStart. Tapping
 * finish with nothing picked shows a toast and sends nothing; with one member picked it sends
 * room_user/set_role with the room, role 5 and that uid. Answers arrive off the main thread, so
 * await polls until the expected state shows.
 */
package com.lorvotia.lookback.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Setting space admins: SettingAdminActivity's picker offers the members who are neither me nor
 * an admin yet, and "finish" sends the picked uids to USER_ROLE as admins (role 5).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectorUserActivityTest {

    /**
     * The backend serves this folder's root, so the answer files must be written into it before
     * the request that reads them.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void signOut() {
        // UserManager is a singleton, so the signed-in user set by the test would otherwise carry
        // into the next test.
        UserManager.getInstance().setUserInfo(null);
    }

    @Test
    public void pickedMembersAreMadeAdminsAndNothingIsSentWithoutAPick() throws Exception {
        // Four members: uid 1 is the signed-in user, uid 7 already has userRole 5, and uids 11 and
        // 12 have no role.
        write("room/detail.json", "{\"code\":200,\"message\":\"成功\",\"result\":{\"users\":{\"end\":true,\"list\":["
                + "{\"uid\":1,\"name\":\"我\"},{\"uid\":7,\"name\":\"管理员\",\"userRole\":5},"
                + "{\"uid\":11,\"name\":\"阿青\"},{\"uid\":12,\"name\":\"阿白\"}]}}}");
        write("room_user/set_role.json", "{\"code\":200,\"message\":\"成功\"}");
        // Started after both answers are written, so its first room/detail answer already has the
        // members.
        BackendStandIn backend = BackendStandIn.start(data.getRoot());
        UserInfo me = new UserInfo();
        me.setUid(1L);
        UserManager.getInstance().setUserInfo(me);

        // SettingAdminActivity passes me, its admins and the placeholder (uid 0)
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Excluding 1 and 7 (0 matches no member) leaves uids 11 and 12, which is why two rows are
        // expected below.
        SelectorUserActivity.actionStart(host, "r1", Arrays.asList(1L, 7L, 0L));
        Intent intent = shadowOf(host).getNextStartedActivity();
        SelectorUserActivity screen = Robolectric.buildActivity(SelectorUserActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until the first answer fills the adapter, then checks the exact count, so a slow
        // answer cannot pass as an empty list.
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());

        screen.findViewById(R.id.tv_finish).performClick();
        // The toast uses a custom view from the common module, so its text is read from that
        // view's tv_message_toast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ixrotec.common.R.id.tv_message_toast);
        assertEquals("请选择成员", toast.getText().toString());
        // last() gives null for a path that was never requested, which proves no request went out.
        assertNull(backend.last("room_user/set_role"));

        // A RecyclerView creates and binds its rows only when it is measured and laid out; without
        // this, findViewHolderForAdapterPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 holds uid 12 (11 and 12 in the order the backend listed them), hence "12" in
        // the check below.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_user_sel).performClick();
        screen.findViewById(R.id.tv_finish).performClick();
        await(screen::isFinishing);
        BackendStandIn.Call call = backend.last("room_user/set_role");
        assertEquals("r1", call.param("roomId"));
        assertEquals("5", call.param("role"));
        // params.get gives every value sent for uid; a one-element list shows that only the picked
        // member went out.
        assertEquals(Arrays.asList("12"), call.params.get("uid"));
    }

    /**
     * Paths contain a subfolder such as "room/", so the parent directories are created first.
     */
    private void write(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers come on okhttp's threads and are handed to the main looper. */
    private static void await(BooleanSupplier answered) throws InterruptedException {
        // At most 100 rounds of 100 ms, about ten seconds. Each round runs whatever the network
        // callbacks posted to the main looper, so the condition can become true.
        for (int round = 0; round < 100 && !answered.getAsBoolean(); round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition still false after the last round fails the test.
        assertTrue(answered.getAsBoolean());
    }
}
