/*
 * Concrete data binding for the device-info dialog. The constructor maps the inflated layout into
 * eight slots, hands seven text views to the superclass and schedules a first rebind.
 * invalidateAll and setContext set bits in mDirtyFlags, and executeBindings consumes them. It
 * reads the stored phone number and current user ID through the bound Context and sets the
 * visibility of the two value fields from them. setVariable routes id 65 to setContext, which
 * reports the same id through notifyPropertyChanged.
 */
package com.zenvetia.app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.UserPrefs;

import bindingutil.ViewUtils;

public class DialogDeviceInfoLayoutBindingImpl extends DialogDeviceInfoLayoutBinding  {

    /**
   * The change quick redirect.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

    /**
   * The included layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The view ID to index.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Keys are view IDs and values are slot indices in the array from mapBindings; slots 0 to 2
    // are not listed because, as the constructor's casts show, they hold the root and the two
    // value fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.ViewIds.mobile_phone_model_tv, 3);
    sViewsWithIds.put(R.ViewIds.os_tv, 4);
    sViewsWithIds.put(R.ViewIds.version_no_tv, 5);
    sViewsWithIds.put(R.ViewIds.net_type_tv, 6);
    sViewsWithIds.put(R.ViewIds.one_click_copy_tv, 7);
  }
  /**
   * The linear layout.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

    /**
   * The pending flags.
   */
  private long mDirtyFlags = -1L;
  /**
   * Constructs the object.
   *
   * @param bindingComponent The binding component.
   * @param root             The root.
   */
  public DialogDeviceInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the slot count, one more than the highest index 7 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogDeviceInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observed local fields, which is why onFieldChange never reacts. Slots must
    // follow the superclass parameter order, so slot 3 becomes mobilePhoneModelTv and slot 1
    // becomes secondValueTv.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstValueTv.setTag(null);
    this.secondValueTv.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 0x2 and requests a rebind, so the first executeBindings
    // pass finds a dirty bit.
    invalidateAll();
  }

    @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }


    @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 866,
                new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

    boolean variableSet = true;
      if (65 == variableId) {
        setContext((Context) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

@Override
    /**
   * Invalidate all. Marks every binding dirty and requests a rebind.
   */
  public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 865, new Class[0], void.class).isSupported) {
            return;
        }

    synchronized(this) {
        // Assigning rather than ORing drops a pending 0x1 bit, which does no harm because
        // executeBindings tests both bits together.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    /**
   * Execute bindings. Shows each value field only when its stored value is present.
   */
  public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 868, new Class[0], void.class).isSupported) {
            return;
        }

    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a setContext call during the rest of this pass
    // sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        android.content.Context context = mContext;

        boolean phoneNumberNotEmpty = false;
        boolean currentUserIdNotEmpty = false;

        // Mask 0x3 covers the invalidateAll bit 0x2 and the setContext bit 0x1; for example,
        // invalidateAll then setContext leaves 0x3, and one pass refreshes both fields.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String phoneNumber = UserPrefs.getPhoneNumber(context);
                java.lang.String currentUserId = UserPrefs.getCurrentUserId(context);

                // TextUtils.isEmpty is true for null as well as for a zero-length string, so a
                // missing value and a blank one hide their field alike.
                phoneNumberNotEmpty = !TextUtils.isEmpty(phoneNumber);
                currentUserIdNotEmpty = !TextUtils.isEmpty(currentUserId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewUtils.visibility(this.firstValueTv, currentUserIdNotEmpty);
                ViewUtils.visibility(this.secondValueTv, phoneNumberNotEmpty);
        }
  }
    @Override
  public void setContext(@Nullable android.content.Context Context) {
        if (PatchProxy.proxy(new Object[]{Context}, this, changeQuickRedirect, false, 867,
                new Class[]{android.content.Context.class}, void.class).isSupported) {
            return;
        }

    this.mContext = Context;
    synchronized(this) {
        // Setting the bit under the lock makes the next executeBindings pass reload both values
        // through the new Context.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

}
