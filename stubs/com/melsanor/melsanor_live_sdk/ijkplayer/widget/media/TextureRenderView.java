/* Stand-in for the melsanor live SDK's ijkplayer widgets: the texture the video frames are drawn on
   (screenshots read its bitmap). */
package com.melsanor.melsanor_live_sdk.ijkplayer.widget.media;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public class TextureRenderView extends TextureView implements IRenderView {
    public TextureRenderView(Context context) {
        super(context);
    }

    @Override
    public View getView() { return this; }
}
