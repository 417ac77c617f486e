/*
 * Concrete binding for the boutique course item. The constructor maps eight views, keeps the root
 * ConstraintLayout and creates one CallbackListener with source id 1. Each setter stores its
 * value, ORs its own bit (position 0x1, entity 0x2, vmodel 0x4, skipParam 0x8) under the instance
 * lock and requests a rebind, while invalidateAll sets only 0x10. executeBindings takes and clears
 * the flags under the lock. It rewrites the texts, tag image and visibility when 0x2 or 0x10 is
 * set, and attaches the click listener only on 0x10. Clicks read the fields when they happen, so
 * position, skipParam and vmodel change no view.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.BoutiqueViewModel;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.entity.BoutiqueClassItem;
import com.zenvetia.bbs.entity.SkipParamBean;

import bindingutil.ViewUtils;

/**
 * Implements CallbackListener.CallbackInterface so a click on the root comes back into
 * _internalCallbackOnClick with source id 1.
 */
public class ItemBoutiqueCourseBindingImpl extends ItemBoutiqueCourseBinding implements CallbackListener.CallbackInterface {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only img_cover is located by its id, at index 7; mapBindings resolves the other indices
    // without an entry here.
    sViewsWithIds.put(ViewIds.img_cover, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback12;

  public ItemBoutiqueCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array of 8: index 0 is the root, 1 the main title, 2 the subtitle, 3 the price, 4 the study
    // count, 5 tvEnd, 6 the tag image and 7 the cover.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemBoutiqueCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // The tags on the bound views are cleared once they are mapped, and setRootTag then stores
    // this binding on the root.
    this.imgTag.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEnd.setTag(null);
    this.tvMainTitle.setTag(null);
    this.tvPrice.setTag(null);
    this.tvStudyCount.setTag(null);
    this.tvSubTitle.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll, so the 0x10 pass in executeBindings attaches a listener that
    // is already set.
    mCallback12 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy( new Object[]{}, this, changeQuickRedirect, false, 8365, new Class[]{}, void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // Replaces any earlier bits with 0x10; that bit matches both the 0x12 mask and the 0x10
        // mask, so the next pass refreshes every entity view and attaches the listener.
        mDirtyFlags = 0x10L;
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
    Object[] args =  new Object[]{new Integer(variableId), variable};
    PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8366, new Class[]{int.class, Object.class}, boolean.class);
    if(result.isSupported){
      return (Boolean)result.result;
    }
    boolean variableSet = true;
    // Dispatches on the variable id, and an unknown id returns false. The (int) cast unboxes an
    // Integer, so a null or non-Integer value for position throws.
    if (BindingIds.position == variableId) {
      setPosition((int) variable);
    }
    else if (BindingIds.entity == variableId) {
      setEntity((BoutiqueClassItem) variable);
    }
    else if (BindingIds.vmodel == variableId) {
      setVmodel((BoutiqueViewModel) variable);
    }
    else if (BindingIds.skipParam == variableId) {
      setSkipParam((SkipParamBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(int Position) {
    if (PatchProxy.proxy( new Object[]{new Integer(Position)}, this, changeQuickRedirect, false, 8367, new Class[]{int.class}, void.class).isSupported) {
      return;
    }
    this.mPosition = Position;
    synchronized(this) {
      // executeBindings never tests 0x1, so a new position changes no view; the click reads
      // mPosition directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.position);
    super.requestRebind();
  }

  @Override
  public void setEntity(@Nullable BoutiqueClassItem Entity) {
    if (PatchProxy.proxy( new Object[]{Entity}, this, changeQuickRedirect, false, 8368, new Class[]{BoutiqueClassItem.class}, void.class).isSupported) {
      return;
    }
    this.mEntity = Entity;
    synchronized(this) {
      // 0x2 falls inside the 0x12 mask, so a new entity rewrites all texts, the tag image and the
      // visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.entity);
    super.requestRebind();
  }

  @Override
  public void setVmodel(@Nullable BoutiqueViewModel Vmodel) {
    if (PatchProxy.proxy( new Object[]{Vmodel}, this, changeQuickRedirect, false, 8369, new Class[]{BoutiqueViewModel.class}, void.class).isSupported) {
      return;
    }
    this.mVmodel = Vmodel;
    synchronized(this) {
      // executeBindings does not test 0x4; the view model is used only on click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.vmodel);
    super.requestRebind();
  }

  @Override
  public void setSkipParam(@Nullable SkipParamBean SkipParam) {
    if (PatchProxy.proxy( new Object[]{SkipParam}, this, changeQuickRedirect, false, 8370, new Class[]{SkipParamBean.class}, void.class).isSupported) {
      return;
    }
    this.mSkipParam = SkipParam;
    synchronized(this) {
      // executeBindings does not test 0x8; the jump link is read only on click.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.skipParam);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    Object[] args =  new Object[]{new Integer(sourceId), callbackArg_0};
    if (PatchProxy.proxy( args, this, changeQuickRedirect, false, 8372, new Class[]{int.class, View.class}, void.class).isSupported) {
      return;
    }
    // Vmodel != null
    boolean VmodelJavaLangObjectNull = false;
    // position
    int Position = mPosition;
    // entity != null
    boolean entityJavaLangObjectNull = false;
    // Vmodel
    BoutiqueViewModel Vmodel = mVmodel;
    // entity
    BoutiqueClassItem entity = mEntity;
    // skipParam != null
    boolean skipParamJavaLangObjectNull = false;
    // skipParam
    SkipParamBean skipParam = mSkipParam;


    // intoBoutiqueClass runs only when vmodel, entity and skipParam are all non-null; with an
    // entity set but a null skipParam, the click does nothing.
    VmodelJavaLangObjectNull = (Vmodel) != (null);
    entityJavaLangObjectNull = (entity) != (null);
    if (VmodelJavaLangObjectNull) {
      if (entityJavaLangObjectNull) {
        String title = entity.getTitle();
        int entityId = entity.getId();

        skipParamJavaLangObjectNull = (skipParam) != (null);
        if (skipParamJavaLangObjectNull) {

          String skipParamJumpLink = skipParam.getJumpLink();

          // The jump link is passed as returned, so it may be null even though skipParam is not.
          Vmodel.intoBoutiqueClass(title, entityId, skipParamJumpLink, Position);
        }
      }
    }
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy( new Object[]{}, this, changeQuickRedirect, false, 8371, new Class[]{}, void.class).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setter that runs during this pass
    // sets a fresh bit and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // entity
    BoutiqueClassItem entity = mEntity;
    // entity.studyCount.equals("0")
    boolean entityStudyCountEquals0 = false;
    String entityTagUrl = null;
    String entitySubTitle = null;
    String entityAmount = null;
    String entityStudyCount = null;
    String entityTitle = null;

    // 0x12 is the entity bit 0x2 plus the invalidate bit 0x10. With a null entity, every string
    // stays null and entityStudyCountEquals0 stays false.
    if ((dirtyFlags & 0x12L) != 0) {



        if (entity != null) {
          // read entity.tagUrl
          entityTagUrl = entity.getTagUrl();
          // read entity.subTitle
          entitySubTitle = entity.getSubTitle();
          // read entity.amount
          entityAmount = entity.getAmount();
          // read entity.studyCount
          entityStudyCount = entity.getStudyCount();
          // read entity.title
          entityTitle = entity.getTitle();
        }


        // equals("0") is an exact match, so "00" or " 0" count as non-zero; a null count leaves
        // the flag false.
        if (entityStudyCount != null) {
          // read entity.studyCount.equals("0")
          entityStudyCountEquals0 = entityStudyCount.equals("0");
        }
    }

    if ((dirtyFlags & 0x12L) != 0) {
      // read !entity.studyCount.equals("0")
      boolean entityStudyCountEquals0Boolean1 = !entityStudyCountEquals0;

      // The tag URL is null when the entity is null, and that null is passed to loadImage as is.
      ViewUtils.loadImage(this.imgTag, entityTagUrl, 0.0F, 0.0F, null);
      ViewUtils.setVisible(this.tvEnd, entityStudyCountEquals0Boolean1);
      TextViewBindingAdapter.setText(this.tvMainTitle, entityTitle);
      TextViewBindingAdapter.setText(this.tvPrice, entityAmount);
      TextViewBindingAdapter.setText(this.tvStudyCount, entityStudyCount);
      ViewUtils.setVisible(this.tvStudyCount, entityStudyCountEquals0Boolean1);
      TextViewBindingAdapter.setText(this.tvSubTitle, entitySubTitle);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // No setter sets 0x10, so the listener is attached only on a pass that follows
      // invalidateAll.
      this.mboundView0.setOnClickListener(mCallback12);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): entity
      flag 2 (0x4L): vmodel
      flag 3 (0x8L): skipParam
      flag 4 (0x10L): null
    flag mapping end*/
}
