/* Stand-in for the melsanor live SDK's ijkplayer widgets: the video view the SDK puts into the
   player's containers. */
package com.melsanor.melsanor_live_sdk.ijkplayer.widget.media;

import android.content.Context;
import android.widget.FrameLayout;

public class IjkVideoView extends FrameLayout {
    public IjkVideoView(Context context) {
        super(context);
    }
}
