/*
 * Concrete binding that maps the transcript layout's views into the parent's fields and pushes
 * view-model state into them. Setters and observable callbacks only OR bits into mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits, reads
 * the view model's hasTicket and nameTitle observables, and updates visibility, text, click
 * listeners and the included toolbar binding. The observables are tracked in local slots 1 and 2
 * through updateRegistration, and onFieldChange maps slots 0–3 back to bits. The constructor ends
 * with invalidateAll, so the first pass sets every bound value.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import exam.score.ExamViewListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.core.ui.customView.NoScrollViewPager;
import com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ActivityTranscriptBindingImpl extends ActivityTranscriptBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Sixteen slots match the 16 passed to mapBindings: 0–6 tagged views, 7 the toolbar include,
   * 8–15 id-only views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Created lazily in executeBindings and reused, so rebinding does not allocate a new listener
   * each time.
   */
  private OnClickListenerImpl mVmodelOnClickAddTicketListener;
  
  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with the single
   * full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final RelativeLayout mboundView0;
  
  /**
   * Slot 5; its visibility is always the inverse of the indicator and content pager's.
   */
  @NonNull
  private final ScrollView mboundView5;
  
  static {
    // The root (index 0) includes common_white_toolbar, whose binding is placed in slot 7.
    sIncludes.setIncludes(0, new String[] { "common_white_toolbar" }, new int[] { 7 }, new int[] { LayoutIds.common_white_toolbar });
    // Views that carry ids but no expressions, located by id and stored in slots 8–15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.image_header_tscript, 8);
    sViewsWithIds.put(ViewIds.avatar, 9);
    sViewsWithIds.put(ViewIds.viewpager_tab_tscript, 10);
    sViewsWithIds.put(ViewIds.divider, 11);
    sViewsWithIds.put(ViewIds.text_tips, 12);
    sViewsWithIds.put(ViewIds.image_one, 13);
    sViewsWithIds.put(ViewIds.image_two, 14);
    sViewsWithIds.put(ViewIds.noNetLayout, 15);
  }
  
  public ActivityTranscriptBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // mapBindings walks the view tree once and fills the 16-slot array that the private
    // constructor unpacks.
    this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds));
  }
  
  private ActivityTranscriptBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // The slot order must agree with sIncludes and sViewsWithIds; for example slot 6 is the button
    // and slot 3 the indicator. Four local field slots are reserved, matching the cases 0–3 in
    // onFieldChange.
    super(component, view, 4, (Button)bindings[6], (TextView)bindings[1], (TextView)bindings[2], (SimpleDraweeView)bindings[9], (FrameLayout)bindings[11], (ImageView)bindings[8], (ImageView)bindings[13], (ImageView)bindings[14], (ZenvetiaNoNetworkLayout)bindings[15], (TextView)bindings[12], (CommonWhiteToolbarBinding)bindings[7], (View)bindings[3], (NoScrollViewPager)bindings[4], (ViewPager)bindings[10]);
    // Clearing the tags that were used to locate the bound views hands the tag back to ordinary
    // use.
    this.addButton.setTag(null);
    this.addName.setTag(null);
    this.addtext.setTag(null);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (ScrollView)bindings[5];
    this.mboundView5.setTag(null);
    // Ties the toolbar binding to this one, so it is executed from executeBindings below.
    setContainedBinding(this.toolbarTscript);
    this.tscriptIndicator.setTag(null);
    this.viewpagerContentTscript.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(view);
    invalidateAll();
  }
  
  /**
   * Each onChange handler marks its bit only for a whole-object notification (fieldId all); a
   * change reported with a specific property id returns false and triggers no rebind.
   */
  private boolean onChangeModelStuInfo(StuInfoEntity modelStuInfo, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeToolbarTscript(CommonWhiteToolbarBinding toolbarBinding, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeVmodelHasTicket(ObservableBoolean hasTicket, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeVmodelNameTitle(ObservableField<String> nameTitle, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  // Dirty bits: 0x1 modelStuInfo, 0x2 vmodel.hasTicket, 0x4 vmodel.nameTitle,
  // 0x8 toolbar, 0x10 handler, 0x20 vmodel, 0x40 full rebind.
  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18574, new Class[0], void.class).isSupported)
      return; 
    long dirtyFlags;
    // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits for the
    // next pass rather than being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ExamViewListener handler = this.mHandler;
    TranscriptVModel vmodel = this.mVmodel;
    int ticketFormVisibility;
    String nameTitleValue;
    int contentVisibility;
    OnClickListenerImpl addTicketListener;
    // 0x66 is hasTicket, nameTitle, vmodel or full; if none is set, the locals keep their defaults
    // and only the handler block can run.
    if ((dirtyFlags & 0x66L) != 0L) {
      // 0x62 covers hasTicket, vmodel and full rebind, so replacing the view model also re-reads
      // hasTicket.
      long hasTicketDirty = dirtyFlags & 0x62L;
      if (hasTicketDirty != 0L) {
        ObservableBoolean hasTicket;
        if (vmodel != null) {
          hasTicket = vmodel.hasTicket;
        } else {
          hasTicket = null;
        } 
        // Moves slot 1's listener to the current hasTicket, so later changes to it reach
        // onFieldChange as slot 1 and set bit 0x2.
        updateRegistration(1, hasTicket);
        boolean hasTicketValue;
        if (hasTicket != null) {
          hasTicketValue = hasTicket.get();
        } else {
          // With no view model, hasTicket counts as false.
          hasTicketValue = false;
        } 
        if (hasTicketDirty != 0L) {
          if (hasTicketValue) {
            dirtyFlags = dirtyFlags | 0x100L | 0x400L;
          } else {
            dirtyFlags = dirtyFlags | 0x80L | 0x200L;
          } 
        } 
        // 0 is VISIBLE and 8 is GONE: hasTicket true shows the indicator and content pager and
        // hides the ScrollView; false does the reverse.
        contentVisibility = hasTicketValue ? 0 : 8;
        ticketFormVisibility = hasTicketValue ? 8 : 0;
      } else {
        ticketFormVisibility = 0;
        contentVisibility = 0;
      } 
      // The listener is rebuilt only when the view model or a full rebind is pending, and never
      // for a null view model.
      if ((dirtyFlags & 0x60L) != 0L && vmodel != null) {
        OnClickListenerImpl listener = this.mVmodelOnClickAddTicketListener;
        if (listener == null) {
          listener = new OnClickListenerImpl();
          this.mVmodelOnClickAddTicketListener = listener;
        } 
        addTicketListener = listener.setValue(vmodel);
      } else {
        addTicketListener = null;
      } 
      if ((dirtyFlags & 0x64L) != 0L) {
        ObservableField<String> nameTitle;
        if (vmodel != null) {
          nameTitle = vmodel.nameTitle;
        } else {
          nameTitle = null;
        } 
        // Same as slot 1, for nameTitle in slot 2, feeding bit 0x4.
        updateRegistration(2, nameTitle);
        if (nameTitle != null) {
          nameTitleValue = nameTitle.get();
        } else {
          nameTitleValue = null;
        } 
      } else {
        nameTitleValue = null;
      } 
    } else {
      ticketFormVisibility = 0;
      contentVisibility = 0;
      nameTitleValue = null;
      addTicketListener = null;
    } 
    // All three views share one listener; a null view model passes null, which removes their click
    // listeners.
    if ((dirtyFlags & 0x60L) != 0L) {
      this.addButton.setOnClickListener(addTicketListener);
      this.addName.setOnClickListener(addTicketListener);
      this.addtext.setOnClickListener(addTicketListener);
      this.toolbarTscript.setVmodel(vmodel);
    } 
    if ((dirtyFlags & 0x64L) != 0L)
      TextViewBindingAdapter.setText(this.addName, nameTitleValue); 
    // Example: only hasTicket changed, so dirtyFlags is 0x2; this block runs, while the listener,
    // text and handler blocks are skipped.
    if ((dirtyFlags & 0x62L) != 0L) {
      this.mboundView5.setVisibility(ticketFormVisibility);
      this.tscriptIndicator.setVisibility(contentVisibility);
      this.viewpagerContentTscript.setVisibility(contentVisibility);
    } 
    // setHandler alone gives 0x10, which reaches only this line and the toolbar pass below.
    if ((dirtyFlags & 0x50L) != 0L)
      this.toolbarTscript.setHandler(handler); 
    // The toolbar's own pending bindings run on every pass, even when no bit of this binding was
    // set.
    executeBindingsOn(this.toolbarTscript);
  }
  
  public boolean hasPendingBindings() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18568, new Class[0], boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // With no dirty bits here, pending work can still exist in the included toolbar.
    return this.toolbarTscript.hasPendingBindings();
  }
  
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18567, new Class[0], void.class).isSupported)
      return; 
    synchronized (this) {
      // Assigning rather than ORing drops individual bits, since the full-rebind bit already
      // covers every block in executeBindings.
      this.mDirtyFlags = 0x40L;
    } 
    this.toolbarTscript.invalidateAll();
    requestRebind();
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = new Object[3];
    args[0] = new Integer(localFieldId);
    args[1] = object;
    args[2] = new Integer(fieldId);
    PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 18573, new Class[] { int.class, Object.class, int.class }, boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    // Slot numbers are those used with updateRegistration; any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeModelStuInfo((StuInfoEntity)object, fieldId);
      case 1:
        return onChangeVmodelHasTicket((ObservableBoolean)object, fieldId);
      case 2:
        return onChangeVmodelNameTitle((ObservableField<String>)object, fieldId);
      case 3:
        return onChangeToolbarTscript((CommonWhiteToolbarBinding)object, fieldId);
      default:
        return false;
    } 
  }
  
  public void setHandler(@Nullable ExamViewListener handler) {
    if (PatchProxy.proxy(new Object[] { handler }, this, changeQuickRedirect, false, 18570, new Class[] { ExamViewListener.class }, void.class).isSupported)
      return; 
    this.mHandler = handler;
    synchronized (this) {
      // Sets bit 0x10, which executeBindings turns into a toolbar setHandler call.
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(BindingVariables.handler);
    super.requestRebind();
  }
  
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[] { lifecycleOwner }, this, changeQuickRedirect, false, 18572, new Class[] { LifecycleOwner.class }, void.class).isSupported)
      return; 
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner so its observers follow the same lifecycle.
    this.toolbarTscript.setLifecycleOwner(lifecycleOwner);
  }
  
  public void setModelStuInfo(@Nullable StuInfoEntity modelStuInfo) {
    this.mModelStuInfo = modelStuInfo;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { new Integer(variableId), variable }, this, changeQuickRedirect, false, 18569, new Class[] { int.class, Object.class }, boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    // Returns true only for the three known variable ids; other ids are left for the caller to
    // handle.
    if (BindingVariables.modelStuInfo == variableId) {
      setModelStuInfo((StuInfoEntity)variable);
      return true;
    } 
    if (BindingVariables.handler == variableId) {
      setHandler((ExamViewListener)variable);
      return true;
    } 
    if (BindingVariables.vmodel == variableId) {
      setVmodel((TranscriptVModel)variable);
      return true;
    } 
    return false;
  }
  
  public void setVmodel(@Nullable TranscriptVModel vmodel) {
    if (PatchProxy.proxy(new Object[] { vmodel }, this, changeQuickRedirect, false, 18571, new Class[] { TranscriptVModel.class }, void.class).isSupported)
      return; 
    this.mVmodel = vmodel;
    synchronized (this) {
      // Bit 0x20 appears in the 0x62, 0x64 and 0x60 masks, so a new view model refreshes
      // visibility, name text, click listeners and the toolbar's view model.
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(BindingVariables.vmodel);
    super.requestRebind();
  }
  
  /**
   * Holds the current view model and forwards clicks to its onClickAddTicket.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private TranscriptVModel value;
    
    public void onClick(View view) {
      if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 18575, new Class[] { View.class }, void.class).isSupported)
        return; 
      // value is set before the listener is attached, because setValue returns null instead of
      // this when given null.
      this.value.onClickAddTicket(view);
    }
    
    public OnClickListenerImpl setValue(TranscriptVModel value) {
      this.value = value;
      // Returning null for a null view model lets the caller pass the result straight to
      // setOnClickListener.
      return (value == null) ? null : this;
    }
  }
}
