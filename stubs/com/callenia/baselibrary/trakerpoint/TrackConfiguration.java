package com.callenia.baselibrary.trakerpoint;

/** Stand-in for the event tracker's configuration (see TrackerPoint). */
public class TrackConfiguration {
    private int uploadCategory;

    public void setUploadCategory(int uploadCategory) {
        this.uploadCategory = uploadCategory;
    }

    public int getUploadCategory() {
        return uploadCategory;
    }
}
