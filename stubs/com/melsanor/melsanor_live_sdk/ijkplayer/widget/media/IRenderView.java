/* Stand-in for the melsanor live SDK's ijkplayer widgets: the view a player draws its picture into. */
package com.melsanor.melsanor_live_sdk.ijkplayer.widget.media;

import android.view.View;

public interface IRenderView {
    View getView();
}
