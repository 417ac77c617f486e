package cn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Lets the caller adjust the image bounds and draw its bitmap itself.
 */
public interface DrawCallback {
    /**
     * Allows you to change the bounds of image
     *
     * @param bounds Image bounds
     */
    void applyBounds(Rect bounds);

    /**
     * Allows you to draw the image
     *
     * @param canvas Canvas to draw on
     * @param paint  Paint
     * @param bitmap Bitmap
     */
    void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap);
}
