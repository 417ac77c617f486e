/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: the chat, chapters and album of the
 * playback, and the chat that follows the play time. Nothing is fetched: the lists hold what
 * HtSdk put in them (empty without the Talk-fun service). */
package com.zalrerex.sdk.data;

import com.zalrerex.sdk.event.AutoScrollListener;
import com.zalrerex.sdk.event.HtDispatchPlaybackMsgListener;
import com.zalrerex.sdk.module.AlbumItemEntity;
import com.zalrerex.sdk.module.ChapterEntity;
import com.zalrerex.sdk.module.ChatEntity;

import java.util.ArrayList;
import java.util.List;

public class PlaybackDataManage {
    public enum DataType { CHAT, QUESTION, CHAPTER }

    private static final PlaybackDataManage INSTANCE = new PlaybackDataManage();
    private final List<ChatEntity> chatList = new ArrayList<>();
    private final List<ChapterEntity> chapterList = new ArrayList<>();
    private final List<AlbumItemEntity> albumList = new ArrayList<>();
    private HtDispatchPlaybackMsgListener chapterListener;
    private HtDispatchPlaybackMsgListener chatListener;
    private AutoScrollListener scrollListener;

    public static PlaybackDataManage getInstance() {
        return INSTANCE;
    }

    public List<ChatEntity> getChatList() { return chatList; }

    public List<ChapterEntity> getChapterList() { return chapterList; }

    public List<AlbumItemEntity> getAlbumList() { return albumList; }

    public void setChapterListener(HtDispatchPlaybackMsgListener l) {
        chapterListener = l;
    }

    public void setChatListener(HtDispatchPlaybackMsgListener l) {
        chatListener = l;
    }

    public void startAutoScroll(AutoScrollListener l, DataType type) {
        if (type == DataType.CHAT) scrollListener = l;
    }

    /** Called by HtSdk as the play time moves: the last chat line sent by then is scrolled to. */
    public void onPlayTime(long seconds) {
        if (scrollListener == null) return;
        int last = -1;
        for (int i = 0; i < chatList.size(); i++) {
            String t = chatList.get(i).getTime();
            if (t != null && !t.isEmpty() && Long.parseLong(t) <= seconds) last = i;
        }
        if (last >= 0) scrollListener.scrollToItem(last);
    }

    /** Called by HtSdk when the playback data is known (or cannot be had). */
    public void deliver(boolean ok, String error) {
        if (chatListener != null) {
            if (ok) chatListener.getPlaybackMsgSuccess(DataType.CHAT.ordinal());
            else chatListener.getPlaybackMsgFail(error);
        }
        if (chapterListener != null) {
            if (ok) chapterListener.getPlaybackMsgSuccess(DataType.CHAPTER.ordinal());
            else chapterListener.getPlaybackMsgFail(error);
        }
    }

    public void clear() {
        chatList.clear();
        chapterList.clear();
        albumList.clear();
        chapterListener = null;
        chatListener = null;
        scrollListener = null;
    }
}
