/*
 * Binds one ScoreProductEntity to an item view and forwards clicks on the item to
 * ScoreExchangeViewModel.confirmExchange. setProduct observes the product in slot 0 and sets bit
 * 0x1. Later property changes arrive in onFieldChange, where onChangeProduct maps each property id
 * to its own bit, from 0x4 for maxRecord to 0x40 for integralNum; invalidateAll sets 0x80.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose masks
 * are hit, and writes them to the cover, title, points label and daily-limit mark. The view model
 * sets bit 0x2, but no view depends on it.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.core.bean.ScoreProductEntity;

import bindingutil.ViewUtils;

@SuppressWarnings("unchecked")
public class AdapterScoreGoodsBindingImpl extends AdapterScoreGoodsBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    // Number of all changes
    private long mDirtyFlags = -1L;

    public AdapterScoreGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: indices 2 and 3 go to the base class as ivCover and tvTitle, while 0,
        // 1 and 4 are kept here as the root, the mark label and the points label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterScoreGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, taken by the product in setProduct.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new CallbackListener(this, 1);
        // Bit 0x80 lies in every mask that executeBindings tests, so the first pass fills every
        // view and attaches mCallback19, which is assigned just above, to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7996, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates the binding with the new user data.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7997, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Returns true for the product and viewModel ids and false for any other id.
        if (BindingIds.product == variableId) {
            setProduct((com.zenvetia.core.bean.ScoreProductEntity) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.zenvetia.bbs.askv3.ScoreExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ScoreProductEntity Product) {
        if (PatchProxy.proxy(new Object[]{Product}, this, changeQuickRedirect, false, 7998, new Class[]{ScoreProductEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Observes this product in slot 0, replacing what that slot observed before, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.product);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ScoreExchangeViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 7999, new Class[]{ScoreExchangeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is outside the 0xfd mask in executeBindings, so the rebind it asks for writes no
            // view; the model is read only when the item is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8000, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slot 0 is the only one registered, and it holds the product.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.zenvetia.core.bean.ScoreProductEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(ScoreProductEntity Product, int fieldId) {
        // The all id sets 0x1, the same bit as setProduct, so every product-derived value is
        // recomputed. Each named property sets its own bit, and an unknown id returns false with
        // no bit set.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.maxRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingIds.currRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingIds.itemPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingIds.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingIds.integralNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means changes arriving mid-pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        java.lang.String productItemPic = null;
        java.lang.String productIntegralNumString = null;
        int productMaxRecord = 0;
        int productCurrRecord = 0;
        boolean productMaxRecordIsZero = false;
        int integralTextColor = 0;
        boolean markIsGray = false;
        java.lang.String markText = null;
        Drawable markBackground = null;
        int markTextColor = 0;
        com.zenvetia.core.bean.ScoreProductEntity product = mProduct;

        // 0xfd is every change bit except the view model's 0x2.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Mask 0xc1 is product, integralNum or a full refresh; a null product prints "0".
            if ((dirtyFlags & 0xc1L) != 0) {
                // read product.integralNum
                productIntegralNumString = "" + (product != null ? product.getIntegralNum() : 0);
            }
            // Masks 0x91 and 0xa1 add the itemPic and title bits; with a null product both values
            // stay null.
            if ((dirtyFlags & 0x91L) != 0 && product != null) {
                // read product.itemPic
                productItemPic = product.getItemPic();
            }
            if ((dirtyFlags & 0xa1L) != 0 && product != null) {
                // read product.title
                productTitle = product.getTitle();
            }
            // Mask 0x8d covers product, maxRecord, currRecord and a full refresh. A currRecord
            // change alone is included because the mark shows both counts, so maxRecord is read
            // again with it.
            if ((dirtyFlags & 0x8dL) != 0) {
                if (product != null) {
                    // read product.maxRecord
                    productMaxRecord = product.getMaxRecord();
                }
                // read (product.maxRecord) == (0)
                productMaxRecordIsZero = productMaxRecord == 0;
                // The nonzero branch sets 0x400 and 0x4000, which the next block tests to decide
                // whether to read currRecord and build the counter text.
                if (productMaxRecordIsZero) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                // Mask 0x85 leaves out currRecord, which does not affect the points color:
                // maxRecord 0 gives 999999, and anything else gives FF666C.
                if ((dirtyFlags & 0x85L) != 0) {
                    dirtyFlags |= productMaxRecordIsZero ? 0x2000L : 0x1000L;
                    // read (product.maxRecord) == (0) ? @color/color_value_999999 : @color/color_FF666C
                    integralTextColor = getColorFromResource(mboundView4, productMaxRecordIsZero ? ColorRes2.color_value_999999 : ColorRes2.color_FF666C);
                }
            }
        }
        // Bits 0x400 and 0x4000 come only from the nonzero branch above, so currRecord is read
        // only when maxRecord is nonzero. The mark turns gray when the counts match, for example 5
        // of 5.
        if ((dirtyFlags & 0x4400L) != 0) {
            if (product != null) {
                // read product.currRecord
                productCurrRecord = product.getCurrRecord();
            }
            // the daily limit is used up
            markIsGray = (dirtyFlags & 0x4000L) != 0 && productCurrRecord == productMaxRecord;
            // The text is a fixed prefix followed by current/max, for example "2/5" after the
            // prefix.
            if ((dirtyFlags & 0x400L) != 0) {
                markText = "\u6bcf\u65e5\u9650\u989d" + productCurrRecord + "/" + productMaxRecord;
            }
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // A zero maxRecord replaces the counter with a fixed text and always grays the mark; a
            // null product lands here too, since maxRecord stays 0.
            if (productMaxRecordIsZero) {
                markText = "\u656c\u8bf7\u671f\u5f85";
                markIsGray = true;
            }
            if (markIsGray) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x10000L;
            }
            // The gray state uses the gray background and 999999 text; otherwise the mark gets the
            // red background and white text. So 2 of 5 is red with white text, and 5 of 5 is gray.
            markBackground = AppCompatResources.getDrawable(mboundView1.getContext(), markIsGray ? DrawableRes2.adapter_score_goods_bcg_mark_gray : DrawableRes2.adapter_score_goods_bcg_mark_red);
            markTextColor = getColorFromResource(mboundView1, markIsGray ? ColorRes2.color_value_999999 : ColorRes2.white);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The cover image is reloaded only when the product, itemPic or full-refresh bit is
            // set.
            ViewUtils.imageUrl(this.ivCover, productItemPic, 0.0F, 0.0F, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        // Each write below uses the same mask as the value it writes, so a view is touched only
        // when its inputs may have changed and never receives an uncomputed default.
        if ((dirtyFlags & 0x8dL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, markBackground);
            TextViewBindingAdapter.setText(this.mboundView1, markText);
            this.mboundView1.setTextColor(markTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, productIntegralNumString);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView4.setTextColor(integralTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, productTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        if (PatchProxy.proxy(new Object[]{new Integer(id), view}, this, changeQuickRedirect, false, 8002, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // product
        com.zenvetia.core.bean.ScoreProductEntity product = mProduct;
        // viewModel
        com.zenvetia.bbs.askv3.ScoreExchangeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.confirmExchange(product);
        }
    }
}
