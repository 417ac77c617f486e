/*
 * Binds the free-course home fragment layout to typed fields: a RelativeLayout root holding left
 * and right arrow images, a ViewPager of cards and an included toolbar wrapped in its own
 * ToolbarBinding. Both inflate overloads end in bind, which looks up each child by id and builds
 * the immutable holder. Each of the three static methods first offers its call to the Robust
 * PatchProxy hook through changeQuickRedirect, and runs its own body only when that hook reports
 * the call as unsupported.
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
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentHomeFreeCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFreeCourseLeftArrow;

  @NonNull
  public final ImageView itemFreeCourseRightArrow;

  @NonNull
  public final ViewPager itemFreeCourseViewpagerCards;

  /**
   * Wraps the included toolbar layout, so its inner views are reached through this nested binding
   * rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentHomeFreeCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFreeCourseLeftArrow, @NonNull ImageView itemFreeCourseRightArrow,
      @NonNull ViewPager itemFreeCourseViewpagerCards, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.itemFreeCourseLeftArrow = itemFreeCourseLeftArrow;
    this.itemFreeCourseRightArrow = itemFreeCourseRightArrow;
    this.itemFreeCourseViewpagerCards = itemFreeCourseViewpagerCards;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Redirect handed to every PatchProxy.proxy call in this class; being public and static, it can
   * be assigned from outside the class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static FragmentHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // When the hook supports this call, its result is returned as is and the default inflate below
    // never runs.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19054, new Class[]{LayoutInflater.class},FragmentHomeFreeCourseBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentHomeFreeCourseBinding) proxyResult.result;
    }
    // Default path with no parent and no attachment, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the hook's argument array boxed as a Byte of 1 or 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19055, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},FragmentHomeFreeCourseBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentHomeFreeCourseBinding) proxyResult.result;
    }
    // Inflates with attachment off even when attaching, so parent only supplies layout parameters;
    // attachment is done by addView below, and parent must be non-null whenever attachToParent is
    // true or that call throws.
    View root = inflater.inflate(LayoutIds.fragment_home_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFreeCourseBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19056, new Class[]{View.class}, FragmentHomeFreeCourseBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentHomeFreeCourseBinding) proxyResult.result;
    }
    // id holds the last id looked up, so a break out of the labeled block leaves it naming the
    // first child that was not found; lookups run in field order.
    int id;
    missingId: {
      id = ViewIds.item_free_course_Left_arrow;
      ImageView itemFreeCourseLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseLeftArrow == null) {
        break missingId;
      }

      id = ViewIds.item_free_course_right_arrow;
      ImageView itemFreeCourseRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseRightArrow == null) {
        break missingId;
      }

      id = ViewIds.item_free_course_viewpager_cards;
      ViewPager itemFreeCourseViewpagerCards = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseViewpagerCards == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are bound by ToolbarBinding, and only the nested binding is
      // kept here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs the root to be a RelativeLayout; any other view type fails here with
      // ClassCastException, after all children were found.
      return new FragmentHomeFreeCourseBinding((RelativeLayout) rootView, itemFreeCourseLeftArrow,
          itemFreeCourseRightArrow, itemFreeCourseViewpagerCards, binding_toolbar);
    }
    // Reached only through a break; the numeric id becomes its package:type/entry resource name,
    // so a missing right arrow is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
