package com.zenvetia.core.ui.customView;

import a4.c;
import a4.d_2;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import f5.h_2;

import v3.e_2;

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
     * Both callbacks reset the aspect ratio from the image's own size, so the view follows the
     * proportions of whatever image loads.
     */
    private final d_2 controllerListener = new c<h_2>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void a(String id, h_2 imageInfo) {
            if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 15907, new Class[]{String.class, h_2.class}, Void.TYPE).isSupported) {
                return;
            }
            adjustAspectRatio(imageInfo);
        }

        @Override
        public void d(String id, h_2 imageInfo, Animatable animatable) {
            if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 15908, new Class[]{String.class, h_2.class, Animatable.class}, Void.TYPE).isSupported) {
                return;
            }
            adjustAspectRatio(imageInfo);
        }
    };

    @Override
    public void k(Uri uri, Object callerContext) {
        if (PatchProxy.proxy(new Object[]{uri, callerContext}, this, changeQuickRedirect, false, 15905, new Class[]{Uri.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Attaching controllerListener here is what lets each loaded image resize the view;
        // callerContext and the current controller go to the same builder.
        setController(((e_2) ((e_2) getControllerBuilder()).A(controllerListener).z(callerContext)).b(uri).a(getController()).build());

    }

    void adjustAspectRatio(h_2 imageInfo) {
        if (PatchProxy.proxy(new Object[]{imageInfo}, this, changeQuickRedirect, false, 15906, new Class[]{h_2.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null image info leaves the current aspect ratio as it is.
        if (imageInfo != null) {
            // Float division, so 800 by 400 gives 2.0; a zero height gives Infinity, or NaN when
            // the width is also 0.
            setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
