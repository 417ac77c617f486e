/*
 * Wraps the inflated fragment_video_feedback layout, whose root is a ScrollView, and exposes its
 * views as typed fields. Callers get an instance from either inflate overload, which inflates the
 * layout and hands the root to bind, or by calling bind directly on a view tree they already hold.
 * bind looks up every child by ID and wraps the two included sub-layouts in their own binding
 * classes. If any ID cannot be found, it throws an exception naming the first one. Each static
 * entry point first offers its call to PatchProxy and returns that result instead when the proxy
 * reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * fragment_video_feedback 布局对应的视图绑定类。
 */
public final class FragmentVideoFeedbackBinding implements ViewBinding {
  /**
   * Shared by all three static factories and passed to every PatchProxy.proxy call; nothing in
   * this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and reached through getRoot, which returns it typed as ScrollView rather than as
   * a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * An included layout held as its own binding class; bind builds it only after the view under
   * this ID has been found.
   */
  @NonNull
  public final FragmentVideoFeedbackAfterSumbitBinding fragmentVideoFeedbackAfterSumbitLayout;

  @NonNull
  public final LinearLayout fragmentVideoFeedbackNoData;

  @NonNull
  public final FragmentVideoFeedbackBeforSumbitBinding fragmentVideoFeedbackNoSumbitLayout;

  @NonNull
  public final TextView fragmentVideoFeedbackSumbitingContent;

  @NonNull
  public final ImageView fragmentVideoFeedbackSumbitingImage;

  @NonNull
  public final LinearLayout fragmentVideoFeedbackSumbitingImageLayout;

  private FragmentVideoFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull FragmentVideoFeedbackAfterSumbitBinding fragmentVideoFeedbackAfterSumbitLayout,
      @NonNull LinearLayout fragmentVideoFeedbackNoData,
      @NonNull FragmentVideoFeedbackBeforSumbitBinding fragmentVideoFeedbackNoSumbitLayout,
      @NonNull TextView fragmentVideoFeedbackSumbitingContent,
      @NonNull ImageView fragmentVideoFeedbackSumbitingImage,
      @NonNull LinearLayout fragmentVideoFeedbackSumbitingImageLayout) {
    this.rootView = rootView;
    this.fragmentVideoFeedbackAfterSumbitLayout = fragmentVideoFeedbackAfterSumbitLayout;
    this.fragmentVideoFeedbackNoData = fragmentVideoFeedbackNoData;
    this.fragmentVideoFeedbackNoSumbitLayout = fragmentVideoFeedbackNoSumbitLayout;
    this.fragmentVideoFeedbackSumbitingContent = fragmentVideoFeedbackSumbitingContent;
    this.fragmentVideoFeedbackSumbitingImage = fragmentVideoFeedbackSumbitingImage;
    this.fragmentVideoFeedbackSumbitingImageLayout = fragmentVideoFeedbackSumbitingImageLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
      // update dynamic code
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19163, new Class[]{LayoutInflater.class}, FragmentVideoFeedbackBinding.class);
      // When the proxy reports the call as supported, its result replaces the whole method body;
      // otherwise execution falls through to the normal path.
      if (proxyResult.isSupported) {
          return (FragmentVideoFeedbackBinding)proxyResult.result;
      }
      // Delegates with no parent and no attach, so the returned root is not given layout params by
      // any container.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // update dynamic code
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19164, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVideoFeedbackBinding.class);
      // attachToParent reached the proxy boxed as a Byte of 1 or 0; a supported result skips
      // inflation entirely.
      if (proxyResult.isSupported) {
          return (FragmentVideoFeedbackBinding)proxyResult.result;
      }
      // attachToRoot is always false here, so inflate returns the layout's own root rather than
      // the parent; a non-null parent still supplies layout params, and attaching is left to
      // addView below.
      View root = inflater.inflate(LayoutIds.fragment_video_feedback, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFeedbackBinding bind(@NonNull View rootView) {
      // update dynamic code
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19165, new Class[]{View.class}, FragmentVideoFeedbackBinding.class);
      if (proxyResult.isSupported) {
          return (FragmentVideoFeedbackBinding)proxyResult.result;
      }
    // Set before each required lookup so that after any break it still holds the ID that was not
    // found.
    int id;
    // Labeled block: every required lookup that returns null breaks out to the error path, and
    // reaching the end returns the finished binding.
    missingId: {
      id = ViewIds.fragment_video_feedback_after_sumbit_layout;
      View fragmentVideoFeedbackAfterSumbitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackAfterSumbitLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      FragmentVideoFeedbackAfterSumbitBinding binding_fragmentVideoFeedbackAfterSumbitLayout = FragmentVideoFeedbackAfterSumbitBinding.bind(fragmentVideoFeedbackAfterSumbitLayout);

      id = ViewIds.fragment_video_feedback_no_data;
      LinearLayout fragmentVideoFeedbackNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackNoData == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_no_sumbit_layout;
      View fragmentVideoFeedbackNoSumbitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackNoSumbitLayout == null) {
        break missingId;
      }
      FragmentVideoFeedbackBeforSumbitBinding binding_fragmentVideoFeedbackNoSumbitLayout = FragmentVideoFeedbackBeforSumbitBinding.bind(fragmentVideoFeedbackNoSumbitLayout);

      id = ViewIds.fragment_video_feedback_sumbiting_content;
      TextView fragmentVideoFeedbackSumbitingContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackSumbitingContent == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_sumbiting_image;
      ImageView fragmentVideoFeedbackSumbitingImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackSumbitingImage == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_sumbiting_image_layout;
      LinearLayout fragmentVideoFeedbackSumbitingImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackSumbitingImageLayout == null) {
        break missingId;
      }

      // The cast requires the given root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentVideoFeedbackBinding((ScrollView) rootView,
          binding_fragmentVideoFeedbackAfterSumbitLayout, fragmentVideoFeedbackNoData,
          binding_fragmentVideoFeedbackNoSumbitLayout, fragmentVideoFeedbackSumbitingContent,
          fragmentVideoFeedbackSumbitingImage, fragmentVideoFeedbackSumbitingImageLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing no-data view yields a message ending in
    // id/fragment_video_feedback_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
