/*
 * Callback contract for camera outcomes: a saved picture's file path, or an error.
 */
package com.lorvotia.lookback.ui.view.camera;

public interface CameraListener {

    int CAMERA_OPEN_ERROR = 1;

    int CAMERA_SESSION_ERROR = 2;

    int CAMERA_CAPTURE_ERROR = 3;


    void onTakePicture(String filePath);

    void onCameraError();
}
