/*
 * Binds the fragment_card layout, whose root is a LinearLayout, to typed view fields. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first one it cannot find. Each of the three static
 * entry points first offers the call to the Robust PatchProxy and returns the proxy's result
 * instead when that result reports isSupported. A finished binding holds only final references, so
 * none can be reassigned after construction.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Static hook with no initializer, so it is null by default; every PatchProxy.proxy call in this
   * class receives it along with the call's arguments and a fixed number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView collectorBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView theLength;

  @NonNull
  public final TextView title;

  private FragmentCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardLayout,
      @NonNull ImageView collectorBtn, @NonNull ConstraintLayout container,
      @NonNull TextView theLength, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.collectorBtn = collectorBtn;
    this.container = container;
    this.theLength = theLength;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19009, new Class[]{LayoutInflater.class}, FragmentCardBinding.class);
    if (proxyResult.isSupported) return (FragmentCardBinding) proxyResult.result;
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19010, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentCardBinding.class);
    if (proxyResult.isSupported) return (FragmentCardBinding) proxyResult.result;
    // attachToRoot is false here even when attachToParent is true: parent still supplies layout
    // params, and attaching is done by hand below. parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19011, new Class[]{View.class}, FragmentCardBinding.class);
    if (proxyResult.isSupported) return (FragmentCardBinding) proxyResult.result;
    // Throws ClassCastException if the root is not a LinearLayout, before any child is looked up.
    LinearLayout cardLayout = (LinearLayout) rootView;
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. For example, if collector_btn is found but container is not, the message below names
    // the container resource.
    missingId: {
      id = ViewIds.collector_btn;
      ImageView collectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectorBtn == null) {
        break missingId;
      }

      id = ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.the_length;
      TextView theLength = ViewBindings.findChildViewById(rootView, id);
      if (theLength == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCardBinding((LinearLayout) rootView, cardLayout, collectorBtn, container, theLength, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
