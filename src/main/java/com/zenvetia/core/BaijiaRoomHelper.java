package com.zenvetia.core;

import android.content.Context;

import com.baijia.player.playback.LivePlaybackSDK;
import com.baijiahulian.live.ui.LiveSDKWithUI;
import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.context.LiveRoom;
import com.baijiahulian.livecore.launch.LPLaunchListener;
import com.zenvetia.core.utils.SunAppInstance;
import com.zenvetia.core.utils.ToastUtils;

/**
 * Enters a BaiJia classroom: a live room by its invite code and the user's nickname, or (point) a
 * recorded room by its room id and playback token, on the product or the test deployment.
 * A failed entry is shown as a toast.
 */
public class BaijiaRoomHelper {

    public static void enterRoom(String code, boolean product, boolean isPoint, String name) {
        final Context context = SunAppInstance.getInstance().getContext();
        if (isPoint) {
            long roomId;
            try {
                roomId = Long.parseLong(code.trim());
            } catch (NumberFormatException e) {
                ToastUtils.showShort(context, "房间id须为数字");
                return;
            }
            LPConstants.LPDeployType deployType = product ? LPConstants.LPDeployType.Product : LPConstants.LPDeployType.Test;
            LivePlaybackSDK.newPlayBackRoom(context, roomId, name, deployType).enterRoom(new LPLaunchListener() {
                @Override
                public void onLaunchSteps(int step, int totalSteps) {
                }

                @Override
                public void onLaunchError(LPError error) {
                    ToastUtils.showShort(context, error.getMessage());
                }

                @Override
                public void onLaunchSuccess(LiveRoom liveRoom) {
                }
            });
        } else {
            LiveSDKWithUI.enterRoom(context, code, name, new LiveSDKWithUI.LiveSDKEnterRoomListener() {
                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(context, msg);
                }
            });
        }
    }
}
