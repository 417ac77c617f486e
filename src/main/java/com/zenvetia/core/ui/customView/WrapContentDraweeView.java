/*
 * A Fresco SimpleDraweeView that reshapes itself to the aspect ratio of each image it loads.
 * setImageURI builds a new pipeline controller that carries the caller context, reuses the current
 * controller and attaches the shared controllerListener. Whenever an intermediate or final image
 * is set, that listener passes the ImageInfo to adjustAspectRatio, which sets the view's aspect
 * ratio to image width divided by height.
 */
package com.zenvetia.core.ui.customView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.image.ImageInfo;

public class WrapContentDraweeView extends SimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public WrapContentDraweeView(Context context) {
        super(context);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A single listener, created once per view and attached to every controller that setImageURI
     * builds, so the ratio updates at each intermediate image and again at the final one.
     */
    private final ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 15907, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            adjustAspectRatio(imageInfo);
        }

        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 15908, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                return;
            }
            adjustAspectRatio(imageInfo);
        }
    };

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        if (PatchProxy.proxy(new Object[]{uri, callerContext}, this, changeQuickRedirect, false, 15905, new Class[]{Uri.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires the controller builder to be a PipelineDraweeControllerBuilder;
        // passing the current controller as the old one lets the builder reuse it rather than
        // start a new controller.
        setController(((PipelineDraweeControllerBuilder) getControllerBuilder()).setControllerListener(controllerListener).setCallerContext(callerContext).setUri(uri).setOldController(getController()).build());

    }

    void adjustAspectRatio(ImageInfo imageInfo) {
        if (PatchProxy.proxy(new Object[]{imageInfo}, this, changeQuickRedirect, false, 15906, new Class[]{ImageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (imageInfo != null) {
            // Float division gives the ratio; for example, a 1080x720 image yields 1.5. A null
            // ImageInfo leaves the previous ratio in place.
            setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
