/*
 * Binds the views of LayoutIds.activity_mistake_n_collection, whose RelativeLayout root contains
 * an ImageView, a TabLayout and a CustomViewPager. inflate passes the newly inflated root to bind.
 * bind looks up the three ids in order and returns a binding only when all are present; otherwise
 * it throws with the name of the first missing id. Each static method first goes through
 * PatchProxy with changeQuickRedirect, and an isSupported result replaces the normal body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.CustomViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityMistakeNCollectionBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The same object that was passed to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityMistakeNCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMistakeNCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18461, new Class[]{LayoutInflater.class}, ActivityMistakeNCollectionBinding.class);
    if (result.isSupported) {
      return (ActivityMistakeNCollectionBinding) result.result;
    }
    // With a null parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMistakeNCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18462,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityMistakeNCollectionBinding.class);
    if (result.isSupported) {
      return (ActivityMistakeNCollectionBinding) result.result;
    }
    View root = inflater.inflate(LayoutIds.activity_mistake_n_collection, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMistakeNCollectionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18463, new Class[]{View.class}, ActivityMistakeNCollectionBinding.class);
    if (result.isSupported) {
      return (ActivityMistakeNCollectionBinding) result.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.tab_layout;
      // TabLayout comes from the Material components library; a view of another class at
      // tab_layout passes the null check and fails at this assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a layout whose root is another type throws a ClassCastException,
      // even though all three children were found.
      return new ActivityMistakeNCollectionBinding((RelativeLayout) rootView, btnBack, tabLayout,
          viewpager);
    }
    // id holds btn_back, tab_layout or viewpager, whichever was missing first; for example, if
    // only viewpager is absent, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
