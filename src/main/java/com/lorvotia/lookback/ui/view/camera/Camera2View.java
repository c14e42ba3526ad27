/*
 * Runs a camera2 preview in a CameraPreview texture view and saves still pictures. openCamera
 * starts a background handler thread and waits for the texture if needed. initCamera picks a
 * camera by facing, chooses the largest 4:3 JPEG size and a preview size of the same ratio, and
 * opens the device; onOpened then builds a session that feeds both the texture and the
 * ImageReader. takePicture sends one still request whose image saveImage writes out. closeCamera
 * releases everything, switchCamera closes and reopens, and mState keeps captures from
 * overlapping.
 */
package com.lorvotia.lookback.ui.view.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorvotia.lookback.ui.view.CameraPreview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Camera preview (3:4, CameraPreview) with still capture through the camera2 API. A picture is
 * written as JPEG to the app's cache directory and its path reported by onTakePicture; failures
 * (no camera, no permission, a device or session error) call onCameraError. Listener calls arrive
 * on the main thread.
 */
public class Camera2View extends FrameLayout implements CameraInterface {

    /** Largest side of the preview stream. */
    private static final int MAX_PREVIEW_SIDE = 1920;

    private final CameraPreview mTextureView;
    private CameraListener mListener;
    private int mFacing = CameraCharacteristics.LENS_FACING_BACK;
    private int mState = STATE_PREVIEW;

    /**
     * Device callbacks, session setup and image saving all run on this thread; it exists from
     * openCamera until closeCamera.
     */
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private ImageReader mImageReader;
    private Size mPreviewSize;
    /**
     * The sensor's rotation in degrees, used as the JPEG orientation; 0 when the camera does not
     * report one.
     */
    private int mSensorOrientation;

    public Camera2View(Context context) {
        this(context, null);
    }

    public Camera2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextureView = new CameraPreview(context);
        // The preview fills the width, leaves its height to CameraPreview and is centred.
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCameraListener(CameraListener listener) {
        mListener = listener;
    }

    @Override
    public void openCamera() {
        // A second openCamera before closeCamera reuses the running thread rather than starting
        // another.
        if (mBackgroundThread == null) {
            mBackgroundThread = new HandlerThread("Camera2View");
            mBackgroundThread.start();
            mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        }
        // If the texture is not ready yet, initCamera waits for the surface callback; this
        // listener replaces any set earlier.
        if (mTextureView.isAvailable()) {
            initCamera();
        } else {
            mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    initCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
        }
    }

    @Override
    public void closeCamera() {
        // Session first, then the device that owns it, then the reader whose surface the session
        // used, and last the thread their callbacks ran on.
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        if (mBackgroundThread != null) {
            mBackgroundThread.quitSafely();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        }
        // Resetting here lets the next open take pictures even if a capture was cut off.
        mState = STATE_PREVIEW;
    }

