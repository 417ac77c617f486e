/*
 * Concrete binding for the A-variant public-class item: it shows the course bean's cover URL in
 * coverImage and its main title in titleText. Only setPublicClass sets a dirty bit (0x4) and
 * requests a rebind, while setListener and setPosition just store their value. invalidateAll sets
 * 0x8, and executeBindings refreshes both views whenever either bit is present. All flag reads and
 * writes happen inside synchronized blocks on this object.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.R;

import homepage.publicclass.PublicClassViewModel;

import bindingutil.ViewUtils;

public class ItemHomePublicClassABindingImpl extends ItemHomePublicClassABinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // This id puts the view into slot 3, which the constructor passes to the base class as
        // subtitleText.
        sViewsWithIds.put(R.id.tv_vice_title, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    public ItemHomePublicClassABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slots 0 to 2 come from tagged views and slot 3 comes
        // from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomePublicClassABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.coverImage.setTag(null);
        // This can only be assigned after super() returns, since the base constructor takes just
        // the three public views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, ItemHomePublicClassABindingImpl.changeQuickRedirect, false, 1179, new Class[]{}, void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Assignment drops any pending 0x4, but 0x8 alone still passes the 0xc mask, so the
            // bean's values are reapplied anyway.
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
        com.meituan.robust.PatchProxyResult proxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{variableId, variable}, this, ItemHomePublicClassABindingImpl.changeQuickRedirect, false, 1180, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }        boolean variableSet = true;
        if (411 == variableId) {
            setListener((PublicClassViewModel) variable);
        } else if (235 == variableId) {
            // A null value for this id fails when the Integer is unboxed for the int parameter,
            // and a non-Integer value fails the cast.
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
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.listener = Listener;
    }

    @Override
    public void setPosition(int Position) {
        // Stores the position without setting a dirty bit or requesting a rebind.
        this.position = Position;
    }

    @Override
    public void setPublicClass(@Nullable com.zenvetia.app.ui.homepage.publicclass.PublicClassBean PublicClass) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{PublicClass}, this, ItemHomePublicClassABindingImpl.changeQuickRedirect, false, 1181, new Class[]{com.zenvetia.app.ui.homepage.publicclass.PublicClassBean.class}, void.class).isSupported) {
            return;
        }
        this.publicClass = PublicClass;
        synchronized (this) {
            // OR keeps any bit already pending, such as 0x8 from a rebind that has not yet run.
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
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1182, new Class[]{}, void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step hands each pending change to exactly
        // one binding pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String publicClassCoverMapUrl = null;
        java.lang.String publicClassMainTitle = null;
        com.zenvetia.app.ui.homepage.publicclass.PublicClassBean publicClass = this.publicClass;

        // 0xc is 0x4 plus 0x8; for example, after only setPublicClass, 0x4 & 0xc = 0x4, so the
        // views update.
        if ((dirtyFlags & 0xcL) != 0) {
            // read publicClass != null
            boolean publicClassJavaLangObjectNull = false;

            publicClassJavaLangObjectNull = (publicClass) != (null);
            // A null bean leaves both locals null, so the image loader and the text setter both
            // receive null.
            if (publicClassJavaLangObjectNull) {
                publicClassCoverMapUrl = publicClass.getCoverMapUrl();
                publicClassMainTitle = publicClass.getMainTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.loadImage(this.coverImage, publicClassCoverMapUrl, (float) 0, (float) 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, publicClassMainTitle);
        }
    }
    /* flag mapping
        flag 2 (0x4L): publicClass
        flag 3 (0x8L): null
    flag mapping end*/
}
