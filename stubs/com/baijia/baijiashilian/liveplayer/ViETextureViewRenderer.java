// Stand-in for the BaiJiaYun live SDK's video renderer (com.baijia.baijiashilian.liveplayer, not served):
// a plain TextureView that nothing draws into.
package com.baijia.baijiashilian.liveplayer;

import android.content.Context;
import android.view.TextureView;

public class ViETextureViewRenderer {
    public static TextureView CreateRenderer(Context context, boolean useTexture) {
        return new TextureView(context);
    }
}
