/*
 * Implements the item_choose_section binding: it shows the view model's observable album name in a
 * TextView and sends clicks on the RelativeLayout root to the model's chooseSection. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the observed albumName field fires, 0x2 when setVmodel
 * runs and 0x4 from invalidateAll. setVmodel and invalidateAll request a rebind. executeBindings
 * later takes and clears the flags and updates only the views the set bits touch. Every read and
 * write of mDirtyFlags is synchronized on the instance, while mVmodel is assigned outside the
 * lock.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.send.SectionAdapter;

public class ItemChooseSectionBindingImpl extends ItemChooseSectionBinding {
  /**
   * PatchProxy redirect consulted at the start of most methods here; hasPendingBindings, the
   * constructors and setValue do not use it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  // includes
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // fields
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // listeners
  private OnClickListenerImpl mVmodelChooseSectionAndroidViewViewOnClickListener;

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8400, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Copying and zeroing under the lock means a change arriving during this pass sets fresh bits
    // and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SectionAdapter.AlbumHolder.ViewModel vmodel = mVmodel;
    String vmodelAlbumNameGet = null;
    android.view.View.OnClickListener vmodelChooseSectionAndroidViewViewOnClickListener = null;

    // Mask 7 means any change; mask 6 leaves out 0x1, so an album-name change alone keeps the
    // existing click listener.
    if ((dirtyFlags & 7) != 0) {
        // With a null view model the listener stays null, and the root's click listener is cleared
        // below.
        if ((dirtyFlags & 6) != 0 && vmodel != null) {
          // read vmodel.chooseSection
          vmodelChooseSectionAndroidViewViewOnClickListener = (((mVmodelChooseSectionAndroidViewViewOnClickListener == null) ? (mVmodelChooseSectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelChooseSectionAndroidViewViewOnClickListener).setValue(vmodel));
        }
      }

    // Registering on each pass moves observation to the current model's albumName, or drops it
    // when there is no model.
    if ((dirtyFlags & 7) != 0) {
        ObservableField<String> vmodelAlbumName = null;
        if (vmodel != null) {
          // read vmodel.albumName
          vmodelAlbumName = vmodel.albumName;
        }
        // observe the album name so later changes trigger a rebind
        updateRegistration(0, vmodelAlbumName);
        if (vmodelAlbumName != null) {
          vmodelAlbumNameGet = vmodelAlbumName.get();
        }
      }
    // Example: flags 0x1 from an album-name change give 0x1 & 6 = 0, so this is skipped; flags 0x2
    // from setVmodel give 2, and the listener is reapplied.
    if ((dirtyFlags & 6) != 0) {
      this.mboundView0.setOnClickListener(vmodelChooseSectionAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 7) != 0) {
      // A missing model or an unset field both leave the value null when it reaches the adapter.
      TextViewBindingAdapter.setText(this.mboundView1, vmodelAlbumNameGet);
    }
  }
  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8396, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Assignment, not OR, replaces the all-ones value from the field initializer; 4 passes both
      // masks, so every view is refreshed.
      mDirtyFlags = 4;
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


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variableId is boxed so it can travel in PatchProxy's Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId),variable }, this, changeQuickRedirect, false, 8397, new Class[]{int.class,Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Returns false for any ID other than vmodel, telling the caller this layout does not declare
    // that variable.
    boolean variableSet = true;
      if (BindingIds.vmodel == variableId) {
        setVmodel((com.zenvetia.bbs.send.SectionAdapter.AlbumHolder.ViewModel) variable);
      }
      else {
        variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVmodel(@Nullable com.zenvetia.bbs.send.SectionAdapter.AlbumHolder.ViewModel Vmodel) {
    if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8398, new Class[]{com.zenvetia.bbs.send.SectionAdapter.AlbumHolder.ViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // The model is assigned before bit 0x2 is set and the rebind requested, so the pass started
    // here reads the new model.
    this.mVmodel = Vmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Reports the vmodel property to any property-change callbacks registered on this binding.
    notifyPropertyChanged(BindingIds.vmodel);
    super.requestRebind();
  }

  public ItemChooseSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 2 views: index 0 is the root layout and index 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemChooseSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, used for the observed albumName and matched in onFieldChange.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Tags are cleared once the views are mapped, since the layout's binding tags are only needed
    // to find them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);


    // setRootTag ties the root view to this binding; invalidateAll then schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Forwards clicks to the view model's chooseSection; setValue stores the target and returns null
   * for a null model, so no listener is installed then.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private SectionAdapter.AlbumHolder.ViewModel value;
    @Override
    public void onClick(android.view.View view)  {
      if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8401, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
        return;
      }
      value.chooseSection(view); 
    }
    public OnClickListenerImpl setValue(SectionAdapter.AlbumHolder.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  private boolean onChangeVmodelAlbumName(ObservableField<String> VmodelAlbumName, int fieldId) {
    // Only the generic change ID sent by the field sets bit 0x1 and requests a rebind; any other ID is ignored.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId),object,new Integer(fieldId)  }, this, changeQuickRedirect, false, 8399, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Only local field 0, the album name, is observed; other IDs report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeVmodelAlbumName((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
