package com.zenvetia.bbs.user.album;

/** A cropped photo is ready: uploads it and then adds it to the album. */
class CropResultRunnable implements Runnable {
    private final AlbumActivity activity;
    private final String imgPath;

    CropResultRunnable(AlbumActivity activity, String imgPath) {
        this.activity = activity;
        this.imgPath = imgPath;
    }

    @Override
    public void run() {
        activity.uploadPicture(imgPath);
    }
}
