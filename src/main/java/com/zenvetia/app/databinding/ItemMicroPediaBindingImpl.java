/*
 * Implements the micro pedia item binding: the setters store goods or publicClassBean, set a dirty
 * bit and request a rebind, and executeBindings later copies the bean's cover URL and three
 * strings into the views. The bits are 0x1 for goods, 0x2 for publicClassBean and 0x4 for a full
 * invalidation. The mask 0x6 means only a bean change or an invalidation touches the views,
 * because goods is read only when the root is clicked. Clicks reach _internalCallbackOnClick
 * through one DelegatingClickListener made in the constructor. Every read or write of mDirtyFlags
 * is done under synchronized(this).
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean;
import com.zenvetia.app.ui.mall.MallViewModel;

import bindingutil.ViewUtils;

public class ItemMicroPediaBindingImpl extends ItemMicroPediaBinding implements DelegatingClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both null, so mapBindings is given no included layouts and no extra views to map by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemMicroPediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: index 0 is the ConstraintLayout root, 1 the cover,
        // 2 and 3 the main and vice titles, and 4 a text view kept only here as mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMicroPediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each mapped view has its tag cleared, and setRootTag then ties this binding to the root
        // view.
        this.cover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mainTitle.setTag(null);
        this.viceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new DelegatingClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4 and requests the first rebind, which fills
        // the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing it in, so a pending 0x1 or 0x2 bit is dropped; nothing is
        // lost, because 0x4 passes both masks in executeBindings.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1229, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidation until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        Class[] clsArr = new Class[]{int.class, Object.class};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 1230, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Sends a variable id to its typed setter and returns false for any other id, changing
        // nothing; the casts throw ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (411 == variableId) {
            setGoods((MallViewModel) variable);
        }
        else if (97 == variableId) {
            setPublicClassBean((PublicClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable MallViewModel Goods) {
        if (PatchProxy.proxy(new Object[]{Goods}, this, changeQuickRedirect, false, 1231, new Class[]{MallViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // goods sets only bit 0x1, which no mask in executeBindings tests, so changing it rebinds
        // no view; the click handler reads the new value directly.
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public void setPublicClassBean(@Nullable PublicClassBean PublicClassBean) {
        if (PatchProxy.proxy(new Object[]{PublicClassBean}, this, changeQuickRedirect, false, 1232, new Class[]{PublicClassBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.publicClassBean = PublicClassBean;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread all four bean properties.
            mDirtyFlags |= 0x2L;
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1233, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and requests another rebind instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublicClassBean publicClassBean = this.publicClassBean;
        // field declarations
        String publicClassBeanMainTitle = null;
        String publicClassBeanCoverMapUrl = null;
        String publicClassBeanEnrollment = null;
        String publicClassBeanViceTitle = null;

        // Example: after setPublicClassBean alone the flags are 0x2; 0x2 & 0x6 is 0x2, so the bean
        // is read, and 0x2 & 0x4 is 0, so the listener is left as it is. With a null bean all four
        // locals stay null and the views are given null values.
        if ((dirtyFlags & 0x6L) != 0) {
                    // Prepare the local variables.
                if (publicClassBean != null) {
                    // read String publicClassBean.mainTitle
                    publicClassBeanMainTitle = publicClassBean.getMainTitle();
                    // read String publicClassBean.coverMapUrl
                    publicClassBeanCoverMapUrl = publicClassBean.getCoverMapUrl();
                    // read String publicClassBean.enrollment
                    publicClassBeanEnrollment = publicClassBean.getEnrollment();
                    // read String publicClassBean.viceTitle
                    publicClassBeanViceTitle = publicClassBean.getViceTitle();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView4 shows the bean's enrollment string; the cover URL goes to
            // ViewUtils.loadImage with zero for both float arguments and null for the last.
            ViewUtils.loadImage(this.cover, publicClassBeanCoverMapUrl, 0.0F, 0.0F, null);
            TextViewBindingAdapter.setText(this.mboundView4, publicClassBeanEnrollment);
            TextViewBindingAdapter.setText(this.mainTitle, publicClassBeanMainTitle);
            TextViewBindingAdapter.setText(this.viceTitle, publicClassBeanViceTitle);
        }
        // The listener is attached only on a full invalidation, because mCallback1 is final and
        // never changes after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        Object[] objArr = new Object[]{new Integer(sourceId), callbackArg_0};
        Class[] clsArr = new Class[]{int.class, View.class};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 1234, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // goods != null
        boolean goodsJavaLangObjectNull = false;
        // goods
        MallViewModel Goods = goods;
        // publicClassBean != null
        boolean publicClassBeanJavaLangObjectNull = false;
        // publicClassBean
        PublicClassBean publicClassBean = this.publicClassBean;



        // Both variables are first copied into locals and then checked, so openMainPage runs only
        // when goods and publicClassBean are both non-null; otherwise the click does nothing, and
        // sourceId is never read.
        goodsJavaLangObjectNull = (Goods) != (null);
        publicClassBeanJavaLangObjectNull = (publicClassBean) != (null);
        if (goodsJavaLangObjectNull) {
            if (publicClassBeanJavaLangObjectNull) {



                // The bean's main title and skip URL are passed together to goods.openMainPage.
                Goods.openMainPage(publicClassBean.getMainTitle(), publicClassBean.getSkipUrl());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
