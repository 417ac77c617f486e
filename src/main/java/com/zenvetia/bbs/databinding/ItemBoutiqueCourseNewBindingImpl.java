/*
 * Implements the course item binding. The constructor collects nineteen views into an array, keeps
 * three of them for entity text and keeps the root for clicks, then schedules a full rebind. Four
 * of the setters store their value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits, copies the entity's tag, title and subtitle into their text views
 * and, on a full rebind, attaches the click callback to the root. A click reads the current view
 * model, position, entity and skip parameters and forwards them to the view model, so these only
 * need to be set before the user taps. The dirty-flag word is shared state, guarded by
 * synchronizing on the binding.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.IdRes;

import com.zenvetia.bbs.generated.callback.CallbackListener;

public class ItemBoutiqueCourseNewBindingImpl extends ItemBoutiqueCourseNewBinding
    implements CallbackListener.CallbackInterface {

  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID that has no binding expression to its slot in the array that mapBindings
    // fills. Slot 0 holds the root and slots 1 to 3 hold the expression-bound views, which gives
    // 19 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.img_cover, 4);
    sViewsWithIds.put(IdRes.marqueeView1, 5);
    sViewsWithIds.put(IdRes.price_tv, 6);
    sViewsWithIds.put(IdRes.desc, 7);
    sViewsWithIds.put(IdRes.marqueeView, 8);
    sViewsWithIds.put(IdRes.p1, 9);
    sViewsWithIds.put(IdRes.discount1, 10);
    sViewsWithIds.put(IdRes.sellingPrice1, 11);
    sViewsWithIds.put(IdRes.scribePrice1, 12);
    sViewsWithIds.put(IdRes.itemName1, 13);
    sViewsWithIds.put(IdRes.p2, 14);
    sViewsWithIds.put(IdRes.discount2, 15);
    sViewsWithIds.put(IdRes.sellingPrice2, 16);
    sViewsWithIds.put(IdRes.scribePrice2, 17);
    sViewsWithIds.put(IdRes.itemName2, 18);
  }

  /**
   * Slot 0 of the bindings array; it receives the click listener.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The only click listener, built in the constructor and attached to the root only when the
   * full-rebind bit 0x40 is set.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback43;

  /**
   * mapBindings walks root and fills 19 slots, placing the ID-mapped views where sViewsWithIds
   * says, then hands them to the private constructor.
   */
  public ItemBoutiqueCourseNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemBoutiqueCourseNewBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in index order: for example desc
    // comes from slot 7 and tag from slot 3.
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
        , (com.hjq.shape.view.ShapeTextView) bindings[10]
        , (com.hjq.shape.view.ShapeTextView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (com.zenvetia.core.ui.marqueeview.MarqueeView) bindings[8]
        , (com.zenvetia.core.ui.marqueeview.MarqueeView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (com.hjq.shape.view.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root and the three expression-bound views are the ones found by tag rather than by ID,
    // so their tags are reset to null once they have been found.
    this.mboundView0.setTag(null);
    this.tag.setTag(null);
    this.tvMainTitle.setTag(null);
    this.tvSubTitle.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    mCallback43 = new CallbackListener(this, 1);
    // This must run after mCallback43 is built, because the pass it requests attaches mCallback43
    // to the root.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x40 instead of ORing into them. Since 0x40 & 0x42 and 0x40 & 0x40 are
   * both nonzero, the next pass sets the texts and the click listener.
   */
  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new java.lang.Object[0], this, changeQuickRedirect, false, 8401, new java.lang.Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set, including the all-ones starting value before the first
    // pass.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new java.lang.Object[]{
    Integer.valueOf(variableId), variable
}, this, changeQuickRedirect, false, 8402, new java.lang.Class[]{
    java.lang.Integer.TYPE, java.lang.Object.class
}, boolean.class);
    if(patchProxyResult.isSupported) {
      return (boolean)patchProxyResult.result;
    }

    // Dispatches a BR id to its setter and returns false for ids this layout does not declare. For
    // position the cast unboxes an Integer, so a null value throws NullPointerException.
    boolean variableSet = true;
    if (BR.position == variableId) {
      setPosition((int) variable);
    }
    else if (BR.entity == variableId) {
      setEntity((com.zenvetia.bbs.entity.BoutiqueClassItem) variable);
    }
    else if (BR.p1 == variableId) {
      setP1((com.zenvetia.bbs.entity.ItemBean) variable);
    }
    else if (BR.vmodel == variableId) {
      setVmodel((com.zenvetia.bbs.BoutiqueViewNewModel) variable);
    }
    else if (BR.p2 == variableId) {
      setP2((com.zenvetia.bbs.entity.ItemBean) variable);
    }
    else if (BR.skipParam == variableId) {
      setSkipParam((com.zenvetia.bbs.entity.SkipParamBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    /**
     * Position, view model and skip parameters get dirty bits (0x1, 0x8 and 0x20), but
     * executeBindings only tests 0x42 and 0x40, so changing them refreshes no views; their values
     * are read at click time instead.
     */
    @Override
    public void setPosition(int Position) {
        if(PatchProxy.proxy(new java.lang.Object[]{Integer.valueOf(Position)}, this, changeQuickRedirect, false, 8403, new java.lang.Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.zenvetia.bbs.entity.BoutiqueClassItem Entity) {
        if(PatchProxy.proxy(new java.lang.Object[]{Entity}, this, changeQuickRedirect, false, 8404, new java.lang.Class[]{com.zenvetia.bbs.entity.BoutiqueClassItem.class}, void.class).isSupported) {
            return;
        }
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this only stores the value, with no dirty bit, notification or
     * rebind, and nothing in this class reads mP1.
     */
    @Override
    public void setP1(@Nullable com.zenvetia.bbs.entity.ItemBean P1) {
        this.mP1 = P1;
    }
    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.BoutiqueViewNewModel Vmodel) {
        if(PatchProxy.proxy(new java.lang.Object[]{Vmodel}, this, changeQuickRedirect, false, 8405, new java.lang.Class[]{com.zenvetia.bbs.BoutiqueViewNewModel.class}, void.class).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }
    /**
     * Only stores the value, as setP1 does.
     */
    @Override
    public void setP2(@Nullable com.zenvetia.bbs.entity.ItemBean P2) {
        this.mP2 = P2;
    }
    @Override
    public void setSkipParam(@Nullable com.zenvetia.bbs.entity.SkipParamBean SkipParam) {
        if(PatchProxy.proxy(new java.lang.Object[]{SkipParam}, this, changeQuickRedirect, false, 8406, new java.lang.Class[]{com.zenvetia.bbs.entity.SkipParamBean.class}, void.class).isSupported) {
            return;
        }
        this.mSkipParam = SkipParam;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.skipParam);
        super.requestRebind();
    }

  /**
   * Returns false for every change, because the superclass was given a local field count of 0.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if(PatchProxy.proxy(new java.lang.Object[0], this, changeQuickRedirect, false, 8407, new java.lang.Class[0], void.class).isSupported) {
      return;
    }
    // The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
    // fresh bits and requests another pass, and its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String vmEntityTag = null;
    java.lang.String vmEntitySubTitle = null;
    java.lang.String vmEntityTitle = null;
    com.zenvetia.bbs.entity.BoutiqueClassItem vmEntity = mEntity;

    // 0x42 is entity (0x2) plus full rebind (0x40). After setEntity alone dirtyFlags is 0x2, so
    // the texts refresh but the listener is not attached again. A null entity leaves all three
    // strings null, and those nulls are then written to the views.
    if ((dirtyFlags & 0x42L) != 0) {
            if (vmEntity != null) {
                vmEntityTag = vmEntity.getTag();
                vmEntitySubTitle = vmEntity.getSubTitle();
                vmEntityTitle = vmEntity.getTitle();
            }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        this.mboundView0.setOnClickListener(mCallback43);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, vmEntityTag);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, vmEntityTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmEntitySubTitle);
    }
  }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if(PatchProxy.proxy(new java.lang.Object[]{Integer.valueOf(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 8408, new java.lang.Class[]{java.lang.Integer.TYPE, android.view.View.class}, void.class).isSupported) {
            return;
        }
        com.zenvetia.bbs.BoutiqueViewNewModel vm = mVmodel;
        int position = mPosition;
        com.zenvetia.bbs.entity.BoutiqueClassItem entity = mEntity;
        com.zenvetia.bbs.entity.SkipParamBean skipParam = mSkipParam;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // entity != null
        boolean vmEntityJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vmEntityJavaLangObjectNull = (entity) != (null);
            if (vmEntityJavaLangObjectNull) {
                java.lang.String vmEntityTitle = entity.getTitle();
                int vmEntityId = entity.getId();
                // skipParam != null
                boolean skipParamJavaLangObjectNull = false;
                skipParamJavaLangObjectNull = (skipParam) != (null);
                if (skipParamJavaLangObjectNull) {
                    java.lang.String skipParamJumpLink = skipParam.getJumpLink();

                    // Passes the entity's title and id, the skip parameters' jump link and the
                    // stored position, which is 0 if setPosition was never called.
                    vm.intoBoutiqueClass(vmEntityTitle, vmEntityId, skipParamJumpLink, position);
                }
            }
        }
    }

  // Dirty bits: 0x1 position, 0x2 entity, 0x8 vmodel, 0x20 skipParam, 0x40 full rebind.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
