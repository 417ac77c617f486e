/*
 * Implements the subject-cell binding with a long of dirty bits that setters, property-change
 * callbacks and invalidateAll set, and that executeBindings consumes in one pass. Bit 1 marks a
 * new item, 2 a new activity, 4 and 8 changes to the item's firstPosition and subjectName
 * properties, and 16 a full refresh. The masks 21 and 25 pick which bits touch the divider color
 * and which touch the subject text. The item is observed through local field slot 0, so its
 * property changes arrive at onFieldChange. Clicks on the root row go through one
 * IndexedClickListener back into this binding, which forwards them to the activity.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterClassTermEntity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.ViewIds;

import app.listener3.IndexedClickListener;

public class ItemAfterSubjectCellBindingImpl extends ItemAfterSubjectCellBinding implements IndexedClickListener.IndexedClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no binding expression, so mapBindings still captures
        // them; iv_goto lands in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_goto, 3);
    }

    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Every read and write happens under synchronized(this), so bits set while a bind is running
     * are not lost.
     */
    private long mDirtyFlags;

    public ItemAfterSubjectCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: 0 is the root RelativeLayout, 1 the divider, 2
        // the subject TextView and 3 the iv_goto image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAfterSubjectCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // -1 sets every bit as a start state; invalidateAll at the end of the constructor replaces
        // it with 16.
        this.mDirtyFlags = -1L;
        this.dividerLine.setTag(null);
        this.rlExtraItem.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // Index 1 comes back as the first argument of _internalCallbackOnClick; this binding
        // creates only this one callback.
        this.mCallback3 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigned, not ORed: bit 16 alone makes every mask in executeBindings match, so
            // earlier bits add nothing.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 19274, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            result = true;
            // Unknown variable ids return false without changing any state.
            if (BindingVariables.item == variableId) {
                setItem((AfterClassTermEntity.CurrentSubjectEntity) variable);
            } else if (BindingVariables.activity == variableId) {
                setActivity((ExtraWorkActivity) variable);
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public void setItem(@Nullable AfterClassTermEntity.CurrentSubjectEntity Item) {
        if (PatchProxy.proxy(new Object[]{Item}, this, changeQuickRedirect, false, 19275, new Class[]{AfterClassTermEntity.CurrentSubjectEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the slot-0 observer from the previous item to the new one before storing it, so
        // only the current item's property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ExtraWorkActivity Activity) {
        if (PatchProxy.proxy(new Object[]{Activity}, this, changeQuickRedirect, false, 19276, new Class[]{ExtraWorkActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 2 appears in none of the masks in executeBindings: the activity is read only
            // when a click happens, so a new activity changes no view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _cls0, int fieldId) {
        Object[] objArr = new Object[3];
        objArr[0] = new Integer(localFieldId);
        objArr[1] = _cls0;
        objArr[2] = new Integer(fieldId);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = Object.class;
        clsArr[2] = cls;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 19277, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (localFieldId != 0) {
            return false;
        } else {
            return onChangeItem((AfterClassTermEntity.CurrentSubjectEntity) _cls0, fieldId);
        }
    }

    private boolean onChangeItem(AfterClassTermEntity.CurrentSubjectEntity Item, int fieldId) {
        // _all means every property changed, so it is treated like a new item (bit 1) and
        // refreshes both the color and the text.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BindingVariables.firstPosition) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != BindingVariables.subjectName) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(index);
        objArr[1] = view;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 19279, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both fields are read into locals once. A null item is still passed to the activity,
        // while a null activity makes the click do nothing.
        AfterClassTermEntity.CurrentSubjectEntity mItem = this.mItem;
        ExtraWorkActivity extraWorkActivity = this.mActivity;
        if (extraWorkActivity != null) {
            extraWorkActivity.onSubjectClick(view, mItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isTheFirstSubject;
        int colorValue;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int value = 0;
        AfterClassTermEntity.CurrentSubjectEntity mItem2 = this.mItem;
        String subjectName = null;
        // 29 is 16|8|4|1, the union of the two masks below, so values are computed only when some
        // view will be written.
        if ((29 & dirtyFlags) != 0) {
            if ((dirtyFlags & 21) != 0) {
                // A null item counts as not first, which selects the color_value_e5e5e5 resource
                // and leaves subjectName null.
                if (mItem2 != null) {
                    isTheFirstSubject = mItem2.isFirstPosition();
                } else {
                    isTheFirstSubject = false;
                }
                if ((dirtyFlags & 21) != 0) {
                    if (isTheFirstSubject) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (isTheFirstSubject) {
                    colorValue = getColorFromResource(this.dividerLine, ColorRes2.color_value_d9d9d9);
                } else {
                    colorValue = getColorFromResource(this.dividerLine, ColorRes2.color_value_e5e5e5);
                }
                value = colorValue;
            }
            // Example: after only a subjectName change the flags are 8. 8&21 is 0, so the divider
            // is skipped, and 8&25 is 8, so only the text is reset.
            if ((dirtyFlags & 25) != 0 && mItem2 != null) {
                subjectName = mItem2.getSubjectName();
            }
        }
        if ((21 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.dividerLine, Converters.convertColorToDrawable(value));
        }
        // Only a full refresh sets bit 16, so the listener is attached after construction or
        // invalidateAll and not on each item change.
        if ((dirtyFlags & 16) != 0) {
            this.rlExtraItem.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvSubject, subjectName);
        }
    }
}
