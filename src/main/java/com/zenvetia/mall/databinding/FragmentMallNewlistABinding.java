/*
 * Binds the fragment_mall_newlist_a layout, a NestedScrollView holding a SimpleDraweeView banner
 * and an included subject section. inflate builds the tree and defers to bind, which looks up the
 * banner and the subject container, then wraps the subject view in its own
 * FragmentMallNewlistSubjectABinding through that class's bind. In both factories a supported
 * PatchProxy result short-circuits the method.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class FragmentMallNewlistABinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SimpleDraweeView banner;

  /**
   * Nested binding for the included layout rather than a raw view; the section's children are
   * reached through this object.
   */
  @NonNull
  public final FragmentMallNewlistSubjectABinding subject;

  private FragmentMallNewlistABinding(@NonNull NestedScrollView rootView,
      @NonNull SimpleDraweeView banner, @NonNull FragmentMallNewlistSubjectABinding subject) {
    this.rootView = rootView;
    this.banner = banner;
    this.subject = subject;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallNewlistABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null,changeQuickRedirect,true,31209,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FragmentMallNewlistABinding.class);
    if (result.isSupported) {
      return (FragmentMallNewlistABinding) result.result;
    }
    // parent only supplies layout params here; with attachToParent true the caller must pass a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_mall_newlist_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallNewlistABinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,31210,new Class[]{View.class},FragmentMallNewlistABinding.class);
    if (result.isSupported) {
      return (FragmentMallNewlistABinding) result.result;
    }
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = ViewIds.banner;
      SimpleDraweeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds.subject;
      // Held as a plain View because the included layout's own binding, not this class, resolves
      // its children.
      View subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method unchanged, bypassing
      // the error built below.
      FragmentMallNewlistSubjectABinding binding_subject = FragmentMallNewlistSubjectABinding.bind(subject);

      // The cast assumes the layout root is a NestedScrollView; getRoot later returns that same
      // object.
      return new FragmentMallNewlistABinding((NestedScrollView) rootView, banner, binding_subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
