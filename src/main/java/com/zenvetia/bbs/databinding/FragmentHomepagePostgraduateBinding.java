/*
 * Binds thirteen views of the fragment_homepage_postgraduate layout, whose root is a
 * NestedScrollView, to public fields. They include a Banner, two HorizontalMarqueeViews, two
 * recycler views, several plain and shape-styled layouts, and text views. Every static entry point
 * first offers its call to PatchProxy and returns the proxied binding when the call is supported.
 * Otherwise the one-argument inflate forwards with no parent, and the three-argument inflate
 * builds the view tree and passes its root to bind. bind resolves each id in order, returning a
 * complete binding or throwing for the first id not found.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.marqueeview.HorizontalMarqueeView;
import com.youth.banner.Banner;

public final class FragmentHomepagePostgraduateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner3d;

  @NonNull
  public final ShapeTextView change;

  @NonNull
  public final ShapeLinearLayout chooseSchool;

  @NonNull
  public final ConstraintLayout chooseSchoolPage;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final LinearLayout h5Jump;

  @NonNull
  public final ShapeLinearLayout h5Jump1;

  @NonNull
  public final ShapeLinearLayout h5Jump2;

  @NonNull
  public final ShapeRecyclerView king;

  @NonNull
  public final HorizontalMarqueeView marquee1;

  @NonNull
  public final HorizontalMarqueeView marquee2;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBg;

  /**
   * Called only from bind in this class, once every lookup has succeeded, so each field holds a
   * view.
   */
  private FragmentHomepagePostgraduateBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner3d, @NonNull ShapeTextView change,
      @NonNull ShapeLinearLayout chooseSchool, @NonNull ConstraintLayout chooseSchoolPage,
      @NonNull RecyclerView classList, @NonNull LinearLayout h5Jump,
      @NonNull ShapeLinearLayout h5Jump1, @NonNull ShapeLinearLayout h5Jump2,
      @NonNull ShapeRecyclerView king, @NonNull HorizontalMarqueeView marquee1,
      @NonNull HorizontalMarqueeView marquee2, @NonNull TextView title,
      @NonNull LinearLayout topBg) {
    this.rootView = rootView;
    this.banner3d = banner3d;
    this.change = change;
    this.chooseSchool = chooseSchool;
    this.chooseSchoolPage = chooseSchoolPage;
    this.classList = classList;
    this.h5Jump = h5Jump;
    this.h5Jump1 = h5Jump1;
    this.h5Jump2 = h5Jump2;
    this.king = king;
    this.marquee1 = marquee1;
    this.marquee2 = marquee2;
    this.title = title;
    this.topBg = topBg;
  }

  /**
   * Passed as the redirect to each PatchProxy.proxy call below; it is public, static and
   * non-final.
   */
  public static  ChangeQuickRedirect changeQuickRedirect;
@Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepagePostgraduateBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,8157,new Class[]{LayoutInflater.class}, FragmentHomepagePostgraduateBinding.class);
      if (proxyResult.isSupported) {
          FragmentHomepagePostgraduateBinding postgraduateBinding  = (FragmentHomepagePostgraduateBinding) proxyResult.result;
          return postgraduateBinding;
      }
    // Forwards with a null parent and attachToParent false, so the result is a detached view tree
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepagePostgraduateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The flag goes into the argument array as a Byte, 1 for true and 0 for false, declared
      // against Boolean.TYPE.
      PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent ? 1 : 0))},null,changeQuickRedirect,true,8158,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentHomepagePostgraduateBinding.class);
      if (patchResult.isSupported) {
          FragmentHomepagePostgraduateBinding postgraduateBinding = (FragmentHomepagePostgraduateBinding) patchResult.result;
          return postgraduateBinding;
      }
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // inflate still returns the layout root. Attaching is done by hand next, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.fragment_homepage_postgraduate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepagePostgraduateBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,8159,new Class[]{View.class}, FragmentHomepagePostgraduateBinding.class);
      if (proxyResult.isSupported) {
          FragmentHomepagePostgraduateBinding postgraduateBinding = (FragmentHomepagePostgraduateBinding) proxyResult.result;
          return postgraduateBinding;
      }
    // Assigned before each lookup so that, after any break, it identifies the view that was
    // missing.
    int id;
    missingId: {
      // The search order is fixed. With banner_3d through king present and marquee1 missing, the
      // break comes with id equal to ViewIds.marquee1, and marquee2, title and topBg are never
      // looked up.
      id = ViewIds.banner_3d;
      Banner banner3d = ViewBindings.findChildViewById(rootView, id);
      if (banner3d == null) {
        break missingId;
      }

      id = ViewIds.change;
      // The generic lookup casts to ShapeTextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-view path.
      ShapeTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = ViewIds.chooseSchool;
      ShapeLinearLayout chooseSchool = ViewBindings.findChildViewById(rootView, id);
      if (chooseSchool == null) {
        break missingId;
      }

      id = ViewIds.chooseSchoolPage;
      ConstraintLayout chooseSchoolPage = ViewBindings.findChildViewById(rootView, id);
      if (chooseSchoolPage == null) {
        break missingId;
      }

      id = ViewIds.classList;
      RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

      id = ViewIds.h5Jump;
      LinearLayout h5Jump = ViewBindings.findChildViewById(rootView, id);
      if (h5Jump == null) {
        break missingId;
      }

      id = ViewIds.h5Jump1;
      ShapeLinearLayout h5Jump1 = ViewBindings.findChildViewById(rootView, id);
      if (h5Jump1 == null) {
        break missingId;
      }

      id = ViewIds.h5Jump2;
      ShapeLinearLayout h5Jump2 = ViewBindings.findChildViewById(rootView, id);
      if (h5Jump2 == null) {
        break missingId;
      }

      id = ViewIds.king;
      ShapeRecyclerView king = ViewBindings.findChildViewById(rootView, id);
      if (king == null) {
        break missingId;
      }

      id = ViewIds.marquee1;
      HorizontalMarqueeView marquee1 = ViewBindings.findChildViewById(rootView, id);
      if (marquee1 == null) {
        break missingId;
      }

      id = ViewIds.marquee2;
      HorizontalMarqueeView marquee2 = ViewBindings.findChildViewById(rootView, id);
      if (marquee2 == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.topBg;
      LinearLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentHomepagePostgraduateBinding((NestedScrollView) rootView, banner3d, change,
          chooseSchool, chooseSchoolPage, classList, h5Jump, h5Jump1, h5Jump2, king, marquee1,
          marquee2, title, topBg);
    }
    // Converts the failing id to its resource name for the message; only that first missing view
    // is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
