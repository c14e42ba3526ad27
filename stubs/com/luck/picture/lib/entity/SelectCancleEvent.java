// Stand-in for a class of the app's modified PictureSelector copy that the served v2.7.3-rc10 lacks:
// the EventBus event posted when a pick is cancelled; iType says which flow (1: the talk-creation flow).
package com.luck.picture.lib.entity;

public class SelectCancleEvent {

    public int iType;

    public SelectCancleEvent(int iType) {
        this.iType = iType;
    }
}
