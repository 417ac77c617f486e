/*
 * Binds the home page's top header item to a category, a position and a banner view model, and
 * turns a tap on the root layout into a category-click call on that view model. Setters store a
 * value, set a bit in dirtyFlags and request a rebind, and executeBindings later takes and clears
 * those bits. Most methods first ask PatchProxy whether to run a replacement and return early,
 * with its result, when it reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel;
import com.zenvetia.mall.entity.CategoryAEntity;

public class ItemHomeTopHeaderBindingImpl extends ItemHomeTopHeaderBinding implements DelegatingClickListener.ClickCallback {

    /**
     * Static and shared by every instance; handed to each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps view ids to slots in the array built by mapBindings, where slot 0 is the root, so
        // hot goes to 1, bg_iv to 2 and title_tv to 3, which is why 4 slots are requested in the
        // public constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.hot, 1);
        viewIdMap.put(R.id.bg_iv, 2);
        viewIdMap.put(R.id.title_tv, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 1 for category, 2 for viewModel, 4 for position and 8 for a full invalidate; read and
     * written only under synchronized(this).
     */
    private long dirtyFlags;

    public ItemHomeTopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private ItemHomeTopHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (bg_iv) is passed before slot 1 (hot) to match the parent constructor's order;
        // the local field count of 1 is the single observed slot used for category.
        super(bindingComponent, view, 1, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // The one listener, with source id 1, routes clicks back to _internalCallbackOnClick; it
        // must exist before invalidateAll so that executeBindings can attach it.
        this.clickCallback = new DelegatingClickListener(this, 1);
        // This replaces the -1 set above with just bit 8.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1202, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Copy and clear under the lock so bits set by a setter during this pass stay for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 8 does view work; setPosition alone leaves flags at 4, and 4 & 8 is 0, so
        // nothing is reattached, since the click handler reads the fields when the click happens.
        if ((dirtyFlags & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1196, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Plain assignment, so any pending bits are replaced by 8 alone.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1201, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Slot 0 is the one setCategory registers the category in.
        switch(localFieldId) {
            case 0:
                return this.onCategoryChanged((CategoryAEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCategoryChanged(CategoryAEntity oldValue, int fieldId) {
        // Only a notification with fieldId 0 marks category dirty; any other property id returns
        // false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void setCategory(@Nullable CategoryAEntity category) {
        if (PatchProxy.proxy(new Object[]{category}, this, changeQuickRedirect, false, 1199, new Class[]{CategoryAEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registration comes before the store so that observation moves from the old category to
        // the new one.
        this.updateRegistration(0, category);
        this.category = category;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // 97 is the same id setVariable maps to setCategory.
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1200, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.position = position;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeBannerViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1198, new Class[]{HomeBannerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(410);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), value}, this, changeQuickRedirect, false, 1197, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (410 == variableId) {
            this.setViewModel((HomeBannerViewModel) value);
        } else if (97 == variableId) {
            this.setCategory((CategoryAEntity) value);
        } else if (133 == variableId) {
            this.setPosition((Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 1203, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fields are read when the click happens, so the latest set values are used even if no
        // rebind has run; a null viewModel makes the click do nothing, while a null category is
        // passed on as is.
        HomeBannerViewModel viewModel = this.viewModel;
        int position = this.position;
        CategoryAEntity content = this.category;
        boolean viewVariable = viewModel != null;
        if (viewVariable) {
            viewModel.onCategoryClick(position, content);
        }
    }
}
