/*
 * Holds typed references to an image view, a list view, a relative layout and an included toolbar,
 * all found inside one inflated layout whose root is a RelativeLayout. Both inflate overloads lead
 * to bind. bind looks up each required child by id, wraps the toolbar in its own ToolbarBinding,
 * and builds the final holder. A missing child ends in a NullPointerException that names its
 * resource. Each public static entry first offers the call to PatchProxy with the shared
 * changeQuickRedirect, and returns PatchProxy's result instead when it reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class FragmentTopicsChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentTopicsChooseIvEmpty;

  @NonNull
  public final ListView fragmentTopicsChooseListview;

  @NonNull
  public final RelativeLayout fragmentTopicsChooseRlEmpty;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so only bind creates instances, and only after every child view was found; that keeps
   * all final fields non-null.
   */
  private FragmentTopicsChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentTopicsChooseIvEmpty, @NonNull ListView fragmentTopicsChooseListview,
      @NonNull RelativeLayout fragmentTopicsChooseRlEmpty, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentTopicsChooseIvEmpty = fragmentTopicsChooseIvEmpty;
    this.fragmentTopicsChooseListview = fragmentTopicsChooseListview;
    this.fragmentTopicsChooseRlEmpty = fragmentTopicsChooseRlEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8212, new Class[]{LayoutInflater.class}, FragmentTopicsChooseBinding.class);
    if (result.isSupported) {
      return (FragmentTopicsChooseBinding) result.result;
    }
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches PatchProxy boxed as a Byte of 1 or 0, while the type list still declares
    // it as Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8213, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentTopicsChooseBinding.class);
    if (result.isSupported) {
      return (FragmentTopicsChooseBinding) result.result;
    }
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // without adding the view; attaching is done by hand just below.
    View root = inflater.inflate(LayoutIds.fragment_topics_choose, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Static and read by every PatchProxy call in this class, so assigning it affects all three
   * entry points at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static FragmentTopicsChooseBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8214, new Class[]{View.class}, FragmentTopicsChooseBinding.class);
    if (result.isSupported) {
      return (FragmentTopicsChooseBinding) result.result;
    }
    int id;
    // Each lookup writes its id before searching, so when a break leaves the block, id still holds
    // the first view that was not found; lookups run in the order image, list, layout, toolbar.
    missingId: {
      id = ViewIds.fragment_topics_choose_iv_empty;
      ImageView fragmentTopicsChooseIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicsChooseIvEmpty == null) {
        break missingId;
      }

      id = ViewIds.fragment_topics_choose_listview;
      ListView fragmentTopicsChooseListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicsChooseListview == null) {
        break missingId;
      }

      id = ViewIds.fragment_topics_choose_rl_empty;
      RelativeLayout fragmentTopicsChooseRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicsChooseRlEmpty == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View and then handed to
      // ToolbarBinding.bind to get its own typed holder.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires rootView to be a RelativeLayout; any other root type gives a
      // ClassCastException here, even though all lookups succeeded.
      return new FragmentTopicsChooseBinding((RelativeLayout) rootView,
          fragmentTopicsChooseIvEmpty, fragmentTopicsChooseListview, fragmentTopicsChooseRlEmpty,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing list view is reported under fragment_topics_choose_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