    /**
     * Opens the camera facing mFacing and sets up the JPEG reader; the preview starts once the
     * device is open.
     */
    @Override
    public void initCamera() {
        // Without the CAMERA permission the listener gets onCameraError rather than a
        // SecurityException from openCamera.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            reportError();
            return;
        }
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = null;
            CameraCharacteristics characteristics = null;
            // The first camera reporting the wanted facing wins; cameras with no LENS_FACING value
            // are skipped.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics c = manager.getCameraCharacteristics(id);
                Integer facing = c.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == mFacing) {
                    cameraId = id;
                    characteristics = c;
                    break;
                }
            }
            StreamConfigurationMap map = characteristics == null ? null
                    : characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // No matching camera leaves characteristics null, which also ends here, so both cases
            // give the same error.
            if (map == null) {
                reportError();
                return;
            }
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            mSensorOrientation = orientation == null ? 0 : orientation;
            // Example: JPEG sizes 4032x3024, 4000x2250 and 1920x1080 give 4032x3024, the only one
            // with 4032 * 3 == 3024 * 4.
            Size pictureSize = largestWithRatio(map.getOutputSizes(ImageFormat.JPEG), Integer.MAX_VALUE, 4, 3);
            // The preview asks for the picture's ratio with the long side first, so a 4032x3024
            // picture wants a 4:3 preview no longer than 1920 on its long side, such as 1440x1080.
            mPreviewSize = largestWithRatio(map.getOutputSizes(SurfaceTexture.class), MAX_PREVIEW_SIDE,
                    Math.max(pictureSize.getWidth(), pictureSize.getHeight()),
                    Math.min(pictureSize.getWidth(), pictureSize.getHeight()));
            // Up to two images can be held at once; saveImage closes each after writing it.
            mImageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 2);
            mImageReader.setOnImageAvailableListener(this::saveImage, mBackgroundHandler);
            // mCameraDevice stays null until onOpened runs on the background handler.
            manager.openCamera(cameraId, mStateCallback, mBackgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            reportError();
        }
    }

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            mCameraDevice = camera;
            cameraPreview();
        }

        // A disconnect closes the device without notifying the listener, unlike onError.
        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            mCameraDevice = null;
            reportError();
        }
    };

    @Override
    public void cameraPreview() {
        // Called from onOpened; returns quietly if the device or reader has been released in the
        // meantime.
        if (mCameraDevice == null || mImageReader == null) {
            return;
        }
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            Surface surface = new Surface(texture);
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // Both surfaces are registered when the session is created, because a capture request
            // can only target surfaces its session was configured with.
            mCameraDevice.createCaptureSession(Arrays.asList(surface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // closeCamera may have run while the session was being configured; the
                            // new session is then neither kept nor started.
                            if (mCameraDevice == null) {
                                return;
                            }
                            mCaptureSession = session;
                            try {
                                // The repeating request feeds only the texture; the reader
                                // receives images just from the one-off captures of takePicture.
                                session.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
                                mState = STATE_PREVIEW;
                            } catch (CameraAccessException | RuntimeException e) {
                                reportError();
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            reportError();
                        }
                    }, mBackgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            reportError();
        }
    }

    /**
     * Takes one still picture; ignored while the camera is not previewing or a picture is being
     * taken.
     */
    @Override
    public void takePicture() {
        // mImageReader needs no check of its own, since a session exists only after cameraPreview
        // found a non-null reader.
        if (mCaptureSession == null || mCameraDevice == null || mState != STATE_PREVIEW) {
            return;
        }
        try {
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(mImageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // JPEG_ORIENTATION takes the sensor's own angle, for example 90 on a sensor mounted at
            // 90 degrees.
            builder.set(CaptureRequest.JPEG_ORIENTATION, mSensorOrientation);
            // Set before the capture so that a second call before saveImage finishes is ignored.
            mState = STATE_PICTURE_TAKEN;
            mCaptureSession.capture(builder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            mState = STATE_PREVIEW;
            reportError();
        }
    }

    /**
     * Changes between the back and the front camera.
     */
    @Override
    public void switchCamera() {
        // Toggles between the two facings; it takes effect because closeCamera drops the old
        // device and openCamera runs initCamera again.
        mFacing = mFacing == CameraCharacteristics.LENS_FACING_BACK
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        closeCamera();
        openCamera();
    }

    private void saveImage(ImageReader reader) {
        // Each picture gets a new file in the cache directory, named after the current time in
        // milliseconds.
        File file = new File(getContext().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes both the image and the stream, freeing the reader's slot for
        // the next capture.
        try (Image image = reader.acquireNextImage(); FileOutputStream out = new FileOutputStream(file)) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            out.write(bytes);
        } catch (IOException | RuntimeException e) {
            mState = STATE_PREVIEW;
            reportError();
            return;
        }
        // mState is reset before the path is handed on, so the listener can take another picture
        // right away.
        mState = STATE_PREVIEW;
        post(() -> {
            if (mListener != null) {
                mListener.onTakePicture(file.getAbsolutePath());
            }
        });
    }

    /**
     * Errors come from both the caller's and the background thread; the posted task checks for a
     * listener only when it runs.
     */
    private void reportError() {
        post(() -> {
            if (mListener != null) {
                mListener.onCameraError();
            }
        });
    }

    /**
     * The largest of sizes whose longer side is at most maxSide and whose sides are in the ratio
     * ratioLong:ratioShort; the largest of any ratio if none is.
     */
    private static Size largestWithRatio(Size[] sizes, int maxSide, int ratioLong, int ratioShort) {
        List<Size> matching = new ArrayList<>();
        for (Size size : sizes) {
            int longSide = Math.max(size.getWidth(), size.getHeight());
            int shortSide = Math.min(size.getWidth(), size.getHeight());
            // Cross-multiplying in long compares the ratios without division or overflow; for 4:3,
            // 1440x1080 passes because 1440 * 3 == 1080 * 4.
            if (longSide <= maxSide && (long) longSide * ratioShort == (long) shortSide * ratioLong) {
                matching.add(size);
            }
        }
        return matching.isEmpty() ? largest(sizes, maxSide) : largest(matching.toArray(new Size[0]), maxSide);
    }

    /** The largest of sizes whose longer side is at most maxSide. */
    private static Size largest(Size[] sizes, int maxSide) {
        Size best = null;
        for (Size size : sizes) {
            if (Math.max(size.getWidth(), size.getHeight()) > maxSide) {
                continue;
            }
            if (best == null || (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight()) {
                best = size;
            }
        }
        // If every size exceeds maxSide, the first listed is used; an empty array throws here.
        return best != null ? best : sizes[0];
    }
}
