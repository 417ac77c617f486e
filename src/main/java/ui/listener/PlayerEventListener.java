/*
 * Joins the show, selection and detail-change callbacks with player events. These are start with a
 * play-when-ready flag, seek start and end, scale change and end, play toggle, and progress and
 * buffer updates. Each event's source is typed as a ChapterSelectListener or a RefreshFooter from
 * the refresh package.
 */
package ui.listener;

import refresh.ChapterSelectListener;
import refresh.RefreshFooter;

/**
 * 播放事件监听器
 */
public interface PlayerEventListener extends ShowListener, SelectionListener, DetailListener {

    void onStart(ChapterSelectListener refreshLayout, boolean isPlayWhenReady);
    void onSeekStart(RefreshFooter refreshFooter, int seekFrom, int seekTo);
    void onSeekEnd(RefreshFooter refreshFooter, int from, int total);
    /**
     * The scale calls carry a resize or scale flag, a float state, a time, and a new position with
     * its maximum.
     */
    void onScaleChanged(ChapterSelectListener refreshLayout, boolean isResize, float state, int time, int newPos, int newMax);
    void onScaleEnd(RefreshFooter refreshFooter, boolean isScale, float state, int time, int newPos, int newMax);
    void onPlayToggle(RefreshFooter refreshFooter, boolean isPlay);
    void onProgressChanged(ChapterSelectListener refreshLayout, int from, int total);
    void onBufferChanged(ChapterSelectListener refreshLayout, int from, int total);
}
