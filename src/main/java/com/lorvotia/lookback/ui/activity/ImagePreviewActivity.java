/*
 * Runs a Camera2 viewfinder where the user either shoots a photo or picks one from the gallery,
 * and passes the resulting file path with the space id to SimpleEditImageActivity. Camera
 * operations are sent as messages to one background HandlerThread, whose handleMessage runs them
 * one at a time in the order sent. Opening a device queues size selection, request-builder
 * creation and session creation, and a configured session then starts the repeating preview. A
 * shutter tap queues a still capture: its metadata goes into a blocking queue from the main
 * thread, while the ImageReader listener on the camera thread takes it, rotates the JPEG, writes
 * it under DCIM/Camera and registers it with MediaStore. The camera follows onResume/onPause, and
 * the thread ends in onDestroy.
 */
package com.lorvotia.lookback.ui.activity;

import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.Location;
import android.media.ExifInterface;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

public class ImagePreviewActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {

    /**
     * Message codes for handleMessage. Every one goes through the same looper, so sequences such
     * as stop preview, close session, close device run strictly in the order they were posted.
     */
    private static final int MSG_OPEN_CAMERA = 1;
    private static final int MSG_CLOSE_CAMERA = 2;
    private static final int MSG_CREATE_SESSION = 3;
    private static final int MSG_CLOSE_SESSION = 4;
    private static final int MSG_SET_SIZE = 5;
    private static final int MSG_CREATE_REQUEST = 6;
    private static final int MSG_START_PREVIEW = 7;
    private static final int MSG_STOP_PREVIEW = 8;
    private static final int MSG_CAPTURE_IMAGE = 9;
    /**
     * Size caps for getOptimalSize. Both pairs are 4:3 (1440/1080 and 4032/3024 are both 1.333),
     * so only 4:3 camera outputs can be chosen, matching the 4:3 preview frame laid out in
     * initView.
     */
    private static final int MAX_PREVIEW_WIDTH = 1440;
    private static final int MAX_PREVIEW_HEIGHT = 1080;
    private static final int MAX_IMAGE_WIDTH = 4032;
    private static final int MAX_IMAGE_HEIGHT = 3024;
    TextureView textureView;
    RelativeLayout rlSurfacePreview;
    View viewTop;
    ImageView ivClose;
    ImageView ivSwitchCamera;
    View viewBottom;
    TextView tvPhotoAlbum;
    LinearLayout llPictureAlbum;
    ImageView ivTakeImage;
    /**
     * Started in initView and quit in onDestroy; a HandlerThread can be started only once, so this
     * activity instance uses a single camera thread for its whole life.
     */
    private HandlerThread cameraThread = new HandlerThread("CameraThread");
    /**
     * Stays null until initCameraId runs, and MSG_OPEN_CAMERA checks for that.
     */
    private CameraManager cameraManager = null;
    private String frontCameraId;
    private String backCameraId;
    private String cameraId;
    private CameraCharacteristics frontCameraCharacteristics;
    private CameraCharacteristics backCameraCharacteristics;
    /**
     * Characteristics of the device that is open now. onOpened sets them and MSG_CLOSE_CAMERA
     * clears them; size selection and JPEG rotation read them.
     */
    private CameraCharacteristics cameraCharacteristics;
    private CameraDevice cameraDevice;
    private Handler cameraHandler;
    /**
     * Built on MSG_SET_SIZE, which is always queued before MSG_CREATE_SESSION, because the session
     * lists this and imageSurface as its outputs.
     */
    private Surface previewSurface;
    private CameraCaptureSession cameraCaptureSession;
    private CaptureRequest.Builder previewCaptureRequestBuilder;
    private Surface imageSurface;
    private CaptureRequest.Builder imageCaptureRequestBuilder;
    private Handler mainHandler;
    /**
     * Hands each still-capture result from imageCaptureCallback on the main thread to
     * availableListener on the camera thread. Results and images are paired first in, first out.
     */
    private BlockingQueue<CaptureResult> captureResults = new LinkedBlockingDeque<>();
    private OrientationEventListener orientationEventListener;
    /**
     * Raw angle from 0 to 359, or ORIENTATION_UNKNOWN. The main thread writes it and the camera
     * thread reads it when a photo is saved.
     */
    private int deviceOrientation;
    private String mSpaceId;
    private double mLongitude;
    private double mLatitude;

