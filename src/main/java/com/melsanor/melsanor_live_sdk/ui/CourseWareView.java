/*
 * Shows one courseware page as an image loaded from the page URL, with a TabulaView drawing layer
 * stacked over it, both inflated from one layout. Page changes and trace add or remove events
 * arrive through the synchronizer's OperationListener callbacks and go straight to showPage or to
 * the drawing layer. showPage stores the page's width-to-height ratio. onMeasure uses that ratio
 * to size this view, and the drawing layer receives it to fit its own size.
 */
package com.melsanor.melsanor_live_sdk.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melsanor.melsanor_live_sdk.Resource;
import com.melsanor.melsanor_live_sdk.image.ImageLoader;
import com.melsanor.melsanor_live_sdk.websocket.CoursewareSynchronizer;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EraseTrace;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Page;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Trace;

public class CourseWareView extends FrameLayout implements CoursewareSynchronizer.OperationListener {

    private ImageView imageView;
    private TabulaView tabulaView;
    private float scale;

    public CourseWareView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }


    public CourseWareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Both constructors call this, and every other method relies on the two child views it looks
     * up.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        View rootView = inflate(context, Resource.Layout2.layout_courseware, this);
        imageView = (ImageView) rootView.findViewById(Resource.Id.iv_courseware_img);
        tabulaView = (TabulaView) rootView.findViewById(Resource.Id.tabula_view);
    }

    /**
     * 显示页面
     */
    public void showPage(Page page) {
        // Clears the old picture first, so the previous page does not stay on screen while the new
        // image is being loaded.
        if (imageView.getDrawable() != null) {
            imageView.setImageDrawable(null);
        }
        // Offline pages are loaded by URL together with the page's live id as a string; online
        // pages go through the ordinary loader with this view's context.
        if(page.isOffline()) {
            ImageLoader.getInstance().loadOfflineImage(page.getsUrl(), imageView, String.valueOf(page.getLiveId()));
        }else {
            ImageLoader.getInstance().loadImage(page.getsUrl(),imageView,null,getContext());
        }
        // The cast makes this a float division, so 1920 by 1080 gives about 1.78. A zero height
        // gives an infinite ratio rather than an exception.
        scale = page.getiWidth() / (float) page.getiHeight();
        tabulaView.setPage(page, scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST the height follows the width and the page ratio, for example 1080 wide at
        // 1.78 gives 607. Before the first showPage, scale is 0 and the height spec size is used.
        if (heightMode == MeasureSpec.AT_MOST) {
            // Children are measured with the incoming specs, not with the height computed below.
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            int heightSize = scale > 0 ? (int) (MeasureSpec.getSize(widthMeasureSpec) / scale)
                    : MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize);
        } else {
            // EXACTLY and UNSPECIFIED heights keep the normal FrameLayout measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    public void addTrace(Trace trace) {
        tabulaView.addTrace(trace);
    }

    public void removeTrace(EraseTrace eraseTrace) {
        tabulaView.removeTrace(eraseTrace);
    }

    /**
     * The callbacks change views with no thread switch, so Android's rule that views are touched
     * on the main thread falls on whoever calls them.
     */
    @Override
    public void onAddTrace(Trace trace) {
        addTrace(trace);
    }

    @Override
    public void onRemoveTrace(EraseTrace eraseTrace) {
        removeTrace(eraseTrace);
    }

    @Override
    public void onPageChangeNotify(Page page) {
        showPage(page);
    }
}
