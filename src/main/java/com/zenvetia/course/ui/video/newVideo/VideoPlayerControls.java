/*
 * Declares the controller contract for a video player paired with a PDF view. It covers attaching
 * video and PDF containers, setting URLs, playback, seeking, speed and volume, and forwarding the
 * host's lifecycle events.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

/**
 * 视频Controller
 */

public interface VideoPlayerControls {


    void attachViews(ViewGroup superContainer, ViewGroup pdfContainer);

    void play();

    void start();

    void stop();

    void seekTo(int progress);

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();

    void setSpeed(int speed);

    void setVolume(int progress);

    void setVideoUrl(String url, String wrapper);

    void setPdfUrl(String url, String wrapper);

    void showControls();

    void attachFragmentManager(FragmentManager manager);


}
