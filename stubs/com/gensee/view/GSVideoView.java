// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the video view; it draws the frames it receives as bitmaps when
// they are ARGB pixel data of the given size.
package com.gensee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import java.nio.ByteBuffer;

public class GSVideoView extends View {
    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onReceiveFrame(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height * 4) return;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
        post(() -> setBackground(new BitmapDrawable(getResources(), bitmap)));
    }
}
