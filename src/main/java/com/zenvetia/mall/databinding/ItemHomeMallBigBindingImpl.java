/*
 * Concrete binding for the large category item, driven by a dirty-bit mask. Each setter stores its
 * input, ORs in a bit under the object lock and requests a rebind. executeBindings later takes and
 * clears the mask, then updates only the views whose inputs changed. The category is also
 * registered as observed slot 0, so changes it reports arrive through onFieldChange and set bits
 * of their own. The root gets a single PositionClickListener, whose callback passes the position
 * and category held at click time to the view model.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.mall.entity.CategoryAEntity;
import com.zenvetia.mall.home.HomeMallAViewModel;

import app.res3.DrawableIds;
import app.res3.ResourceIds;
import bindingutil.ViewUtils;
import ui.click.PositionClickListener;

/**
 * Binds one large category item: icon and name of the category, and a click on the item that reports
 * the position and category to the view model (as the small item does). The hot badge (imageView) is
 * set by HomeMallBigAdapter.
 */
public class ItemHomeMallBigBindingImpl extends ItemHomeMallBigBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the three child view ids to slots 1 to 3 of the array that mapBindings fills; slot 0
     * holds the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }
    /** Dirty bits: 1 category, 2 position, 4 view model, 8 icon, 16 name, 32 full rebind. */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;

    public ItemHomeMallBigBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 4 is the size of the bindings array: the root plus the three id-mapped children.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeMallBigBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The local field count of 1 gives one observable slot, which setCategory uses for the
        // category.
        super(component, view, 1, (ImageView) bindings[1], (SimpleDraweeView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped; setRootTag then ties the view to
        // this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // The source id 1 comes back as sourceId in _internalCallbackOnClick; it is not read
        // there, because only the root is clickable.
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the mask to 32, so the first executeBindings loads the icon and name and installs
        // the click listener.
        this.invalidateAll();
    }

    @Override
    public void setCategory(@Nullable CategoryAEntity value) {
        // Registers the new category in observed slot 0 in place of the previous one, so its field
        // changes reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, value);
        this.mCategory = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(ResourceIds.b0);
        super.requestRebind();
    }

    @Override
    public void setPosition(int value) {
        // Bit 2 is tested by no branch of executeBindings; the position is only read when the item
        // is clicked.
        this.mPosition = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(ResourceIds.r0);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeMallAViewModel value) {
        // Bit 4 likewise triggers no view update; the view model is only read in the click
        // callback.
        this.mViewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(ResourceIds.b3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which includes the moment right after construction.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; every mask in executeBindings includes 32, so this bit
            // alone redoes all the work.
            this.mDirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id; an unknown id returns false, so the caller can tell that
        // nothing was applied.
        if (ResourceIds.b0 == variableId) {
            this.setCategory((CategoryAEntity) variable);
        } else if (ResourceIds.r0 == variableId) {
            // The variable must be a non-null Integer, because unboxing null throws
            // NullPointerException.
            this.setPosition((Integer) variable);
        } else if (ResourceIds.b3 == variableId) {
            this.setViewModel((HomeMallAViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The category in slot 0 is the only observed object.
        if (localFieldId != 0) {
            return false;
        }
        long bit;
        // ResourceIds.a sets bit 1, the same bit as a new category; t sets bit 8 (icon only) and w
        // sets bit 16 (name only); any other field id is reported as not handled.
        if (fieldId == ResourceIds.a) {
            bit = 1L;
        } else if (fieldId == ResourceIds.t) {
            bit = 8L;
        } else if (fieldId == ResourceIds.w) {
            bit = 16L;
        } else {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is read and cleared inside the lock, so a setter that runs during binding
            // sets bits for the next pass and none are lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryAEntity entity = this.mCategory;
        // 41 = 1|8|32: the icon reloads when the category is replaced, when its icon changes, or
        // on a full rebind; flags of 16 (name change only) skip it.
        if ((flags & 41L) != 0L) {
            String icon = entity != null ? entity.getCategoryIcon() : null;
            // A null category passes a null icon to loadImage together with the avatar_square
            // drawable.
            ViewUtils.loadImage(this.photoView, icon, 0.0F, 0.0F, AppCompatResources.getDrawable(this.photoView.getContext(), DrawableIds.avatar_square));
        }
        // 49 = 1|16|32: the name is reset on a new category, a name change or a full rebind.
        if ((flags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, entity != null ? entity.getCategoryName() : null);
        }
        // Installed only on a full rebind; the listener reads the current fields when clicked, so
        // it needs no reinstalling.
        if ((flags & 32L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the fields at click time; while no view model is set, clicks do nothing.
        HomeMallAViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onCategoryClick(this.mPosition, this.mCategory);
        }
    }
}
