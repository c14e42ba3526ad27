package com.lorvotia.lookback.ui.view.camera;

/**
 * Camera view contract. The STATE_* values number the steps of one still capture, from live
 * preview through focus lock and exposure precapture to picture taken.
 */
interface CameraInterface {

    /**
     * Camera state: Showing camera preview.
     */
    int STATE_PREVIEW = 0;

    /**
     * Camera state: Waiting for the focus to be locked.
     */
    int STATE_WAITING_LOCK = 1;

    /**
     * Camera state: Waiting for the exposure to be precapture state.
     */
    int STATE_WAITING_PRECAPTURE = 2;

    /**
     * Camera state: Waiting for the exposure state to be something other than precapture.
     */
    int STATE_WAITING_NON_PRECAPTURE = 3;

    /**
     * Camera state: Picture was taken.
     */
    int STATE_PICTURE_TAKEN = 4;

    void openCamera();

    void closeCamera();

    void initCamera();

    void takePicture();

    void cameraPreview();

    void switchCamera();
}
