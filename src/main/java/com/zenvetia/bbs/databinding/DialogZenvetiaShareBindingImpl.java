/*
 * Implements the share-dialog binding by tracking pending work in a bit mask of dirty flags:
 * invalidateAll sets 0x4, setVmodel adds 0x2, and a change to the observed ShareHandler boolean
 * adds 0x1. invalidateAll and setVmodel request a rebind directly. executeBindings takes and
 * clears the mask under the object's lock, reads the boolean from the handler's getReady(),
 * registers that observable as local field 0, and sets the recycler view's left and right padding
 * from its value. onFieldChange is the way back in: a set() on that boolean marks 0x1, so the next
 * pass recomputes the padding.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.ViewIds;

import share.ShareHandler;

public class DialogZenvetiaShareBindingImpl extends DialogZenvetiaShareBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * No included layouts, so mapBindings has nothing nested to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Puts btnCancel into slot 2 of the array that mapBindings fills; the root goes to slot 0 and
    // the recycler view to slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnCancel, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1;

  public DialogZenvetiaShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into an array of 3 views, which the private constructor
    // then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogZenvetiaShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 1 reserves the single observable slot, index 0, that executeBindings
    // registers the ready flag into.
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Runs last, so the first binding pass sees every view already assigned; its 0x4 bit falls
    // inside the 0x7 mask that executeBindings tests.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8070, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
        // Assignment, not OR, replaces any pending bits; 0x4 alone still passes the 0x7 test, so a
        // full pass follows.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Any remaining bit, including the initial -1, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8071, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Returns true only for the vmodel id; any other id changes nothing and returns false.
    boolean variableSet = true;
    if (BindingIds.vmodel == variableId) {
      setVmodel((ShareHandler) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVmodel(@Nullable ShareHandler Vmodel) {
    if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8072, new Class[]{ShareHandler.class}, Void.TYPE).isSupported) {
      return;
    }
    // The field is written before the flag and the rebind request, so the pass that follows reads
    // the new handler; null is accepted and yields the dimen30 padding.
    this.mVmodel = Vmodel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the @Bindable vmodel property; this is separate from the rebind
    // requested on the next line.
    notifyPropertyChanged(BindingIds.vmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8073, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Local field 0 is the ObservableBoolean registered in executeBindings; it is the only slot,
    // so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmodelFourIcon((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmodelFourIcon(ObservableBoolean VmodelFourIcon, int fieldId) {
    // Only the whole-value id that set() sends marks the binding dirty. Other ids on the same
    // observable return false and cause no rebind.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8074, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so bits set by another thread during
    // this pass survive for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmodelFourIcon = false;
    float recyclerViewPaddingRightAndroidDimen0Recyc = 0;
    float recyclerViewPaddingLeftAndroidDimen0Recycl = 0;
    ShareHandler temp = mVmodel;

    ObservableBoolean vmodelFourIcon1 = null;
    // 0x7 covers 0x1, 0x2 and 0x4, so any of the three sources triggers a recompute of both
    // paddings.
    if ((dirtyFlags & 0x7L) != 0) {

                if (temp != null) {
                    // read vmodel.fourIcon
                    vmodelFourIcon1 = temp.getReady();
                }
        // Re-registering on every pass moves the listener to whatever observable the current
        // handler returns; with no handler or a null observable the slot gets null and the flag
        // stays false.
        updateRegistration(0, vmodelFourIcon1);

                if (vmodelFourIcon1 != null) {
                    vmodelFourIcon = vmodelFourIcon1.get();
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmodelFourIcon) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // horizontal padding: dimen0 with four icons, dimen30 otherwise
                recyclerViewPaddingRightAndroidDimen0Recyc = ((vmodelFourIcon) ? (recyclerView.getResources().getDimension(DimenIds.dimen0)) : (recyclerView.getResources().getDimension(DimenIds.dimen30)));
                // Example: a true value from getReady() gives dimen0 on both sides, while false or
                // a missing handler gives dimen30 on both, so left and right always match.
                recyclerViewPaddingLeftAndroidDimen0Recycl = ((vmodelFourIcon) ? (recyclerView.getResources().getDimension(DimenIds.dimen0)) : (recyclerView.getResources().getDimension(DimenIds.dimen30)));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Padding is written only when some flag was set; a pass with no dirty bits leaves the
        // view untouched.
        ViewBindingAdapter.setPaddingLeft(this.recyclerView, recyclerViewPaddingLeftAndroidDimen0Recycl);
        ViewBindingAdapter.setPaddingRight(this.recyclerView, recyclerViewPaddingRightAndroidDimen0Recyc);
    }
  }
}
