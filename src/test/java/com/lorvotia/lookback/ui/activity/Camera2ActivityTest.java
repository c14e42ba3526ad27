package com.lorvotia.lookback.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.ixrotec.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * A screen of the app on the common module's life cycle: layout and ButterKnife binding (fields
 * and @OnClick) on create, on the screen stack while open, off it once destroyed. The camera2
 * preview screen on the shadow camera service, driven on its own camera thread.
 */
@RunWith(RobolectricTestRunner.class)
public class Camera2ActivityTest {

    @Test
    public void screenIsBoundWhileOpenAndLeavesTheStackWhenClosed() {
        ActivityController<Camera2Activity> controller = Robolectric.buildActivity(Camera2Activity.class).setup();
        Camera2Activity screen = controller.get();
        assertNotNull(screen.cameraView);
        assertSame(screen, ActivityManager.getInstance().getForwardActivity());

        screen.findViewById(R.id.iv_image_close).performClick();
        // ButterKnife takes clicks again once its post to the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        controller.pause().stop().destroy();
        assertFalse(ActivityManager.getInstance().getmActivities().contains(screen));
        assertNotSame(screen, ActivityManager.getInstance().getForwardActivity());
    }

    /** How often a camera got as far as sizing the preview surface for its frames. */
    private int previewsSized;

    @Test
    public void thePreviewCameraOpensOnceItsSurfaceIsThere() {
        ImagePreviewActivity screen = openPreviewWithCameras(CameraCharacteristics.LENS_FACING_BACK);
        idleCamera(screen);
        assertEquals(0, previewsSized);

        showSurface(screen);
        idleCamera(screen);
        assertEquals(1, previewsSized);
    }

    @Test
    public void switchingWithOnlyABackCameraReopensIt() {
        ImagePreviewActivity screen = openPreviewWithCameras(CameraCharacteristics.LENS_FACING_BACK);
        showSurface(screen);
        idleCamera(screen);
        screen.ivSwitchCamera.performClick();
        idleCamera(screen);
        assertEquals(2, previewsSized);
    }

    @Test
    public void withoutAFrontOrBackCameraThePreviewOpensNothing() {
        ImagePreviewActivity screen = openPreviewWithCameras();
        showSurface(screen);
        idleCamera(screen);
        assertEquals(0, previewsSized);
    }

    private static ImagePreviewActivity openPreviewWithCameras(int... facings) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(XConf.PREMISSIONS_CAMERA);
        for (int i = 0; i < facings.length; i++) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facings[i]);
            shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                    StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1440, 1080)).build());
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera(String.valueOf(i), camera);
        }
        return Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
    }

    /** What the platform does after the first frame: the preview view gets its surface and says so. */
    private void showSurface(ImagePreviewActivity screen) {
        SurfaceTexture surface = new SurfaceTexture(false) {
            @Override
            public void setDefaultBufferSize(int width, int height) {
                previewsSized++;
            }
        };
        screen.textureView.setSurfaceTexture(surface);
        screen.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1440);
    }

    /** Runs the camera thread's queue; fails if an uncaught exception has ended the thread. */
    private static void idleCamera(ImagePreviewActivity screen) {
        Handler camera = ReflectionHelpers.getField(screen, "cameraHandler");
        shadowOf(camera.getLooper()).idle();
    }
}
