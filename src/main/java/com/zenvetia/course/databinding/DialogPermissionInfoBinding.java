/*
 * Wraps the dialog_permission_info layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate creates the view tree and bind checks that it is non-null and
 * casts it. getRoot then returns that same view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class DialogPermissionInfoBinding implements ViewBinding {
  // Set by the Robust hot-fix runtime; each method first asks PatchProxy whether a patch replaces it.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * The only view this binding holds.
   */
  @NonNull
  private final LinearLayout rootView;
  
  private DialogPermissionInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }
  
  @NonNull
  public static DialogPermissionInfoBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18833, new Class[] { View.class }, DialogPermissionInfoBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogPermissionInfoBinding)patchProxyResult.result; 
    // No child lookups happen here. A non-null view is cast to LinearLayout, so a root of another
    // type fails with ClassCastException.
    if (view != null)
      return new DialogPermissionInfoBinding((LinearLayout)view); 
    // A null view gives a NullPointerException with the message rootView instead of a missing-ID
    // message.
    throw new NullPointerException("rootView");
  }
  
  @NonNull
  public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18831, new Class[] { LayoutInflater.class }, DialogPermissionInfoBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogPermissionInfoBinding)patchProxyResult.result; 
    // Null parent and no attaching, so layout params from the XML root are not generated.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 18832, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, DialogPermissionInfoBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogPermissionInfoBinding)patchProxyResult.result; 
    // Attaching is kept out of inflate so the returned view is the LinearLayout root, not parent.
    View view = inflater.inflate(LayoutIds.dialog_permission_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout; this is the view bind received.
    return this.rootView;
  }
}
