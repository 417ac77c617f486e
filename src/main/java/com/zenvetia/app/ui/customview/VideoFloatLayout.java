/*
 * A RelativeLayout that reports each ACTION_UP reaching its own onTouchEvent to a FloatListener as
 * a click. Every event, reported or not, is still passed on to RelativeLayout's own handling.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;


public class VideoFloatLayout extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private FloatListener listener;

    public interface FloatListener {
        void onClick();
    }

    public VideoFloatLayout(Context context) {
        super(context);
    }

    public VideoFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ChangeQuickRedirect changeQuickRedirect = VideoFloatLayout.changeQuickRedirect;
        Class[] clsArr = {MotionEvent.class};
        Class cls = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 2024, clsArr, cls);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        // The return value always comes from the superclass. An up reaches this method only if the
        // down was consumed here, which the superclass does when the layout is clickable.
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        // Any up counts: the distance moved and whether the pointer left the view are not checked.
        // The listener runs before the superclass handles the event.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_UP) {
            listener.onClick();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Passing null turns the click reports off.
     */
    public void setListner(FloatListener listener) {
        this.listener = listener;
    }
}
