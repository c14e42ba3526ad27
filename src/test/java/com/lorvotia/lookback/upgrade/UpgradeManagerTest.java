/*
 * Runs UpgradeManager's update check twice against a local backend started on a temporary folder,
 * with the installed version code set to 30200 on Robolectric's package manager shadow. The
 * callback writes into the offered and noUpgrade fields, and await polls those while idling the
 * main looper. The automatic check answered with 30201 must be offered and cached. The forced
 * check that follows is answered with 30200 and must report no upgrade, so the order of the two
 * checks matters.
 */
package com.lorvotia.lookback.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorvotia.backend.BackendStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The update check: only a server version above the installed one is offered; one that is not
 * newer drops what an earlier check cached.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendStandIn backend;
    /**
     * Written by the callback and polled by await. It is set back to null before the second check,
     * so assertNull there proves that check offered nothing.
     */
    private UpgradeOutputParams offered;
    private boolean noUpgrade;

    @Test
    public void onlyANewerServerVersionIsOffered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manager sends and compares this installed code: 30200 is one below the first answer
        // and equal to the second.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 30200;
        backend = BackendStandIn.start(data.getRoot());
        UpgradeManager manager = UpgradeManager.getInstance();
        manager.setUpgradeCallback(new UpgradeManager.UpgradeCallback() {
            @Override
            public void onNoUpgrade(UpgradeOutputParams params) {
                noUpgrade = true;
            }

            @Override
            public void onUpgrade(UpgradeOutputParams params) {
                offered = params;
            }
        });

        answer(30201);
        manager.checkUpdateAuto();
        await(() -> offered != null);
        // The backend's record of the last upgrade/check request must carry the installed code as
        // its versionCode parameter.
        assertEquals("30200", backend.last("upgrade/check").param("versionCode"));
        assertEquals(30201, offered.getVersionCode());
        assertEquals("3.2.1", offered.getVersionName());
        assertEquals(UpgradeOutputParams.UPGRADE_POLICY_MUST, offered.getUpgradePolicy());
        assertEquals(30201, manager.loadUpgradeOutputParams4Cache().getVersionCode());

        offered = null;
        answer(30200);
        manager.checkUpdateForce();
        // An answer equal to the installed 30200 is not newer, so it must end in onNoUpgrade and
        // an empty cache.
        await(() -> noUpgrade);
        assertNull(offered);
        assertEquals(true, noUpgrade);
        assertNull(manager.loadUpgradeOutputParams4Cache());
    }

    /**
     * Writes the reply under the folder root, creating its directory first. Only versionCode
     * varies between calls, and the download url is built on the backend's own url.
     */
    private void answer(int versionCode) throws Exception {
        File file = new File(data.getRoot(), "upgrade/check.json");
        file.getParentFile().mkdirs();
        String json = "{\"code\":200,\"message\":\"成功\",\"result\":{\"appName\":\"交往\",\"versionCode\":" + versionCode
                + ",\"appVersion\":\"3.2.1\",\"type\":0,\"upgradePolicy\":1,\"url\":\"" + backend.url() + "app.apk\","
                + "\"pkgSize\":1024,\"md5\":\"3cea3b6f33bf12cf6a2ad4b8ed78a1f4\",\"upgradeInfo\":\"1.修复问题\"}}";
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The answer comes on okhttp's threads and is handed to the main looper. */
    private static void await(BooleanSupplier answered) throws InterruptedException {
        // Polls up to 100 rounds of 100 ms, about ten seconds. On timeout it returns without
        // failing, so the assertions after it fail instead.
        for (int round = 0; round < 100 && !answered.getAsBoolean(); round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
