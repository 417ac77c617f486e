// Stand-in for the Tencent SuperPlayer component (com.tencent.liteav.superplayer, player SDK, not served): the player view with its title bar and full-screen chat list.
// This build has no LiteAV player: playing a model reports "player not available" to the callback;
// the title, visibility and state calls work on the view.
package com.tencent.liteav.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class SuperPlayerView extends FrameLayout {
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onRcvFirstIframe();

        void onPlayPrepare();

        void onPlaying();

        void onPause();

        void onPlayProgress(long current, long duration);

        void onPlayEnd();

        void onError(int code);

        void onDanmuToggle(boolean visible);

        void onSendClick(String msg);

        void onSeek(int position);

        void onShowCacheListClick();
    }

    private final TextView titleView;
    private final RecyclerView fullScreenChatRecyclerView;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.INIT;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullScreenChatRecyclerView = new RecyclerView(context);
        fullScreenChatRecyclerView.setVisibility(GONE);
        addView(fullScreenChatRecyclerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModelNeedLicence(SuperPlayerModel model) {
        if (model.title != null) titleView.setText(model.title);
        // The state jumps straight to END and nothing here ever sets PLAYING, so the check in
        // onPause never passes.
        playerState = SuperPlayerDef.PlayerState.END;
        // The code -1 matches PLAY_ERR_UNAVAILABLE in this stub's SuperPlayerErrorCode, so
        // getDesc(-1) gives "player not available".
        if (callback != null) callback.onError(-1);
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public void onResume() {
    }

    public void onPause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) playerState = SuperPlayerDef.PlayerState.PAUSE;
    }

    public void stopPlay() {
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public void resetPlayer() {
        playerState = SuperPlayerDef.PlayerState.INIT;
    }

    /**
     * The player's seek moves playback to the position, but this stub ignores the call.
     */
    public void seek(int position) {
    }

    public void updateTitle(String title) {
        titleView.setText(title);
    }

    public void keepTitleVisible() {
        titleView.setVisibility(VISIBLE);
    }

    public void endTitleVisible() {
        titleView.setVisibility(GONE);
    }

    public void setInvisible(boolean invisible) {
        setVisibility(invisible ? INVISIBLE : VISIBLE);
    }

    public RecyclerView getFullScreenChatRecyclerView() {
        return fullScreenChatRecyclerView;
    }

    public void hideFullMore(boolean hide) {
    }

    public void hideBottomProgressbar(boolean hide) {
    }

    public void setPlayType(boolean isLive) {
    }
}
