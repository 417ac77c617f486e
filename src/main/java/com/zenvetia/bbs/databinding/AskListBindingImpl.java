/*
 * Implements the ask list binding by recording what changed in a bit mask and applying only the
 * affected updates in executeBindings. Bit 0x1 marks a change of the view model's isHasNetwork
 * observable, 0x2 a new view model from setVmodel, and 0x4 a full invalidation. Setters and change
 * callbacks set bits and request a rebind; executeBindings then takes and clears the mask under
 * the instance lock. Click listeners are reused stub objects that forward to the view model's
 * goBack and toSendAsk. isHasNetwork and its negation drive the visibility of the list and the
 * no-network view.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.ask.AskListViewModel;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import bindingutil.ViewUtils;

public class AskListBindingImpl extends AskListBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are mapped, and only layout_toolbar is located by id, into slot 5.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_toolbar, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  private OnClickListenerImpl mVmodelGoBackAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mVmodelToSendAskAndroidViewViewOnClickListener;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings is true until the constructor's
   * invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public AskListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects six views into the array the private constructor indexes: 0 the root, 1
    // and 2 the clickable images, 3 the list, 4 the no-network view, 5 the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AskListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of tracked observable fields, matching the single registration slot 0
    // used for isHasNetwork.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[5]
        , (PostRecyclerView) bindings[3]
        , (ZenvetiaNoNetworkLayout) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tags left on each bound view once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    this.viewNoNetwork.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets both the listeners and the
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Each overridable method first lets PatchProxy handle the call and returns early when it
    // reports isSupported.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8012, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone is enough, because both masks tested in
        // executeBindings include it.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters use, so a flag set on another thread is seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8013, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
        return ((Boolean) result.result).booleanValue();
    }
    boolean variableSet = true;
    // Only the vmodel id is accepted; any other id returns false without changing state.
    if (BindingIds.vmodel == variableId) {
      setVmodel((AskListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVmodel(@Nullable AskListViewModel Vmodel) {
    if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8014, new Class[]{AskListViewModel.class}, Void.TYPE).isSupported) {
        return;
    }
    this.mVmodel = Vmodel;
    synchronized(this) {
      // Bit 0x2 makes executeBindings rebuild the click listeners as well as the visibility, since
      // both masks 0x6 and 0x7 contain it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.vmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8015, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
        return ((Boolean) result.result).booleanValue();
    }
    // Local field 0 is the isHasNetwork observable registered in executeBindings; other ids are
    // not tracked and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmodelIsHasNetwork((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmodelIsHasNetwork(ObservableBoolean VmodelIsHasNetwork, int fieldId) {
    // Only a whole-object notification (BindingIds._all) marks bit 0x1; returning true tells the
    // base class a rebind is needed.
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
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8016, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a change arriving during execution sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isHasNetwork = false;
    boolean getIsHasNetwork = false;
    com.zenvetia.bbs.ask.AskListViewModel vmodel = mVmodel;
    android.view.View.OnClickListener vmodelGoBackAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener vmodelToSendAskAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableBoolean vmodelIsHasNetwork1 = null;

    // Any bit enters here. A plain network change (0x1) re-reads isHasNetwork but skips the
    // listener block, because 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x7L) != 0) {



        if (vmodel != null) {
          // read vmodel.isHasNetwork
          vmodelIsHasNetwork1 = vmodel.isHasNetwork;
        }
        // Registering the current observable, even null, moves the listener off any previous one,
        // so an old view model's isHasNetwork no longer triggers rebinds.
        updateRegistration(0, vmodelIsHasNetwork1);


        // With a null view model or observable, isHasNetwork stays false, so the list gets false
        // and the no-network view gets true.
        if (vmodelIsHasNetwork1 != null) {
          // read vmodel.isHasNetwork.get()
          isHasNetwork = vmodelIsHasNetwork1.get();
        }

      // read !vmodel.isHasNetwork.get()
      getIsHasNetwork = !isHasNetwork;
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the listener locals stay null, and the images' listeners are
            // cleared below.
            if (vmodel != null) {
                // read vmodel::goBack
                vmodelGoBackAndroidViewViewOnClickListener = (((mVmodelGoBackAndroidViewViewOnClickListener == null) ? (mVmodelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelGoBackAndroidViewViewOnClickListener).setValue(vmodel));
                // read vmodel::toSendAsk
                vmodelToSendAskAndroidViewViewOnClickListener = (((mVmodelToSendAskAndroidViewViewOnClickListener == null) ? (mVmodelToSendAskAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmodelToSendAskAndroidViewViewOnClickListener).setValue(vmodel));
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView1.setOnClickListener(vmodelGoBackAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(vmodelToSendAskAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
          // The two views receive opposite flags taken from the same snapshot value.
          ViewUtils.setVisible(this.recyclerView, isHasNetwork);
          ViewUtils.setVisible(this.viewNoNetwork, getIsHasNetwork);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * Set by setValue before the listener is attached; onClick forwards to it directly.
       */
      private com.zenvetia.bbs.ask.AskListViewModel value;
    public OnClickListenerImpl setValue(com.zenvetia.bbs.ask.AskListViewModel value) {
      this.value = value;
      // Returning null for a null value lets the caller assign a null listener in one expression.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8017, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
      // Passes the clicked view on to the view model's goBack.
      this.value.goBack(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but forwards clicks to toSendAsk; one instance is reused
   * across rebinds and repointed by setValue.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      public static ChangeQuickRedirect changeQuickRedirect;

      private com.zenvetia.bbs.ask.AskListViewModel value;
    public OnClickListenerImpl1 setValue(com.zenvetia.bbs.ask.AskListViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8018, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
      // Passes the clicked view on to the view model's toSendAsk.
      this.value.toSendAsk(arg0); 
    }
  }
}
