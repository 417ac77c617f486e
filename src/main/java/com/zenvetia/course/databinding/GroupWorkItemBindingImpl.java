/*
 * Implements the group_work_item binding, where the item's entity drives an ImageView showing a
 * finished or unfinished icon from getHasDone and a TextView showing getPaperName. Changes are
 * recorded as bits in mDirtyFlags under the object's lock: 1 for a new entity, 2 for hasDone, 4
 * for paperName and 8 for a full invalidate. setEntity and onChangeEntity set bits, and
 * executeBindings takes and clears them, then refreshes only the views whose bits are set.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import app.resources.BindingVariables;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

public class GroupWorkItemBindingImpl extends GroupWorkItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only itemLine has an id-based slot, at index 3 of the four-slot bindings array; indices
        // 0 to 2 hold the root, image and text views that the constructor reads.
        sViewsWithIds.put(ViewIds.item_line, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags;

    public GroupWorkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GroupWorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which updateRegistration and onFieldChange use for
        // the entity.
        super(bindingComponent, root, 1
                , (View) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 8 so the first executeBindings fills both views even without an entity,
        // showing the unfinished icon and null text.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19181, new Class[0], Void.TYPE).isSupported)
            return;
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 8 from invalidateAll, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objects = new Object[]{Integer.valueOf(variableId), variable};
        ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
        Class<?>[] argsClass = new Class[]{int.class, Object.class};
        Class<?> returnType = boolean.class;
        PatchProxyResult result = PatchProxy.proxy(objects, this, localChangeQuickRedirect, false, 19182, argsClass, returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            boolean variableSet = true;
            // Only the entity variable is accepted; any other id returns false so the caller knows
            // nothing was set.
            if (BindingVariables.entity == variableId) {
                this.setEntity((GroupWorkItemEntity) variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    @Override
    public void setEntity(@Nullable GroupWorkItemEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 19183, new Class[]{GroupWorkItemEntity.class}, Void.TYPE).isSupported)
            return;
        // Moves the change listener from the old entity to the new one in slot 0, so later
        // property changes on it reach onFieldChange.
        this.updateRegistration(0, entity);
        this.mEntity = entity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objects = new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
        Class<?>[] argsClass = new Class[]{int.class, Object.class, int.class};
        Class<?> returnType = boolean.class;
        PatchProxyResult result = PatchProxy.proxy(objects, this, localChangeQuickRedirect, false, 19184, argsClass, returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            switch (localFieldId) {
                case 0:
                    return this.onChangeEntity((GroupWorkItemEntity) object, fieldId);
                default:
                    return false;
            }
        }
    }

    private boolean onChangeEntity(GroupWorkItemEntity entity, int fieldId) {
        // _all means any property may have changed, so it marks bit 1, which covers both views;
        // hasDone marks 2 (image only) and paperName 4 (text only); true reports a change that
        // affects bindings.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BindingVariables.hasDone) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == BindingVariables.paperName) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19185, new Class[0], Void.TYPE).isSupported)
            return;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change arriving while views
            // are updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GroupWorkItemEntity entity = this.mEntity;
        Drawable mboundView1MboundView1AndroidDrawableIconFinishMboundView1AndroidDrawableIconUnfinish = null;
        String entityPaperName = null;
        if ((dirtyFlags & 15L) != 0L) {
            int test = 0;
            boolean hasDoneTestInt1 = false;
            // Mask 11 is bits 1, 2 and 8, and mask 13 is bits 1, 4 and 8. Example: a hasDone
            // change leaves flags at 2, so 2 & 11 refreshes the icon while 2 & 13 is zero and the
            // text is left alone.
            if ((dirtyFlags & 11L) != 0L) {
                test = entity != null ? entity.getHasDone() : 0;
                // Only a value of exactly 1 counts as done; a null entity gives 0, and any value
                // other than 1 shows the unfinished icon.
                hasDoneTestInt1 = test == 1;
                if ((dirtyFlags & 11L) != 0L) {
                    if (hasDoneTestInt1) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                if (hasDoneTestInt1) {
                    mboundView1MboundView1AndroidDrawableIconFinishMboundView1AndroidDrawableIconUnfinish = AppCompatResources.getDrawable(this.mboundView1.getContext(), DrawableRes2.icon_finish);
                } else {
                    mboundView1MboundView1AndroidDrawableIconFinishMboundView1AndroidDrawableIconUnfinish = AppCompatResources.getDrawable(this.mboundView1.getContext(), DrawableRes2.icon_unfinish);
                }
            }

            if ((dirtyFlags & 13L) != 0L) {
                // A null entity leaves entityPaperName null, and that null is passed on to
                // setText.
                if (entity != null) {
                    entityPaperName = entity.getPaperName();
                }
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1MboundView1AndroidDrawableIconFinishMboundView1AndroidDrawableIconUnfinish);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, entityPaperName);
        }

    }
}
