/*
 * Concrete binding for the term subject item. It keeps the subject name, the term text, the term
 * visibility and a spacer's background in step with a SubjectEntity, and forwards clicks on the
 * item row to ExtraSubjectListActivity.onSubjectClick. Setters and field-change callbacks only set
 * bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings later
 * snapshots the bits, clears them, and updates only the views whose mask matches. Bits: 0x1
 * subject replaced, 0x2 activity, 0x4 term, 0x8 showTerm, 0x10 subjectName, 0x20 full
 * invalidation. Every overridden method but hasPendingBindings first offers the call to
 * PatchProxy.proxy.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterAllTermEntity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity;

import app.resources.BindingVariables;
import resources.ColorIds;
import app.resources.ViewIds;

import app.listener3.IndexedClickListener;

public class ItemTermSubjectBindingImpl extends ItemTermSubjectBinding implements IndexedClickListener.IndexedClickCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // iv_goto is located by id and stored at index 5 of the six-slot array that mapBindings fills.
    sViewsWithIds.put(ViewIds.iv_goto, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Created once in the constructor and attached to rlItemSubject only on a pass where the 0x20
   * bit is set.
   */
  @Nullable
  private final View.OnClickListener mCallback7;

  public ItemTermSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots for the six bound views: index 0 is the LinearLayout root, 1 to 4 are
    // tvTermSequence, viewSpace, rlItemSubject and tvSubject, and 5 is ivGoto.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTermSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlItemSubject.setTag(null);
    this.tvSubject.setTag(null);
    this.tvTermSequence.setTag(null);
    this.viewSpace.setTag(null);
    setRootTag(root);
    // Source id 1 is what _internalCallbackOnClick receives; this layout has a single click
    // listener, so the handler does not branch on it.
    mCallback7 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19558, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this one bit
      // makes every binding run.
      mDirtyFlags = 0x20L;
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
    Object[] var=new Object[]{new Integer(variableId),variable};
    ChangeQuickRedirect patch= changeQuickRedirect;
    Class[] clazz=new Class[]{Integer.TYPE,Object.class};
    PatchProxyResult proxyResult=PatchProxy.proxy(var,this,patch,false,19559,clazz,Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }else {
    boolean variableSet = true;
    if (BindingVariables.subjectItem == variableId) {
      setSubjectItem((com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity) variable);
    }
    else if (BindingVariables.activity == variableId) {
      setActivity((com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
      return variableSet;
    }
  }

  @Override
  public void setSubjectItem(@Nullable com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity SubjectItem) {
    if (PatchProxy.proxy(new Object[]{SubjectItem}, this, changeQuickRedirect, false, 19560, new Class[]{AfterAllTermEntity.SubjectEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Registers the new entity as local field 0, so its property changes arrive in onFieldChange
    // with localFieldId 0.
    updateRegistration(0, SubjectItem);
    this.mSubjectItem = SubjectItem;
    synchronized(this) {
      // 0x1 is in all three masks, so replacing the subject refreshes the name, the term and the
      // showTerm-driven views together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.subjectItem);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity Activity) {
    if (PatchProxy.proxy(new Object[]{Activity}, this, changeQuickRedirect, false, 19561, new Class[]{ExtraSubjectListActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mActivity = Activity;
    synchronized(this) {
      // 0x2 appears in no mask in executeBindings, so changing the activity updates no view; the
      // click handler reads mActivity when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.activity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] var=new Object[]{new Integer(localFieldId),object,new Integer(fieldId)};
    ChangeQuickRedirect patch= ItemTermSubjectBindingImpl.changeQuickRedirect;
    Class[] clazz=new Class[]{Integer.TYPE,Object.class,Integer.TYPE};
    PatchProxyResult proxyResult=PatchProxy.proxy(var,this,patch,false,19562,clazz,Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }else {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the subject item, is registered; any other id reports no change.
        return onChangeSubjectItem((com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity) object, fieldId);
    }
    return false;
    }
  }
  private boolean onChangeSubjectItem(com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity SubjectItem, int fieldId) {
    // Maps each changed property to its own bit so executeBindings refreshes only the views that
    // depend on it. Returning true tells the base class a rebind is needed; false ignores
    // properties this layout does not bind.
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == BindingVariables.term) {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (fieldId == BindingVariables.showTerm) {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    else if (fieldId == BindingVariables.subjectName) {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19563, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Snapshot and clear under the lock, so changes that arrive while views update set fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int tvTermSequenceVISIBLETVJavaLangTag = 0;
    java.lang.String subjectItemSubjectName = null;
    java.lang.String subjectItemTerm = null;
    com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity subjectItem = mSubjectItem;
    int viewSpaceViewD9d9d9ViewE5e5e5 = 0;
    boolean subjectItemShowTerm = false;

    // 0x3d is the union of the three masks below (0x31, 0x29, 0x25), so the subject is read only
    // when some text or visibility needs updating.
    if ((dirtyFlags & 0x3dL) != 0) {



        // 0x31 = 0x20|0x10|0x1: the subject name is reread on full invalidation, on a new subject,
        // or on a subjectName change.
        if (((dirtyFlags & 0x31L) != 0)) {
                if (subjectItem != null) {
                    // read subjectItem.subjectName
                    subjectItemSubjectName = subjectItem.getSubjectName();
                }
        }
        // 0x29 = 0x20|0x8|0x1. Example: a showTerm change sets only 0x8, so this block runs while
        // the 0x31 and 0x25 blocks are skipped. With a null subject, showTerm stays false, which
        // hides the term text (GONE) and picks color_value_e5e5e5 for the spacer.
        if (((dirtyFlags & 0x29L) != 0)) {
                if (subjectItem != null) {
                    // read subjectItem.showTerm
                    subjectItemShowTerm = subjectItem.isShowTerm();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(subjectItemShowTerm) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read subjectItem.showTerm ? @color/color_value_d9d9d9 : @color/color_value_e5e5e5
                viewSpaceViewD9d9d9ViewE5e5e5 = subjectItemShowTerm ? ViewDataBinding.getColorFromResource(viewSpace, ColorIds.color_value_d9d9d9) : ViewDataBinding.getColorFromResource(viewSpace, ColorIds.color_value_e5e5e5);
                // read subjectItem.showTerm ? View.VISIBLE : View.GONE
                tvTermSequenceVISIBLETVJavaLangTag = subjectItemShowTerm ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if (((dirtyFlags & 0x25L) != 0)) {
                if (subjectItem != null) {
                    // read subjectItem.term
                    subjectItemTerm = subjectItem.getTerm();
                }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a 0x20 pass; the listener reads mActivity and mSubjectItem at click
            // time, so later changes need no re-attach.
            this.rlItemSubject.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, subjectItemSubjectName);
    }
    if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermSequence, subjectItemTerm);
    }
    if ((dirtyFlags & 0x29L) != 0) {

            this.tvTermSequence.setVisibility(tvTermSequenceVISIBLETVJavaLangTag);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewSpace, androidx.databinding.adapters.Converters.convertColorToDrawable(viewSpaceViewD9d9d9ViewE5e5e5));
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View viewArg) {
    Object[] var=new Object[]{new Integer(sourceId),viewArg};
    ChangeQuickRedirect patch= ItemTermSubjectBindingImpl.changeQuickRedirect;
    Class[] clazz=new Class[]{Integer.TYPE,View.class};
    PatchProxyResult proxyResult=PatchProxy.proxy(var,this,patch,false,19564,clazz,Void.TYPE);
    if (proxyResult.isSupported) {
      return;
    }else {
    com.zenvetia.course.entity.AfterAllTermEntity.SubjectEntity subjectItem = mSubjectItem;
    // activity != null
    boolean activityJavaLangObjectNull = false;
    com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity activity = mActivity;


    // A click before setActivity, or after the activity is set to null, does nothing; subjectItem
    // is passed even when it is null.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {



            activity.onSubjectClick(viewArg, subjectItem);
    }
    }
  }
  /**
   * Starts with all bits set, so every mask matches until the first executeBindings clears it.
   */
  private  long mDirtyFlags = -0x1L;
}
