/*
 * Binds one small category cell: it shows the category's icon and name, hides the whole item when
 * no category is set, gives items at positions below 5 a top margin, and forwards taps to the view
 * model. Setters and observed field changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and refreshes only the views
 * whose bits are set. Each public method except hasPendingBindings first asks PatchProxy, and it
 * skips its own body, or returns the proxy's result, when the call is reported as supported. The
 * category is the only registered observable, under local field 0, so its property changes come
 * back through onFieldChange.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.CategoryAEntity;
import com.zenvetia.mall.home.HomeMallAViewModel;

import bindingutil.ViewUtils;

import app.resources.AppResources;
import app.res3.DrawableIds;
import app.res3.ResourceIds;

import ui.click.PositionClickListener;

public class ItemHomeMallSmallBindingImpl extends ItemHomeMallSmallBinding implements PositionClickListener.ClickCallback {

    /**
     * Both static tables are null, so mapBindings locates the four views (slots 0 to 3) through
     * their binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bit map: 1 is category set or reported changed under ResourceIds.a, 2 is position, 4 is view
     * model, 8 is the icon field (t), 16 is the name field (w), and 32 is full invalidation. 64
     * and 128 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout itemLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Maps the inflated view tree into a four-slot array and hands it to the private constructor.
     */
    public ItemHomeMallSmallBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeMallSmallBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes the icon and slot 3 the name text. The 1 tells the base class to track
        // one observable local field, the category.
        super(component, view, 1, (SimpleDraweeView) bindings[2], (TextView) bindings[3]);
        
        // invalidateAll then replaces this with bit 32, which every update branch in
        // executeBindings tests, so the first pass refreshes all views.
        this.mDirtyFlags = -1L;
        this.icon.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag((Object) null);
        this.setRootTag(view);
        // The id 1 given here is the sourceId passed back to _internalCallbackOnClick on each tap
        // of the item layout.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();

    }

    /**
     * Registers the category as observable local field 0, replacing any earlier registration in
     * that slot, so later property changes on this entity reach onFieldChange. Bit 1 reloads the
     * icon, name and visibility on the next pass.
     */
    @Override
    public void setCategory(@Nullable CategoryAEntity value) {
        if(PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 31348, new Class[]{CategoryAEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.updateRegistration(0, value);
        this.mCategory = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(ResourceIds.b0);
        super.requestRebind();
    }

    /**
     * Position is a plain int and is not observed. Bit 2 only drives the top-margin branch of
     * executeBindings.
     */
    @Override
    public void setPosition(int value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 31349, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mPosition = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(ResourceIds.r0);
        super.requestRebind();
    }

    /**
     * The view model is read only when a click arrives. No branch of executeBindings tests bit 4,
     * so changing it alters no view.
     */
    @Override
    public void setViewModel(@Nullable HomeMallAViewModel value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 31350, new Class[]{HomeMallAViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(ResourceIds.b3);
        super.requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Overwrites rather than ORs, leaving only bit 32. Because every update branch tests bit 32,
     * the next pass rewrites all views and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        super.requestRebind();
    }

    /**
     * Routes a generic variable id to the matching typed setter and returns false for an id this
     * layout does not declare. The position branch unboxes the value, so a null passed there
     * throws a NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31347, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            boolean variableSet = true;
            if (ResourceIds.b0 == variableId) {
                this.setCategory((CategoryAEntity) variable);
            } else if (ResourceIds.r0 == variableId) {
                this.setPosition((Integer) variable);
            } else {
                if (ResourceIds.b3 != variableId) {
                    variableSet = false;
                    return variableSet;
                }

                this.setViewModel((HomeMallAViewModel) variable);
            }

            return variableSet;
        }
    }

    /**
     * Only local field 0, the category, is registered, so every other id is reported as not
     * handled and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 31351, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            switch (localFieldId) {
                case 0:
                    return this.updateDirtyFlags((CategoryAEntity) object, fieldId);
                default:
                    return false;
            }
        }
    }

    /**
     * Maps a category property id to its dirty bit: ResourceIds.a to 1, t to 8 (icon only) and w
     * to 16 (name only). Returning false for any other id tells the caller that nothing needs
     * rebinding.
     */
    private boolean updateDirtyFlags(CategoryAEntity object, int fieldId) {
        if (fieldId == ResourceIds.a) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == ResourceIds.t) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == ResourceIds.w) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The masks combine bit 32 with the bits that feed each view: 41 = 32+8+1 for the icon, 49 =
     * 32+16+1 for the name, 33 = 32+1 for visibility and 34 = 32+2 for the margin. For example, a
     * name-field change sets only 16, so only the text is rewritten.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copying and clearing under the lock means changes made during this pass set fresh bits
        // for the next pass instead of being lost.
        long flags = 0L;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CategoryAEntity entity = this.mCategory;
        int position = this.mPosition;
        String categoryIcon = null;
        String categoryName = null;
        boolean isLastFive = false;
        boolean showImage = false;
        // 57 = 32+16+8+1, the union of the category-derived masks. The values stay null or false
        // when the category is null.
        if ((57L & flags) != 0L) {
            if ((flags & 41L) != 0L && entity != null) {
                categoryIcon = entity.getCategoryIcon();
            }

            if ((flags & 49L) != 0L && entity != null) {
                categoryName = entity.getCategoryName();
            }

            if ((flags & 33L) != 0L && entity != null) {
                showImage = true;
            }
        }

        float top = 0.0F;
        if ((34L & flags) != 0L) {
            // Positions 0 to 4 get a top margin of dimen10. For example, position 3 yields that
            // dimension, while position 7 keeps 0.
            isLastFive = position < 5;
            if ((flags & 34L) != 0L) {
                if (isLastFive) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }

            if (isLastFive) {
                top = this.itemLayout.getResources().getDimension(AppResources.dimen10);
            }
        }

        if ((flags & 41L) != 0L) {
            SimpleDraweeView iconView = this.icon;
            // Loads the icon URL with avatar_square as the placeholder drawable. The URL is null
            // when no category is set.
            ViewUtils.loadImage(iconView, categoryIcon, 0.0F, 0.0F, AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.avatar_square));
        }

        if ((flags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, categoryName);
        }

        if ((flags & 34L) != 0L) {
            ViewUtils.setMarginTop(this.itemLayout, top);
        }

        // Attached only on full invalidation, since the listener object never changes.
        if ((flags & 32L) != 0L) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }

        // The item layout is visible exactly when a category is set.
        if ((flags & 33L) != 0L) {
            ViewUtils.setVisible(this.itemLayout, showImage);
        }

    }

    /**
     * sourceId is not read here; the listener built with id 1 is the only one. The tap is
     * forwarded with the current position and category, which may be null, and it is dropped when
     * no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 31353, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        HomeMallAViewModel viewModel = this.mViewModel;
        int position = this.mPosition;
        CategoryAEntity mainData = this.mCategory;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            viewModel.onCategoryClick(position, mainData);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
