/*
 * Lists the preview sizes and the frame-rate range each device camera supports, briefly opening
 * every camera to read its parameters. The first call to getSupportedFormats fills a per-camera
 * cache under a lock, and every later call is served from it. As a result each camera is opened at
 * most once per instance.
 */
package com.baijiahulian.avsdk.liveplayer;

import android.hardware.Camera;
import android.os.SystemClock;

import com.baijiahulian.avsdk.liveplayer.CameraEnumerationAndroid.CaptureFormat;

import java.util.ArrayList;
import java.util.List;

public class CameraEnumerator implements CameraEnumerationAndroid.Enumerator {
    private static final String TAG = "CameraEnumerator";

    /**
     * Indexed by camera index; stays null until the first query fills it under the lock.
     */
    private List<List<CaptureFormat>> cachedSupportedFormats;

    @Override
    public List<CaptureFormat> getSupportedFormats(int cameraIndex) {
        synchronized (this) {
            if (cachedSupportedFormats == null) {
                cachedSupportedFormats = new ArrayList<>();
                for (int i = 0; i < CameraEnumerationAndroid.getDeviceCount(); ++i) {
                    cachedSupportedFormats.add(enumerateFormats(i));
                }
            }
        }
        // Read outside the lock; an index at or beyond the device count throws from List.get. A
        // camera that failed to open keeps an empty list at its index.
        return cachedSupportedFormats.get(cameraIndex);
    }

    private List<CaptureFormat> enumerateFormats(int cameraIndex) {
        AVLogger.d(TAG, "Get supported formats for camera index " + cameraIndex + ".");
        final long startTimeMs = SystemClock.elapsedRealtime();
        final Camera.Parameters parameters;
        Camera camera = null;
        try {
            AVLogger.d(TAG, "Opening camera with index " + cameraIndex);
            // Released in finally right after getParameters, so the rest of the method works from
            // the parameters snapshot taken here.
            camera = Camera.open(cameraIndex);
            parameters = camera.getParameters();
        } catch (RuntimeException e) {
            AVLogger.e(TAG, "Open camera failed on camera index " + cameraIndex, e);
            // An empty list is still added to the cache, keeping later indices aligned with their
            // cameras.
            return new ArrayList<>();
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        final List<CaptureFormat> formatList = new ArrayList<CaptureFormat>();
        try {
            // Both stay 0 when the device reports no fps ranges.
            int minFps = 0;
            int maxFps = 0;
            final List<int[]> listFpsRange = parameters.getSupportedPreviewFpsRange();
            if (listFpsRange != null) {
                // getSupportedPreviewFpsRange() returns a sorted list. Take the fps range
                // corresponding to the highest fps.
                final int[] range = listFpsRange.get(listFpsRange.size() - 1);
                minFps = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
                maxFps = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            }
            // Every size gets the same highest range. For example, ranges [15000,15000] and
            // [15000,30000] give min 15000 and max 30000 for each size.
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                formatList.add(new CaptureFormat(size.width, size.height, minFps, maxFps));
            }
        } catch (Exception e) {
            // Returns whatever formats were added before the exception, possibly none.
            AVLogger.e(TAG, "getSupportedFormats() failed on camera index " + cameraIndex, e);
        }
        final long endTimeMs = SystemClock.elapsedRealtime();
        AVLogger.d(TAG, "Get supported formats for camera index " + cameraIndex + " done."
                + " Time spent: " + (endTimeMs - startTimeMs) + " ms.");
        return formatList;
    }
}