    /**
     * The bottom-in enter animation pairs with the bottom-out exit animation applied in finish.
     */
    public static void actionStart(Activity context, String SpaceId, double longitude, double latitude) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("space_id", SpaceId);
        intent.putExtra("space_longitude", longitude);
        intent.putExtra("space_latitude", latitude);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.anim_bottom_in, 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mSpaceId = intent.getStringExtra("space_id");
        // Coordinates default to 0 when the extras are absent.
        mLongitude = intent.getDoubleExtra("space_longitude", 0);
        mLatitude = intent.getDoubleExtra("space_latitude", 0);
    }

    @Override
    public void initView() {
        super.initView();
        mainHandler = new Handler(Looper.getMainLooper());

        // The thread and cameraHandler must exist before any openCamera or closeCamera call, since
        // both only post to cameraHandler.
        startCameraThread();
        requestPremissions();

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlSurfacePreview.getLayoutParams();
        // Sizes the preview box to a 4:3 portrait frame. For a 1080 px wide screen it is 1440 px
        // tall with a top margin of 80dp minus 180 px, and each bar below is 180 px tall.
        lp.height = 4 * ScreenUtils.getScreenWidth() / 3;
        lp.topMargin = SizeUtils.dp2px(80) - ScreenUtils.getScreenWidth() / 6;
        rlSurfacePreview.setLayoutParams(lp);

        RelativeLayout.LayoutParams topViewParams = (RelativeLayout.LayoutParams) viewTop.getLayoutParams();
        topViewParams.height = ScreenUtils.getScreenWidth() / 6;
        viewTop.setLayoutParams(topViewParams);

        RelativeLayout.LayoutParams bottomViewParams = (RelativeLayout.LayoutParams) viewBottom.getLayoutParams();
        bottomViewParams.height = ScreenUtils.getScreenWidth() / 6;
        viewBottom.setLayoutParams(bottomViewParams);

        ivClose.setOnClickListener(this);
        ivSwitchCamera.setOnClickListener(this);
        tvPhotoAlbum.setOnClickListener(this);
        ivTakeImage.setOnClickListener(this);

        // Only stores the angle. It is read later, when a captured JPEG is rotated.
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                deviceOrientation = orientation;
            }
        };

        // When the texture becomes available the listener opens the camera, which covers the case
        // where onResume ran too early to do so.
        textureView.setSurfaceTextureListener(textureListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationEventListener.enable();

        // cameraId is reset on every resume, so after a switch to the front camera and a pause,
        // the back camera is used again if one exists.
        initCameraId();
        cameraId = (backCameraId != null) ? backCameraId : frontCameraId;
        try {
            // Until the preview surface exists, onSurfaceTextureAvailable opens the camera instead.
            if (textureView.isAvailable()) openCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationEventListener.disable();
        // Only posts the close messages; the device is actually released later, on the camera
        // thread.
        closeCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely still runs messages that are already due, such as the close sequence posted
        // by onPause, before the looper stops.
        closeCameraThread();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.anim_bottom_out);
    }


    /**
     * Runs on cameraThread. Only CameraAccessException and SecurityException are caught and
     * printed. Returning false lets the Handler's own handleMessage run as well, and the base
     * Handler's handleMessage does nothing.
     */
    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case MSG_OPEN_CAMERA:
                    // cameraManager is set only by initCameraId, and cameraId stays null when no
                    // front or back camera was found; in either case no open is attempted.
                    if (cameraManager != null && cameraId != null) {
                        cameraManager.openCamera(cameraId, stateCallback, cameraHandler);
                    }
                    break;
                case MSG_CLOSE_CAMERA:
                    if (cameraDevice != null) {
                        cameraDevice.close();
                        cameraDevice = null;
                        cameraCharacteristics = null;
                    }
                    break;
                case MSG_CREATE_SESSION:
                    if (cameraDevice != null) {
                        // A session must name every surface its requests may target, so both the
                        // preview and the JPEG surfaces are registered here.
                        List<Surface> outputs = new ArrayList<>();
                        outputs.add(previewSurface);
                        outputs.add(imageSurface);
                        cameraDevice.createCaptureSession(outputs, sessionStateCallback, cameraHandler);
                    }
                    break;
                case MSG_CLOSE_SESSION:
                    if (cameraCaptureSession != null) {
                        cameraCaptureSession.close();
                        cameraCaptureSession = null;
                    }
                    break;
                case MSG_SET_SIZE:
                    // Runs after onOpened has set cameraCharacteristics, which both size methods
                    // read.
                    setPreviewSize();
                    setImageSize();
                    break;
                case MSG_CREATE_REQUEST:
                    if (cameraDevice != null) {
                        // Both builders are made fresh for each opened device, so they never point
                        // at a closed one.
                        previewCaptureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        imageCaptureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    }
                    break;
                case MSG_START_PREVIEW:
                    // Posted from onConfigured, so the session is set by then; before that the
                    // step does nothing.
                    if (previewCaptureRequestBuilder != null && cameraCaptureSession != null) {
                        previewCaptureRequestBuilder.addTarget(previewSurface);
                        CaptureRequest captureRequest = previewCaptureRequestBuilder.build();
                        cameraCaptureSession.setRepeatingRequest(captureRequest, previewCaptureCallback, cameraHandler);
                    }
                    break;
                case MSG_CAPTURE_IMAGE:
                    if (imageCaptureRequestBuilder != null && cameraCaptureSession != null) {
                        // The still request uses the template's defaults and sets no JPEG
                        // orientation; the rotation is applied to the bitmap in availableListener
                        // instead.
                        imageCaptureRequestBuilder.addTarget(imageSurface);
                        CaptureRequest captureRequest = imageCaptureRequestBuilder.build();
                        // The capture result goes to imageCaptureCallback on the main thread, so it
                        // is queued even while availableListener waits for it on cameraThread; the
                        // JPEG itself arrives through availableListener.
                        cameraCaptureSession.capture(captureRequest, imageCaptureCallback, mainHandler);
                    }
                    break;
                case MSG_STOP_PREVIEW:
                    if (cameraCaptureSession != null) {
                        // Repeating stops before MSG_CLOSE_SESSION, which closeCamera posts right
                        // after this.
                        cameraCaptureSession.stopRepeating();
                    }
                    break;
            }
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            BuriedPointUtils.sendAliCustomHitBuilder("clickMineHeadEditEnd");
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            // Selection is single and compression is enabled, so the first entry is the only one,
            // and its compressed path is preferred when one was produced.
            String filePath = localMedias.get(0).isCompressed() ? localMedias.get(0).getCompressPath() : localMedias.get(0).getPath();

            jumpImageEdit(filePath);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photo_album:
                selectPotoFromAlbum();
                break;
            case R.id.iv_take_image:
                // If no session exists yet, MSG_CAPTURE_IMAGE does nothing, so an early tap is
                // dropped.
                cameraHandler.sendEmptyMessage(MSG_CAPTURE_IMAGE);
                break;
            case R.id.iv_switch_camera:
                switchCamera();
                break;
            case R.id.iv_image_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The close messages and the open message share one queue, so the old device is released
     * before the other id is opened.
     */
    private void switchCamera() {
        // When the current id is the back camera or unknown, this selects the front one. Unless
        // both facings were found, the id is left unchanged.
        if (!TextUtils.isEmpty(frontCameraId) && !TextUtils.isEmpty(backCameraId)) {
            if (cameraId.equals(frontCameraId)) {
                cameraId = backCameraId;
            } else {
                cameraId = frontCameraId;
            }
        }

        closeCamera();
        openCamera();
    }

    private void selectPotoFromAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .imageSpanCount(3)// 每行显示个数
                .enableCrop(false)
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST); // 结果回调onActivityResult code
    }

    /**
     * 跳转至图片编辑界面
     */
    private void jumpImageEdit(String filePath) {
        SimpleEditImageActivity.actionStart(this, filePath, mSpaceId, 0, false);
    }

    private void requestPremissions() {
        // Asks only when the camera permissions are missing. On denial the activity finishes
        // unless XConf.PREMISSIONS_NOLOCATION is granted.
        if (!PermissionUtils.isGranted(XConf.PREMISSIONS_CAMERA)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(XConf.PREMISSIONS_CAMERA)
                    .onDenied(permissions -> {
                        if (!PermissionUtils.isGranted(XConf.PREMISSIONS_NOLOCATION)) {
                            finish();
                        }
                    })
                    .start();
        }
    }

    private void startCameraThread() {
        cameraThread.start();
        // getLooper waits until the thread's loop is ready. Passing this as the callback sends
        // every message to handleMessage.
        cameraHandler = new Handler(cameraThread.getLooper(), this);
    }

    private void closeCameraThread() {
        cameraThread.quitSafely();
    }

    private void openCamera() {
        cameraHandler.sendEmptyMessage(MSG_OPEN_CAMERA);
    }

    /**
     * The order matters: the repeating request stops, then the session closes, then the device
     * closes.
     */
    private void closeCamera() {
        cameraHandler.sendEmptyMessage(MSG_STOP_PREVIEW);
        cameraHandler.sendEmptyMessage(MSG_CLOSE_SESSION);
        cameraHandler.sendEmptyMessage(MSG_CLOSE_CAMERA);
    }

    private void setPreviewSize() {
        // Picks a 4:3 output size the camera supports for a SurfaceTexture.
        Size size = getOptimalSize(cameraCharacteristics, SurfaceTexture.class, MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT);
        //获取surfaceTexture起到 surface的作用
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // Sets the texture's buffer to the chosen camera size so the preview frames are delivered
        // at that size. The Surface wraps the TextureView's own texture.
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        previewSurface = new Surface(surfaceTexture);
    }

    private void setImageSize() {
        Size size = getOptimalSize(cameraCharacteristics, ImageReader.class, MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT);
        // A JPEG reader that can hold up to five images. Its listener runs on cameraHandler, the
        // same thread as the message steps.
        ImageReader imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 5);
        imageReader.setOnImageAvailableListener(availableListener, cameraHandler);
        imageSurface = imageReader.getSurface();
    }

    private void initCameraId() {
        try {
            // Queries the system only while one facing is still unknown, so later resumes reuse
            // the cached ids and characteristics.
            if (TextUtils.isEmpty(frontCameraId) || TextUtils.isEmpty(backCameraId)) {
                cameraManager = getSystemService(CameraManager.class);
                String[] cameraIds = cameraManager.getCameraIdList();

                // The first camera found for each facing wins. Cameras with any other LENS_FACING
                // value are ignored.
                for (String id : cameraIds) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);

                    if (TextUtils.isEmpty(frontCameraId) && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                        frontCameraId = id;
                        frontCameraCharacteristics = characteristics;
                    } else if (TextUtils.isEmpty(backCameraId) && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                        backCameraId = id;
                        backCameraCharacteristics = characteristics;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the characteristics cached by initCameraId, so onOpened needs no second query. Ids
     * that are neither the front nor the back camera give null.
     */
    private CameraCharacteristics getCameraCharacteristics(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (id.equals(backCameraId)) {
                return backCameraCharacteristics;
            } else if (id.equals(frontCameraId)) {
                return frontCameraCharacteristics;
            }
        }

        return null;
    }

    /**
     * Gets the sizes this camera can output to the given consumer class, such as SurfaceTexture or
     * ImageReader, and filters them by the caps.
     */
    private Size getOptimalSize(CameraCharacteristics cameraCharacteristics, Class klass, int width, int height) {
        StreamConfigurationMap configMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = configMap.getOutputSizes(klass);

        return getOptimalSize(sizes, width, height);
    }

    /**
     * Returns the first size, in the array's own order, whose float ratio exactly equals
     * width/height and fits both caps; the array is not sorted here. With caps 1440x1080, a
     * 1920x1440 size is skipped as too wide and a 1440x1080 one is accepted. Returns null if
     * nothing matches.
     */
    private Size getOptimalSize(Size[] sizes, int width, int height) {
        float ratio = (float) width / height;

        if (sizes != null) {
            for (Size curSize :
                    sizes) {
                if ((float) curSize.getWidth() / curSize.getHeight() == ratio) {
                    if (curSize.getHeight() <= height && curSize.getWidth() <= width) {
                        return curSize;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Example: sensor 90 and a device angle of 100 rounds to 90. A back camera gives
     * (90+90+360)%360 = 180; a front camera gives (90-90+360)%360 = 90. An angle of 350 rounds to
     * 360, which gives the same result as 0.
     */
    private int getJpegOrientation(CameraCharacteristics cameraCharacteristics, int deviceOrientation) {
        // An unknown angle, for example with the device lying flat, gives 0 degrees.
        if (deviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) return 0;
        int sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        // Round device orientation to a multiple of 90
        deviceOrientation = (deviceOrientation + 45) / 90 * 90;

        // Reverse device orientation for front-facing cameras
        boolean facingFront = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        if (facingFront) deviceOrientation = -deviceOrientation;

        // Calculate desired JPEG orientation relative to camera orientation to make
        // the image upright relative to the device orientation
        int jpegOrientation = (sensorOrientation + deviceOrientation + 360) % 360;

        return jpegOrientation;
    }

    /*
    摄像头状态变化回调
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            ImagePreviewActivity.this.cameraDevice = cameraDevice;
            cameraCharacteristics = getCameraCharacteristics(cameraDevice.getId());

            cameraHandler.sendEmptyMessage(MSG_SET_SIZE);
            cameraHandler.sendEmptyMessage(MSG_CREATE_REQUEST);
            cameraHandler.sendEmptyMessage(MSG_CREATE_SESSION);
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            // Disconnect and error both go through the normal stop, session-close and device-close
            // sequence.
            closeCamera();
        }

        @Override
        public void onError(CameraDevice cameraDevice, int i) {
            closeCamera();
        }
    };

    /*
    session状态变化回调
     */
    private CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
            // The session is stored before MSG_START_PREVIEW is posted, so the preview step finds
            // it.
            ImagePreviewActivity.this.cameraCaptureSession = cameraCaptureSession;
            cameraHandler.sendEmptyMessage(MSG_START_PREVIEW);
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
            cameraHandler.sendEmptyMessage(MSG_CLOSE_SESSION);
        }
    };

    /*
    预览状态变化回调
     */
    private CameraCaptureSession.CaptureCallback previewCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            super.onCaptureStarted(session, request, timestamp, frameNumber);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    };

    /*
    图片拍摄状态变化回调
     */
    private CameraCaptureSession.CaptureCallback imageCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            super.onCaptureStarted(session, request, timestamp, frameNumber);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            try {
                // The deque is unbounded, so put returns at once and does not hold up the main
                // thread.
                captureResults.put(result);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            // On a failure no result is queued; the failure is reported with a toast.
            showToast("capture failed");
        }
    };

    /**
     * Maps an EXIF orientation code to a Matrix. Because post* calls append, mirrored cases flip
     * first and rotate second; TRANSVERSE, for example, mirrors horizontally and then rotates 90
     * degrees. Unknown codes give an identity matrix.
     */
    private Matrix decodeExifOrientation(int exifOrientation) {
        Matrix matrix = new Matrix();

        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postScale(-1, 1);
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postScale(-1, 1);
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            default:
                break;
        }

        return matrix;
    }

    /**
     * Maps a rotation and a mirror flag to an EXIF code. getJpegOrientation yields only 0, 90, 180
     * or 270, so those values reach the named branches; any other value gives
     * ORIENTATION_UNDEFINED. For example, a front camera with rotation 270 gives TRANSVERSE.
     */
    private int computeExifOrientation(int rotation, boolean mirrored) {
        if (rotation == 0 && !mirrored) {
            return ExifInterface.ORIENTATION_NORMAL;
        } else if (rotation == 0 && mirrored) {
            return ExifInterface.ORIENTATION_FLIP_HORIZONTAL;
        } else if (rotation == 180 && !mirrored) {
            return ExifInterface.ORIENTATION_ROTATE_180;
        } else if (rotation == 180 && mirrored) {
            return ExifInterface.ORIENTATION_FLIP_VERTICAL;
        } else if (rotation == 270 && mirrored) {
            return ExifInterface.ORIENTATION_TRANSVERSE;
        } else if (rotation == 90 && !mirrored) {
            return ExifInterface.ORIENTATION_ROTATE_90;
        } else if (rotation == 90 && mirrored) {
            return ExifInterface.ORIENTATION_TRANSPOSE;
        } else if (rotation == 270 && !mirrored) {
            return ExifInterface.ORIENTATION_ROTATE_270;
        } else if (rotation == 270 && !mirrored) {
            return ExifInterface.ORIENTATION_TRANSVERSE;
        } else {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
    }

    /**
     * Runs on cameraThread for each JPEG the reader receives. take() blocks until
     * imageCaptureCallback has queued the matching result. The image is decoded, turned upright
     * with a matrix, encoded again at quality 100, saved, registered in MediaStore and handed to
     * the editor.
     */
    private ImageReader.OnImageAvailableListener availableListener = imageReader -> {
        try {
            Image image = imageReader.acquireNextImage();
            CaptureResult result = captureResults.take();

            if (image != null && result != null) {
                ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[byteBuffer.remaining()];
                byteBuffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                int jpegOrientation = getJpegOrientation(cameraCharacteristics, deviceOrientation);
                // The mirror flag is true for the front camera, so front shots are flipped as well
                // as rotated.
                int exifOrientation = computeExifOrientation(jpegOrientation, cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT);
                // Applies the matrix to the whole bitmap with filtering. For 90 or 270 degrees the
                // new bitmap's width and height are swapped.
                Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), decodeExifOrientation(exifOrientation), true);
                // Taken from the raw Image, so these are the dimensions before rotation.
                int imageWidth = image.getWidth();
                int imageHeight = image.getHeight();
                // The file name comes from the current time down to the millisecond, giving IMG_
                // followed by 17 digits.
                DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera";
                long time = System.currentTimeMillis();
                String fileName = "IMG_" + format.format(time);
                String displayName = fileName + ".jpeg";
                String fullName = filePath + "/" + displayName;
                // JPEG_ORIENTATION as reported in the capture result, stored as MediaStore's
                // orientation column.
                int orientation = result.get(CaptureResult.JPEG_ORIENTATION);
                // The location is present only if the request carried one; otherwise both stored
                // coordinates stay 0.
                Location location = result.get(CaptureResult.JPEG_GPS_LOCATION);
                double longitude = 0;
                double latitude = 0;

                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }

                // Written directly to a path in the public DCIM/Camera folder.
                File file = new File(fullName);
                FileOutputStream outputStream = new FileOutputStream(file);
                rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, fileName);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                values.put(MediaStore.Images.Media.DATA, fullName);
                values.put(MediaStore.Images.Media.DATE_TAKEN, time);
                values.put(MediaStore.Images.Media.WIDTH, imageWidth);
                values.put(MediaStore.Images.Media.HEIGHT, imageHeight);
                values.put(MediaStore.Images.Media.ORIENTATION, orientation);
                values.put(MediaStore.Images.Media.LONGITUDE, longitude);
                values.put(MediaStore.Images.Media.LATITUDE, latitude);

                // Registers the written file, with DATA pointing at its path, so that galleries
                // can list it.
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                jumpImageEdit(fullName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Only availability is acted on, by posting MSG_OPEN_CAMERA.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells the TextureView not to release the SurfaceTexture itself when
            // the texture is destroyed.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
}
