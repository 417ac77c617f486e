/*
 * Concrete binding for a public-class item: it loads the bean's cover and tag image URLs, sets the
 * main and vice titles, and sends clicks on the root layout to the listener's
 * trackFreeCourseClick. Setters OR their own bit into dirtyFlags and request a rebind.
 * executeBindings refreshes all four views on bit 0x4 or 0x8, and attaches the click listener only
 * on 0x8. The click path reads listener, bean and position at the moment of the click, so it
 * always uses the latest values set. Flag access is synchronized on this object.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;

import homepage.publicclass.PublicClassViewModel;

import bindingutil.ViewUtils;

public class ItemHomePublicClassBindingImpl extends ItemHomePublicClassBinding implements DelegatingClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flag
    private long dirtyFlags = -1L;

    public ItemHomePublicClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, one slot for the root and one for each of the four
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomePublicClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes tagImage and slots 2 and 3 become the titles, so slot numbers do not
        // follow the order of the base-class fields.
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.coverImage.setTag(null);
        this.tagImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainTitle.setTag(null);
        this.viceTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new DelegatingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, ItemHomePublicClassBindingImpl.changeQuickRedirect, false, 1186, new Class[]{}, void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x8 makes the next pass refresh the views and reattach clickCallback to the root.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.meituan.robust.PatchProxyResult proxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{variableId, variable}, this, ItemHomePublicClassBindingImpl.changeQuickRedirect, false, 1187, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }        boolean variableSet = true;
        if (411 == variableId) {
            setListener((PublicClassViewModel) variable);
        } else if (235 == variableId) {
            // A null value for this id fails when the Integer is unboxed for setPosition, and a
            // non-Integer value fails the cast.
            setPosition((java.lang.Integer) variable);
        } else if (97 == variableId) {
            setPublicClass((com.zenvetia.app.ui.homepage.publicclass.PublicClassBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable PublicClassViewModel Listener) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{Listener}, this, ItemHomePublicClassBindingImpl.changeQuickRedirect, false, 1188, new Class[]{PublicClassViewModel.class}, void.class).isSupported) {
            return;
        }
        this.listener = Listener;
        synchronized (this) {
            // executeBindings tests only 0xc and 0x8, so this 0x1 bit triggers a pass that changes
            // no view; the click path reads the listener field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{Position}, this, ItemHomePublicClassBindingImpl.changeQuickRedirect, false, 1189, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.position = Position;
        synchronized (this) {
            // As with 0x1, this 0x2 bit changes no view, and position matters only when a click
            // happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setPublicClass(@Nullable com.zenvetia.app.ui.homepage.publicclass.PublicClassBean PublicClass) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{PublicClass}, this, ItemHomePublicClassBindingImpl.changeQuickRedirect, false, 1190, new Class[]{com.zenvetia.app.ui.homepage.publicclass.PublicClassBean.class}, void.class).isSupported) {
            return;
        }
        this.publicClass = PublicClass;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1191, new Class[]{}, void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The snapshot is taken and zeroed under the lock so each pending bit is used by exactly
        // one pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenvetia.app.ui.homepage.publicclass.PublicClassBean publicClass = this.publicClass;
        java.lang.String publicClassTagUrl = null;
        java.lang.String publicClassViceTitle = null;
        java.lang.String publicClassMainTitle = null;
        java.lang.String publicClassCoverMapUrl = null;

        // 0xc covers publicClass (0x4) and invalidateAll (0x8); for example, flags of 0x2 give 0x2
        // & 0xc = 0, so nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {
            // read publicClass != null
            boolean publicClassJavaLangObjectNull = false;

            publicClassJavaLangObjectNull = (publicClass) != (null);
            // When the bean is null all four locals stay null, and each view below receives null.
            if (publicClassJavaLangObjectNull) {
                publicClassTagUrl = publicClass.getTagUrl();
                publicClassViceTitle = publicClass.getViceTitle();
                publicClassMainTitle = publicClass.getMainTitle();
                publicClassCoverMapUrl = publicClass.getCoverMapUrl();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.loadImage(this.coverImage, publicClassCoverMapUrl, (float) 0, (float) 0, null);
            ViewUtils.loadImage(this.tagImage, publicClassTagUrl, (float) 0, (float) 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, publicClassMainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viceTitle, publicClassViceTitle);
        }
        // 0x8 comes only from invalidateAll, including the call made in the constructor, so the
        // listener is attached on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): position
        flag 2 (0x4L): publicClass
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A supported patch takes over the click completely, and the listener is not called.
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 1192, new Class[]{int.class, View.class}, void.class).isSupported) {
            return;
        }
        // localize variables for thread safety
        PublicClassViewModel listener = this.listener;
        int position = this.position;
        com.zenvetia.app.ui.homepage.publicclass.PublicClassBean publicClass = this.publicClass;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // publicClass != null
        boolean publicClassJavaLangObjectNull = false;
        java.lang.String publicClassMainTitle = null;
        java.lang.String publicClassItemNo = null;
        java.lang.String publicClassH5Url = null;


        listenerJavaLangObjectNull = (listener) != (null);
        // A click does nothing while the listener or the bean is null.
        if (listenerJavaLangObjectNull) {


            publicClassJavaLangObjectNull = (publicClass) != (null);
            if (publicClassJavaLangObjectNull) {


                publicClassMainTitle = publicClass.getMainTitle();
                publicClassItemNo = publicClass.getItemNo();
                publicClassH5Url = publicClass.getH5Url();

                // The title, item number and H5 URL come from the bean, and position is the last
                // value given to setPosition, which is 0 if it was never set.
                listener.trackFreeCourseClick(publicClassMainTitle, publicClassItemNo, publicClassH5Url, position);
            }
        }
    }
}
