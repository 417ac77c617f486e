/*
 * Tracks which inputs changed in a bit mask, and on the next executeBindings applies only the view
 * updates those inputs affect. setVmodel and invalidateAll set bits and request a rebind. The view
 * model's observables (levels, haveMoney, showStubAsk, showStubEmoji) are registered in slots 0 to
 * 3 during executeBindings, and their callbacks arrive through onFieldChange, which sets one bit
 * per slot. executeBindings takes and clears the mask under the object's lock, reads only the
 * values the set bits need, then updates visibilities, the pager link, the money text and the
 * level layout.
 */
package com.zenvetia.bbs.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout;
import com.zenvetia.bbs.ask.SendBottomViewModel;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;

import org.json.JSONArray;

import bindingutil.ViewUtils;

public class SendBottomStubBindingImpl extends SendBottomStubBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places the two views found by resource ID into binding slots 6 and 7; mapBindings fills the
   * other six slots from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.pagerEmoji, 6);
    sViewsWithIds.put(ViewIds.tv_ask_title, 7);
  }
  /**
   * These views are bound only inside this class: the root frame is slot 0, the page indicator 2,
   * the money text 4 and the level layout 5.
   */
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final CirclePageIndicator mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final SendBottomMoneyLevelLayout mboundView5;

  public SendBottomStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 8 slots, enough for index 7, the highest used by sViewsWithIds and by the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SendBottomStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots, matching onFieldChange cases 0 to 3; slots 3, 1, 6 and
    // 7 become layoutAsk, layoutEmoji, pagerEmoji and tvAskTitle.
    super(bindingComponent, root, 4
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (KeyboardEmojiPager) bindings[6]
        , (TextView) bindings[7]
        );
    this.layoutAsk.setTag(null);
    this.layoutEmoji.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (CirclePageIndicator) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (SendBottomMoneyLevelLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Associates this binding with the root view; invalidateAll then schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When the proxy takes the call, the flags are left unchanged and no rebind is requested.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8909, new Class[0], Void.TYPE).isSupported) {

      return;
    }
    synchronized(this) {
        // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost, because
        // every mask tested in executeBindings includes 0x20 and a full refresh updates every
        // view. The assignment also replaces the all-ones starting value of mDirtyFlags.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is no proxy check here; any set bit, including 0x20 from invalidateAll, means a rebind
    // is still pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8910, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // Only BindingIds.vmodel is accepted; any other id returns false and changes nothing. A
    // non-null variable that is not a SendBottomViewModel fails the cast.
    if (BindingIds.vmodel == variableId) {
      setVmodel((SendBottomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVmodel(@Nullable SendBottomViewModel Vmodel) {
    if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8911, new Class[]{SendBottomViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
        // The field is written before the flag, so executeBindings, which reads mVmodel after
        // taking the flags, sees the new model. Bit 0x10 appears in masks 0x31, 0x32, 0x34, 0x38
        // and 0x3c, so a new model refreshes every input; only the pager link, which is gated on
        // 0x20 alone, is skipped. Passing null hides both stubs and the root, because every read
        // then stays false.
        this.mVmodel = Vmodel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
        // Observers of this binding's vmodel property are notified before the rebind is requested.
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8912, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // localFieldId is the slot that executeBindings gave to updateRegistration: 0 levels, 1
    // haveMoney, 2 showStubAsk, 3 showStubEmoji. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmodelLevels((ObservableField<JSONArray>) object, fieldId);
      case 1 :
        return onChangeVmodelHaveMoney((ObservableField<Spanned>) object, fieldId);
      case 2 :
        return onChangeVmodelShowStubAsk((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeVmodelShowStubEmoji((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Each of the four handlers below sets one bit: levels 0x1, haveMoney 0x2, showStubAsk 0x4,
   * showStubEmoji 0x8.
   */
  private boolean onChangeVmodelLevels(ObservableField<JSONArray> VmodelLevels, int fieldId) {
    // A change is recorded only when fieldId equals BindingIds._all; any other fieldId leaves the
    // mask alone and returns false.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmodelHaveMoney(ObservableField<Spanned> VmodelHaveMoney, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmodelShowStubAsk(ObservableBoolean VmodelShowStubAsk, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmodelShowStubEmoji(ObservableBoolean VmodelShowStubEmoji, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8913, new Class[0], Void.TYPE).isSupported) {

      return;
    }
    // Copying and clearing the mask in one locked step means a bit set by another thread during
    // this bind stays in mDirtyFlags for the next pass instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Spanned vmodelHaveMoneyGet = null;
    ObservableBoolean vmodelShowStubEmoji = null;
    JSONArray vmodelLevelsGet = null;
    SendBottomViewModel vmodel = mVmodel;
    ObservableBoolean vmodelShowStubAsk = null;
    boolean vmodelShowStubEmojiGet = false;
    boolean vmodelShowStubAskGet = false;
    boolean vmodelShowStubAskOrEmoji = false;
    ObservableField<Spanned> vmodelHaveMoney = null;
    ObservableField<JSONArray> vmodelLevels = null;

    // 0x3f covers the stored bits 0x1 to 0x20. Bits 0x40 and 0x80 never reach mDirtyFlags; they
    // are only added to the local copy below.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 means levels, vmodel or full refresh, so a change to levels alone rebinds only the
        // level layout.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vmodel != null) {
                    // read vmodel.levels
                    vmodelLevels = vmodel.levels;
                }
                // Registering the current observable, or null when there is no view model, moves
                // slot 0's listener off any field from a previous model.
                updateRegistration(0, vmodelLevels);


                if (vmodelLevels != null) {
                    // read vmodel.levels.get()
                    vmodelLevelsGet = vmodelLevels.get();
                }
        }
        // 0x32 means haveMoney, vmodel or full refresh.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vmodel != null) {
                    // read vmodel.getHaveMoney()
                    vmodelHaveMoney = vmodel.getHaveMoney();
                }
                updateRegistration(1, vmodelHaveMoney);


                if (vmodelHaveMoney != null) {
                    // read vmodel.getHaveMoney().get()
                    vmodelHaveMoneyGet = vmodelHaveMoney.get();
                }
        }
        // 0x3c means showStubAsk, showStubEmoji, vmodel or full refresh, which are all the inputs
        // of the root visibility.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (vmodel != null) {
                    // read vmodel.showStubAsk
                    vmodelShowStubAsk = vmodel.showStubAsk;
                }
                updateRegistration(2, vmodelShowStubAsk);


                if (vmodelShowStubAsk != null) {
                    // read vmodel.showStubAsk.get()
                    vmodelShowStubAskGet = vmodelShowStubAsk.get();
                }
            // The local-only bit 0x80 marks showStubAsk as true and 0x40 marks it false; 0x40
            // triggers the extra read of showStubEmoji below.
            if((dirtyFlags & 0x3cL) != 0) {
                if(vmodelShowStubAskGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x38 means showStubEmoji, vmodel or full refresh.
        if ((dirtyFlags & 0x38L) != 0) {

                if (vmodel != null) {
                    // read vmodel.showStubEmoji
                    vmodelShowStubEmoji = vmodel.showStubEmoji;
                }
                updateRegistration(3, vmodelShowStubEmoji);


                if (vmodelShowStubEmoji != null) {
                    // read vmodel.showStubEmoji.get()
                    vmodelShowStubEmojiGet = vmodelShowStubEmoji.get();
                }
        }
    }
    // showStubEmoji is only needed for the root visibility when showStubAsk is false
    if ((dirtyFlags & 0x40L) != 0) {

                // Example: the mask is only 0x4 and showStubAsk is now false. The 0x38 block was
                // skipped, so vmodelShowStubEmojiGet is still false, and this read supplies the
                // real emoji state for the root. Had showStubAsk become true, 0x80 would be set
                // instead and this read would be skipped.
                if (vmodel != null) {
                    // read vmodel.showStubEmoji
                    vmodelShowStubEmoji = vmodel.showStubEmoji;
                }
                updateRegistration(3, vmodelShowStubEmoji);


                if (vmodelShowStubEmoji != null) {
                    // read vmodel.showStubEmoji.get()
                    vmodelShowStubEmojiGet = vmodelShowStubEmoji.get();
                }
    }

        // The root is visible when either stub is: a true showStubAsk decides alone, otherwise the
        // emoji value decides. With a null view model both values stay false and the root is
        // hidden.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read vmodel.showStubAsk.get() ? true : vmodel.showStubEmoji.get()
            vmodelShowStubAskOrEmoji = vmodelShowStubAskGet ? true : vmodelShowStubEmojiGet;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // 0x34 means showStubAsk, vmodel or full refresh; the value is false when the
            // observable or the model is null.
            ViewUtils.setVisible(this.layoutAsk, vmodelShowStubAskGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewUtils.setVisible(this.layoutEmoji, vmodelShowStubEmojiGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            ViewUtils.setVisible(this.mboundView0, vmodelShowStubAskOrEmoji);
        }
        // This runs only on a full refresh (0x20), since linking the indicator to the pager does
        // not depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewUtils.bindViewPager(this.mboundView2, this.pagerEmoji);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When there is no model or no haveMoney field, setText receives null.
            TextViewBindingAdapter.setText(this.mboundView4, vmodelHaveMoneyGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The level layout receives the whole view model as well as the levels array, and
            // either may be null.
            SendBottomMoneyLevelLayout.bindLevels(this.mboundView5, vmodelLevelsGet, vmodel);
        }
  }
  /**
   * Every bit starts set; the constructor's invalidateAll replaces this with 0x20 unless the proxy
   * takes that call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
