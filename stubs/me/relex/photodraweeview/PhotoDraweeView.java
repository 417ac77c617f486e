// Stand-in for PhotoDraweeView (me.relex, not served): a SimpleDraweeView whose photo can be
// tapped and scaled (the scale is applied to the view; no pinch gestures).
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private OnPhotoTapListener onPhotoTapListener;
    private IsImageLoadFailure isImageLoadFailure;
    private int imageWidth;
    private int imageHeight;

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
        setClickable(true);
    }

    public void setIsImageLoadFailure(IsImageLoadFailure query) {
        isImageLoadFailure = query;
    }

    public void setScale(float scale) {
        if (isImageLoadFailure != null && isImageLoadFailure.isImageLoadFailure()) return;
        setScaleX(scale);
        setScaleY(scale);
    }

    /** The loaded image's size, used to place taps within the photo. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && onPhotoTapListener != null && getWidth() > 0 && getHeight() > 0) {
            onPhotoTapListener.onPhotoTap(this, event.getX() / getWidth(), event.getY() / getHeight());
            return true;
        }
        return super.onTouchEvent(event) || onPhotoTapListener != null;
    }
}
