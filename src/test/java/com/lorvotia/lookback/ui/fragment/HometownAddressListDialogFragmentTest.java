/*
 * Drives the hometown province picker dialog under Robolectric against a backend that serves a
 * config file written to a temporary folder. The test first clears XConf.provinces so that the
 * picker has to ask config/global. It waits through awaitRows for three rows, taps the second, and
 * checks both the delayed report and the dismissal. It then shows a new picker with a province
 * already chosen and checks that the list appears and is marked without another config/global
 * request. awaitRows pumps the main looper and lays out the list by hand, and names joins the row
 * labels so one assertion can compare them.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.backend.BackendStandIn;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.ConfigGlobalResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The province picker: with no provinces known it asks the server's global config and lists them once
 * they arrive; a tap marks the row, then closes the picker and reports the province; a known list is
 * shown at once with the given province marked.
 */
@RunWith(RobolectricTestRunner.class)
public class HometownAddressListDialogFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void picksAProvinceFromTheServersList() throws Exception {
        File data = folder.newFolder("data");
        new File(data, "config").mkdirs();
        // The provinces are in the order 浙江, 四川, 云南, with codes 330000, 510000 and 530000, so row
        // 1 is 四川/510000 and row 2 is 云南.
        Files.write(new File(data, "config/global.json").toPath(), ("{\"code\":200,\"message\":\"成功\",\"result\":"
                + "{\"servicePhone\":\"4000000000\",\"provinces\":[{\"name\":\"浙江\",\"code\":\"330000\"},"
                + "{\"name\":\"四川\",\"code\":\"510000\"},{\"name\":\"云南\",\"code\":\"530000\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        BackendStandIn backend = BackendStandIn.start(data);
        // The field is static, so a value left by earlier code would let the picker skip the
        // network path this test checks.
        XConf.provinces = null;
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ConfigGlobalResult.AddressBean> picked = new ArrayList<>();

        HometownAddressListDialogFragment picker = HometownAddressListDialogFragment.newInstance()
                .setOnAddressSelectedListener(picked::add);
        picker.show(screen.getSupportFragmentManager());
        RecyclerView list = awaitRows(picker, 3);
        assertEquals("android", backend.last("config/global").param("platform"));
        assertEquals("浙江,四川,云南", names(list));

        View row = list.getChildAt(1).findViewById(R.id.item_layout);
        // This checks that the manual layout in awaitRows gave the row a real size, so the tap
        // acts on a laid-out row.
        assertTrue("the row can be tapped", row.getHeight() > 0);
        row.performClick();
        // idle runs only the tasks that are due now, so the mark shows but the report has not yet
        // fired and picked stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.selected).getVisibility());
        assertTrue(picked.isEmpty());
        // Advancing the clock by 300 ms lets the delayed step run: it reports 四川 (510000) and
        // dismisses the picker, so its tag no longer resolves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("510000", picked.get(0).code);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("HometownAddressListDialogFragment"));

        // This empties the recorded calls, so the final check sees only requests made by the
        // second picker.
        backend.clear();
        // The chosen province is passed by name; 云南 is row 2, so row 2 is marked and row 1 is not.
        HometownAddressListDialogFragment again = HometownAddressListDialogFragment.newInstance().setSelectReason("云南");
        again.show(screen.getSupportFragmentManager());
        list = awaitRows(again, 3);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.selected).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.selected).getVisibility());
        assertFalse(backend.calls().stream().anyMatch(call -> call.path.equals("config/global")));
    }

    /** The answer comes on okhttp's threads and is handed to the main looper. */
    private static RecyclerView awaitRows(HometownAddressListDialogFragment picker, int rows) throws InterruptedException {
        RecyclerView list = null;
        // This runs at most 50 rounds of 100 ms, about five seconds, and stops once the list
        // exists with enough children; on timeout it returns whatever it has, possibly null, and
        // the caller's asserts fail.
        for (int i = 0; i < 50 && (list == null || list.getChildCount() < rows); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment has no view until the dialog is created, so the lookup repeats each
            // round.
            list = picker.getView() == null ? null : picker.getView().findViewById(R.id.recyclerView);
            if (list != null) {
                // Measuring at 1080×1920 and laying out by hand makes the RecyclerView create its
                // rows, which getChildCount then counts.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
            }
            Thread.sleep(100);
        }
        return list;
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are joined, so three rows give "浙江,四川,云南".
            names.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText());
        }
        return names.toString();
    }
}
