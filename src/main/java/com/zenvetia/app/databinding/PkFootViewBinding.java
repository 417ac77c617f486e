/*
 * Binds the pk_foot_view layout, whose LinearLayout root also serves as the layout field, so both
 * fields point at the same view. inflate inflates the resource and hands the result to bind. Both
 * methods first defer to PatchProxy and return its result when it reports isSupported.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;

public final class PkFootViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  private PkFootViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PkFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,1476,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},PkFootViewBinding.class);
    if (proxyResult.isSupported) {
      return (PkFootViewBinding) proxyResult.result;
    }
	// The parent supplies layout params during inflation but the view is not attached yet.
	// Attachment happens in the next step, and a true flag with a null parent throws on addView.
	View root = inflater.inflate(R.layout.pk_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkFootViewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1477,new Class[]{View.class},PkFootViewBinding.class);
    if (proxyResult.isSupported) {
      return (PkFootViewBinding) proxyResult.result;
    }
    // No child views are looked up here, so the only checks are this null test and the cast below,
    // which throws a ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout layout = (LinearLayout) rootView;

    return new PkFootViewBinding((LinearLayout) rootView, layout);
  }
}
