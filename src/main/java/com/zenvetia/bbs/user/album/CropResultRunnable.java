package com.zenvetia.bbs.user.album;

/** The cropped photo, back on the main thread: uploads it to the album. */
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
