/*
 * Binds the fragment_video_feedback_after_sumbit layout to a typed object that exposes seven
 * required child views and its RelativeLayout root. Both inflate overloads reach bind unless
 * PatchProxy.proxy first supplies a result, and bind returns that supplied result too when one is
 * offered. bind looks the children up one at a time in a fixed order. It builds the object only
 * when all seven are found; otherwise it throws, naming the first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.customView.CustomRatingBar;
import com.zenvetia.course.ui.video.LineAdaptiveLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentVideoFeedbackAfterSumbitBinding implements ViewBinding {
  /**
   * Shared hook that all three static methods pass to PatchProxy.proxy; it is never assigned
   * within this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set only through the private constructor from the root that bind cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null because bind calls the constructor only after
   * each lookup has produced a view.
   */
  @NonNull
  public final LinearLayout fragmentVideoFeedbackAfterLineLayout;

  @NonNull
  public final LineAdaptiveLayout fragmentVideoFeedbackAfterMycontentLayout;

  @NonNull
  public final ImageView fragmentVideoFeedbackAfterSumbitImage;

  @NonNull
  public final CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar;

  @NonNull
  public final TextView fragmentVideoFeedbackMyContent;

  @NonNull
  public final RelativeLayout fragmentVideoFeedbackMyEditContentLayout;

  @NonNull
  public final ImageView fragmentVideoFeedbackMyUpImage;

  private FragmentVideoFeedbackAfterSumbitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentVideoFeedbackAfterLineLayout,
      @NonNull LineAdaptiveLayout fragmentVideoFeedbackAfterMycontentLayout,
      @NonNull ImageView fragmentVideoFeedbackAfterSumbitImage,
      @NonNull CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar,
      @NonNull TextView fragmentVideoFeedbackMyContent,
      @NonNull RelativeLayout fragmentVideoFeedbackMyEditContentLayout,
      @NonNull ImageView fragmentVideoFeedbackMyUpImage) {
    this.rootView = rootView;
    this.fragmentVideoFeedbackAfterLineLayout = fragmentVideoFeedbackAfterLineLayout;
    this.fragmentVideoFeedbackAfterMycontentLayout = fragmentVideoFeedbackAfterMycontentLayout;
    this.fragmentVideoFeedbackAfterSumbitImage = fragmentVideoFeedbackAfterSumbitImage;
    this.fragmentVideoFeedbackAfterSumbitRatingbar = fragmentVideoFeedbackAfterSumbitRatingbar;
    this.fragmentVideoFeedbackMyContent = fragmentVideoFeedbackMyContent;
    this.fragmentVideoFeedbackMyEditContentLayout = fragmentVideoFeedbackMyEditContentLayout;
    this.fragmentVideoFeedbackMyUpImage = fragmentVideoFeedbackMyUpImage;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, with the ViewBinding return type
   * narrowed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with a null parent and attachToParent false, so the tree comes back detached.
   */
  @NonNull
  public static FragmentVideoFeedbackAfterSumbitBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy.proxy gets the arguments as an Object array plus their parameter classes and a
    // null receiver, since there is no instance; a supported result is cast and returned in place
    // of the normal path.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19157, new Class[]{LayoutInflater.class},
				FragmentVideoFeedbackAfterSumbitBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoFeedbackAfterSumbitBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFeedbackAfterSumbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent becomes Byte 1 or Byte 0 so the primitive can travel in the Object array
    // alongside inflater and parent.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte( attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19158, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},
				FragmentVideoFeedbackAfterSumbitBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoFeedbackAfterSumbitBinding) proxyResult.result;
    }
    // attachToRoot is false so the returned view is the layout root, not parent; the
    // attachToParent flag is honoured by hand on the next lines.
    View root = inflater.inflate(LayoutIds.fragment_video_feedback_after_sumbit, parent, false);
    // When this is true, parent has to be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a child is missing, the exception comes after the view
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFeedbackAfterSumbitBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19159, new Class[]{View.class},
				FragmentVideoFeedbackAfterSumbitBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoFeedbackAfterSumbitBinding) proxyResult.result;
    }
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left early it holds the id that
      // failed; for example, a missing ratingbar leaves id at
      // fragment_video_feedback_after_sumbit_ratingbar.
      id = ViewIds.fragment_video_feedback_after_line_layout;
      // findChildViewById searches the children of rootView and returns null when nothing matches,
      // which is the only signal checked here.
      LinearLayout fragmentVideoFeedbackAfterLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackAfterLineLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_after_mycontent_layout;
      LineAdaptiveLayout fragmentVideoFeedbackAfterMycontentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackAfterMycontentLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_after_sumbit_image;
      ImageView fragmentVideoFeedbackAfterSumbitImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackAfterSumbitImage == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_after_sumbit_ratingbar;
      CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackAfterSumbitRatingbar == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_my_content;
      TextView fragmentVideoFeedbackMyContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackMyContent == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_my_edit_content_layout;
      RelativeLayout fragmentVideoFeedbackMyEditContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackMyEditContentLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_my_up_image;
      ImageView fragmentVideoFeedbackMyUpImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackMyUpImage == null) {
        break missingId;
      }

      // Runs only after all seven views are found; casting rootView throws ClassCastException if
      // its root is not a RelativeLayout.
      return new FragmentVideoFeedbackAfterSumbitBinding((RelativeLayout) rootView,
          fragmentVideoFeedbackAfterLineLayout, fragmentVideoFeedbackAfterMycontentLayout,
          fragmentVideoFeedbackAfterSumbitImage, fragmentVideoFeedbackAfterSumbitRatingbar,
          fragmentVideoFeedbackMyContent, fragmentVideoFeedbackMyEditContentLayout,
          fragmentVideoFeedbackMyUpImage);
    }
    // getResourceName expands the failing id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
