package com.zenvetia.core.net;

import okhttp3.ResponseBody;

/**
 * Runs the resumable downloads of lesson files (courseware, audio) through StreamDownloader, on the
 * calling thread (the download services call it from their worker threads).
 */
public class ResumableDownloader {
    private static final ResumableDownloader INSTANCE = new ResumableDownloader();
    private final StreamDownloader downloader = new StreamDownloader();

    public static ResumableDownloader getInstance() {
        return INSTANCE;
    }

    /** Opens url from offset and hands the body to the callback; a missing file reports 404, any other failure -1. */
    public void downloadStream(String url, long offset, StreamDownloader.ResultCallback<ResponseBody> callback) {
        try {
            callback.onSuccess(downloader.openStream(url, offset, null));
        } catch (StreamDownloader.NotFoundException e) {
            callback.onError(404);
        } catch (StreamDownloader.RequestException e) {
            callback.onError(-1);
        }
    }
}
