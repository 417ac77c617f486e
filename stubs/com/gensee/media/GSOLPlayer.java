// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): what a player reports.
package com.gensee.media;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import java.util.List;

public class GSOLPlayer {
    public interface OnOLPlayListener {
        void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docInfos);

        void onPlayStop();

        void onPosition(int position);

        void onVideoSize(int position, int videoWidth, int videoHeight);

        void onPageSize(int position, int width, int height);

        void onAudioLevel(int level);

        void onError(int errCode);

        void onPlayPause();

        void onPlayResume();

        void onSeek(int position);

        void onVideoStart();

        void onCaching(boolean isCaching);

        void onChat(List<ChatMsg> chatMsgs);

        void onDocInfo(List<DocInfo> docInfos);

        void onChatCensor(String type, String id);
    }
}
