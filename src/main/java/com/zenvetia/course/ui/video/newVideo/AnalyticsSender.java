/*
 * Declares the callbacks a screen receives during live-class playback: chat lines and history,
 * votes, gifts, chapters, promotions, timed broadcasts, errors, and live start, stop and reset.
 * Every method returns void, so data flows only into the implementer, which decides how each event
 * is shown.
 */
package com.zenvetia.course.ui.video.newVideo;

import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.zalrerex.sdk.module.ChapterEntity;

import java.util.List;

public interface AnalyticsSender {

    void onAnnounce();

    void setVisible(boolean visible);

    void appendChat(GenseeChatEntity genseeChatEntity);

    void setMuted(boolean muted);

    void onCountChanged(int index);

    void setHighlight(boolean revocation);

    void clearChat();

    void showTitle(String title);

    void showChapterList(List<ChapterEntity> chapters);

    /**
     * Vote options arrive as one String and anonymity as an int, so any splitting or flag decoding
     * is left to the implementer.
     */
    void showVote(String subject, String options, int anonymous, String callbackUrl);

    void setMode(boolean approve, int value);

    void setChatEnabled(boolean show);

    void onClear();

    void onTopic();

    void showMessage(String s);

    void setEnabled(boolean search);

    void onTimedBroadcast(String content, long timePoint, boolean showAlone, boolean isAllArea);

    void onTimedEvent(long timePoint, String action);

    void onTimedMessage(long timePoint, String action);

    void showTip(String msg);

    void onEnd();

    void showChatHistory(List<GenseeChatEntity> chatText);

    void setSize(int width, int height);

    /**
     * 礼物打赏
     * @param entity
     */
    void showGift(UserSendGiftEntity entity);

    /**
     * The fully qualified type is required here because a bare Error would resolve to
     * java.lang.Error.
     */
    void showError(com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error error);

    void onIndexChanged(int currentIndex);

    void showPromotes(List<Promote> promotes);

    void onReset();

    void onNext();

    void onNotice(String notice);

    void onRank(int position);

    void onStart3();

    void onStop2();

    void seekTo3(long time);

    void showChatText(String text);

    void onTick3();

    void onLiveStart();

    void onLiveStop();

    void onLiveReset();
}
