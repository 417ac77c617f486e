/*
 * Wraps the view tree of the activity_free_guide layout in one object whose public final fields
 * point at its eighteen named child views, under a RelativeLayout root. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks each id up in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first missing id. Each of the
 * three static entry points first offers its call to PatchProxy with the shared
 * changeQuickRedirect field, and returns the proxied result when it is reported as supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityFreeGuideBinding implements ViewBinding {
  /**
   * Read by all three static methods below and passed to every PatchProxy.proxy call in this
   * class; as a static field it stays null until something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Backs getRoot; it is the rootView that bind received, cast to RelativeLayout, so every other
   * field is a view somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button entryButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final Button goTripButton;

  @NonNull
  public final Button knowWayButton;

  @NonNull
  public final FrameLayout bookLayout;

  @NonNull
  public final ImageView guidePaper0;

  @NonNull
  public final ImageView guidePaper1;

  @NonNull
  public final ImageView guidePaper2;

  @NonNull
  public final ImageView freeCourseHi;

  @NonNull
  public final ImageView freeCourseTitle;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView tripImage;

  /**
   * The field names do not repeat the resource ids, so this one comes from ll_btn_exit_entry; for
   * any field, the id is the one set just before its lookup in bind.
   */
  @NonNull
  public final LinearLayout exitEntryLayout;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final RelativeLayout goTripLayout;

  @NonNull
  public final RelativeLayout handBookLayout;

  @NonNull
  public final RelativeLayout hiLayout;

  /**
   * Private, so instances only come out of bind after every view has been found; it stores the
   * references as given and checks nothing itself.
   */
  private ActivityFreeGuideBinding(@NonNull RelativeLayout rootLayout, @NonNull Button entryButton,
      @NonNull Button exitButton, @NonNull Button goTripButton, @NonNull Button knowWayButton,
      @NonNull FrameLayout bookLayout, @NonNull ImageView guidePaper0,
      @NonNull ImageView guidePaper1, @NonNull ImageView guidePaper2,
      @NonNull ImageView freeCourseHi, @NonNull ImageView freeCourseTitle,
      @NonNull ImageView handImage, @NonNull ImageView thumbImage, @NonNull ImageView tripImage,
      @NonNull LinearLayout exitEntryLayout, @NonNull LinearLayout goodLayout,
      @NonNull RelativeLayout goTripLayout, @NonNull RelativeLayout handBookLayout,
      @NonNull RelativeLayout hiLayout) {
    this.rootLayout = rootLayout;
    this.entryButton = entryButton;
    this.exitButton = exitButton;
    this.goTripButton = goTripButton;
    this.knowWayButton = knowWayButton;
    this.bookLayout = bookLayout;
    this.guidePaper0 = guidePaper0;
    this.guidePaper1 = guidePaper1;
    this.guidePaper2 = guidePaper2;
    this.freeCourseHi = freeCourseHi;
    this.freeCourseTitle = freeCourseTitle;
    this.handImage = handImage;
    this.thumbImage = thumbImage;
    this.tripImage = tripImage;
    this.exitEntryLayout = exitEntryLayout;
    this.goodLayout = goodLayout;
    this.goTripLayout = goTripLayout;
    this.handBookLayout = handBookLayout;
    this.hiLayout = hiLayout;
  }

  /**
   * Returns the RelativeLayout that bind received, with the narrower type rather than the plain
   * View the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is created with no parent, so the
   * caller has to attach getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityFreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The single argument goes to PatchProxy first; when the result reports isSupported, its
    // result field is cast and returned and the delegation below is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 465, new Class[]{LayoutInflater.class}, ActivityFreeGuideBinding.class);
    if (result.isSupported) {
      return (ActivityFreeGuideBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches PatchProxy boxed as a Byte, 1 for true and 0 for false, with
    // Boolean.TYPE as its declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 466, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFreeGuideBinding.class);
    if (result.isSupported) {
      return (ActivityFreeGuideBinding) result.result;
    }
    // Inflation always passes false for attaching, so the returned View is the layout's own root
    // rather than the parent, which is what bind needs; a non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_free_guide, parent, false);
    // Attaching happens by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated from activity_free_guide elsewhere; the root must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityFreeGuideBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 467, new Class[]{View.class}, ActivityFreeGuideBinding.class);
    if (result.isSupported) {
      return (ActivityFreeGuideBinding) result.result;
    }
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup either falls through to the next or breaks out of this labeled block. Example:
    // if btn_entry is found but btn_exit is not, the break leaves id holding btn_exit, and the
    // message below names that resource.
    missingId: {
      id = R.ViewIds.btn_entry;
      Button entryButton = ViewBindings.findChildViewById(rootView, id);
      if (entryButton == null) {
        break missingId;
      }

      id = R.ViewIds.btn_exit;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.ViewIds.btn_go_trip;
      Button goTripButton = ViewBindings.findChildViewById(rootView, id);
      if (goTripButton == null) {
        break missingId;
      }

      id = R.ViewIds.btn_know_way;
      Button knowWayButton = ViewBindings.findChildViewById(rootView, id);
      if (knowWayButton == null) {
        break missingId;
      }

      id = R.ViewIds.fl_book;
      FrameLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.ViewIds.guide_paper_0;
      ImageView guidePaper0 = ViewBindings.findChildViewById(rootView, id);
      if (guidePaper0 == null) {
        break missingId;
      }

      id = R.ViewIds.guide_paper_1;
      ImageView guidePaper1 = ViewBindings.findChildViewById(rootView, id);
      if (guidePaper1 == null) {
        break missingId;
      }

      id = R.ViewIds.guide_paper_2;
      ImageView guidePaper2 = ViewBindings.findChildViewById(rootView, id);
      if (guidePaper2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_free_course_hi;
      ImageView freeCourseHi = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseHi == null) {
        break missingId;
      }

      id = R.ViewIds.iv_free_course_title;
      ImageView freeCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseTitle == null) {
        break missingId;
      }

      id = R.ViewIds.iv_hand;
      ImageView handImage = ViewBindings.findChildViewById(rootView, id);
      if (handImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_thumb;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_trip;
      ImageView tripImage = ViewBindings.findChildViewById(rootView, id);
      if (tripImage == null) {
        break missingId;
      }

      id = R.ViewIds.ll_btn_exit_entry;
      LinearLayout exitEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitEntryLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_good;
      LinearLayout goodLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_go_trip;
      RelativeLayout goTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (goTripLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_hand_book;
      RelativeLayout handBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (handBookLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_hi;
      RelativeLayout hiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityFreeGuideBinding((RelativeLayout) rootView, entryButton, exitButton,
          goTripButton, knowWayButton, bookLayout, guidePaper0, guidePaper1, guidePaper2,
          freeCourseHi, freeCourseTitle, handImage, thumbImage, tripImage, exitEntryLayout,
          goodLayout, goTripLayout, handBookLayout, hiLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message; the exception
    // replaces any partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
