/*
 * Fetches the platform join parameters for a room and hands them to the view. requestToken puts
 * the playback room id in place of the room id for playback rooms, then calls
 * LivePlatform.joinRoom with a callback. That callback either passes the resulting
 * PlatformInitParam to view.initPlatform or shows an error message built from the exception. Each
 * method first offers the call to Robust's PatchProxy and returns early when a patch reports that
 * it handled the call.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.zenvetia.core.net.ResultCallback;

import live.platform.LivePlatform;

public class PlatformTokenLoader extends VideoDataPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PlatformTokenLoader(Context context, NewVideoView newVideoView, boolean enableNotice) {
        super(context, newVideoView, enableNotice);
    }

    @Override
    public void requestToken(String roomId, String zenvetiaUid, String roomToken, long teachUnitId, int roomType, boolean isDemo, int status, boolean isPlaybackRoom, String playbackRoomId, boolean isLive) {
        if (PatchProxy.proxy(new Object[]{roomId, zenvetiaUid, roomToken, new Long(teachUnitId), new Integer(roomType), new Byte(isDemo ? (byte) 1 : (byte) 0), new Integer(status), new Byte(isPlaybackRoom ? (byte) 1 : (byte) 0), playbackRoomId, new Byte(isLive ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28119, new Class[]{String.class, String.class, String.class, Long.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // For playback rooms the join uses playbackRoomId instead of roomId; only the context and
        // this room id reach joinRoom.
        if (isPlaybackRoom) {
            roomId = playbackRoomId;
        }
        LivePlatform.joinRoom(context, roomId, new ResultCallback<PlatformInitParam>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(@NonNull Exception exception) {
                String message;
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 28122, new Class[]{Exception.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null or empty exception message gives the plain prompt to leave and re-enter;
                // otherwise the message is appended after the prompt's error label.
                if (TextUtils.isEmpty(exception.getMessage())) {
                    message = "获取视频信息失败，请退出后尝试重新进入";
                } else {
                    message = "获取视频信息失败，请退出后尝试重新进入，错误信息：" + exception.getMessage();
                }
                view.showMessage(message);
            }

            @Override
            public void onSuccess(@NonNull PlatformInitParam platformInitParam) {
                if (PatchProxy.proxy(new Object[]{platformInitParam}, this, changeQuickRedirect, false, 28121, new Class[]{PlatformInitParam.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The view receives the parameters as delivered, and nothing is stored on this
                // loader.
                view.initPlatform(platformInitParam);
            }
        });
    }
}
