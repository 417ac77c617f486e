package com.zenvetia.app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * Data-binding base for the device info dialog. The Impl subclass supplies setContext and the
 * binding logic. Callers obtain instances through inflateWithGroup.
 */
public abstract class DialogDeviceInfoLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
@NonNull
public final TextView mobilePhoneModelTv;
@NonNull
public final TextView netTypeTv;
@NonNull
public final TextView oneClickCopyTv;
@NonNull
public final TextView osTv;
/**
 * The Impl's executeBindings reads this to look up stored user values. It is null until setContext
 * is called.
 */
@Bindable
    protected Context mContext;
@NonNull
public final TextView firstValueTv;
@NonNull
public final TextView secondValueTv;
@NonNull
public final TextView versionNoTv;

    /**
   * Constructs the object.
   */
  public DialogDeviceInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mobilePhoneModelTv,
        TextView netTypeTv,
        TextView oneClickCopyTv,
        TextView osTv, TextView firstValueTv, TextView secondValueTv, TextView versionNoTv) {
    // The local field count is forwarded unchanged. The Impl passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mobilePhoneModelTv = mobilePhoneModelTv;
    this.netTypeTv = netTypeTv;
    this.oneClickCopyTv = oneClickCopyTv;
    this.osTv = osTv;
    this.firstValueTv = firstValueTv;
    this.secondValueTv = secondValueTv;
    this.versionNoTv = versionNoTv;
  }

    /**
   * Sets the context.
   *
   * @param context The context.
   */
  public abstract void setContext(@Nullable Context context);

/**
 * Uses whatever component was set as the process-wide default, which may be null. If a patch
 * handles the call, inflation is skipped entirely.
 */
@NonNull
    /**
   * Inflate with group.
   *
   * @param inflater       The inflater.
   * @param root           The root.
   * @param attachToRoot   The attach to root.
   * @return The dialog device info layout binding.
   */
  public static DialogDeviceInfoLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 862, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogDeviceInfoLayoutBinding.class);
        if (result.isSupported) {
            return (DialogDeviceInfoLayoutBinding) result.result;
        }

    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


    /**
   * Inflate with component.
   *
   * @param inflater       The inflater.
   * @param root           The root.
   * @param attachToRoot   The attach to root.
   * @param component      The component.
   * @return The dialog device info layout binding.
   */
  @Deprecated
    @NonNull
  public static DialogDeviceInfoLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // Always inflates dialog_device_info_layout. The library builds the binding for that layout,
    // and attachToRoot is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_device_info_layout, root, attachToRoot, component);
  }
}
