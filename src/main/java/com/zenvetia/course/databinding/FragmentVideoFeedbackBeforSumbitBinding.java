/*
 * Binds the fragment_video_feedback_befor_sumbit layout to a typed object holding nine required
 * child views and its RelativeLayout root. inflate(inflater) delegates to the three-argument
 * inflate. That method inflates the layout, optionally adds it to a parent and hands the root to
 * bind, which resolves every child id in order. Each static method first offers its call to
 * PatchProxy.proxy and returns the proxy's result whenever isSupported is set, skipping its own
 * body. A missing child aborts bind with an exception naming that child's resource id, so callers
 * never receive a binding with an unset view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentVideoFeedbackBeforSumbitBinding implements ViewBinding {
  /**
   * Static value passed to each PatchProxy.proxy call here; this class reads it but never writes
   * it, so anything non-default is assigned elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The root passed to bind, after its cast to RelativeLayout; getRoot hands back this same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All nine public view fields are final and non-null: bind constructs the object only after each
   * lookup has returned a view, and the constructor is private.
   */
  @NonNull
  public final TextView fragmentVideoFeedbackAnnouncementContent;

  @NonNull
  public final LinearLayout fragmentVideoFeedbackAnnouncementLayout;

  @NonNull
  public final ImageView fragmentVideoFeedbackImageInit;

  @NonNull
  public final RelativeLayout fragmentVideoFeedbackImageInitLayout;

  @NonNull
  public final RelativeLayout fragmentVideoFeedbackPromptLayout;

  @NonNull
  public final Button fragmentVideoFeedbackSumbitBtn;

  @NonNull
  public final EditText fragmentVideoFeedbackSumbitEdit;

  @NonNull
  public final CustomRatingBar fragmentVideoFeedbackSumbitRatingbar;

  @NonNull
  public final LineAdaptiveLayout fragmentVideoFeedbackTheCommentsSection;

  /**
   * Stores references only; every check has already been made in bind by the time this runs.
   */
  private FragmentVideoFeedbackBeforSumbitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentVideoFeedbackAnnouncementContent,
      @NonNull LinearLayout fragmentVideoFeedbackAnnouncementLayout,
      @NonNull ImageView fragmentVideoFeedbackImageInit,
      @NonNull RelativeLayout fragmentVideoFeedbackImageInitLayout,
      @NonNull RelativeLayout fragmentVideoFeedbackPromptLayout,
      @NonNull Button fragmentVideoFeedbackSumbitBtn,
      @NonNull EditText fragmentVideoFeedbackSumbitEdit,
      @NonNull CustomRatingBar fragmentVideoFeedbackSumbitRatingbar,
      @NonNull LineAdaptiveLayout fragmentVideoFeedbackTheCommentsSection) {
    this.rootView = rootView;
    this.fragmentVideoFeedbackAnnouncementContent = fragmentVideoFeedbackAnnouncementContent;
    this.fragmentVideoFeedbackAnnouncementLayout = fragmentVideoFeedbackAnnouncementLayout;
    this.fragmentVideoFeedbackImageInit = fragmentVideoFeedbackImageInit;
    this.fragmentVideoFeedbackImageInitLayout = fragmentVideoFeedbackImageInitLayout;
    this.fragmentVideoFeedbackPromptLayout = fragmentVideoFeedbackPromptLayout;
    this.fragmentVideoFeedbackSumbitBtn = fragmentVideoFeedbackSumbitBtn;
    this.fragmentVideoFeedbackSumbitEdit = fragmentVideoFeedbackSumbitEdit;
    this.fragmentVideoFeedbackSumbitRatingbar = fragmentVideoFeedbackSumbitRatingbar;
    this.fragmentVideoFeedbackTheCommentsSection = fragmentVideoFeedbackTheCommentsSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the returned root is detached and must be added to a container by the
   * caller.
   */
  @NonNull
  public static FragmentVideoFeedbackBeforSumbitBinding inflate(@NonNull LayoutInflater inflater) {
    // The single argument is wrapped with its declared type, and the receiver is null because the
    // method is static; if the proxy reports isSupported, its result is cast and returned at once.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19160, new Class[]{LayoutInflater.class},
				FragmentVideoFeedbackBeforSumbitBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoFeedbackBeforSumbitBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFeedbackBeforSumbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is carried as a Byte, so attachToParent true becomes Byte 1 and false
    // becomes Byte 0 inside the argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte( attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19161, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},
				FragmentVideoFeedbackBeforSumbitBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoFeedbackBeforSumbitBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false returns the layout root itself; with true, inflate would
    // return parent, and the later cast in bind would act on the wrong view.
    View root = inflater.inflate(LayoutIds.fragment_video_feedback_befor_sumbit, parent, false);
    // A null parent combined with attachToParent true reaches addView on null, so callers asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is reached after the view may already sit inside parent, so a failed lookup throws with
    // the view still attached.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFeedbackBeforSumbitBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19162, new Class[]{View.class},
				FragmentVideoFeedbackBeforSumbitBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoFeedbackBeforSumbitBinding) proxyResult.result;
    }
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The nine lookups share one labelled block; leaving it early skips the constructor and jumps
    // straight to the throw.
    missingId: {
      // The order of these assignments sets which id is reported: if several children are missing,
      // only the first in this sequence is named, e.g. announcement_content before sumbit_btn.
      id = ViewIds.fragment_video_feedback_announcement_content;
      // findChildViewById looks among the children of rootView and yields null on no match; the
      // root view itself is not compared against these ids.
      TextView fragmentVideoFeedbackAnnouncementContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackAnnouncementContent == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_announcement_layout;
      LinearLayout fragmentVideoFeedbackAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackAnnouncementLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_image_init;
      ImageView fragmentVideoFeedbackImageInit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackImageInit == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_image_init_layout;
      RelativeLayout fragmentVideoFeedbackImageInitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackImageInitLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_prompt_layout;
      RelativeLayout fragmentVideoFeedbackPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackPromptLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_sumbit_btn;
      Button fragmentVideoFeedbackSumbitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackSumbitBtn == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_sumbit_edit;
      EditText fragmentVideoFeedbackSumbitEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackSumbitEdit == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_sumbit_ratingbar;
      CustomRatingBar fragmentVideoFeedbackSumbitRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackSumbitRatingbar == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_feedback_the_comments_section;
      LineAdaptiveLayout fragmentVideoFeedbackTheCommentsSection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFeedbackTheCommentsSection == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; if rootView is not a RelativeLayout, the cast
      // throws ClassCastException instead.
      return new FragmentVideoFeedbackBeforSumbitBinding((RelativeLayout) rootView,
          fragmentVideoFeedbackAnnouncementContent, fragmentVideoFeedbackAnnouncementLayout,
          fragmentVideoFeedbackImageInit, fragmentVideoFeedbackImageInitLayout,
          fragmentVideoFeedbackPromptLayout, fragmentVideoFeedbackSumbitBtn,
          fragmentVideoFeedbackSumbitEdit, fragmentVideoFeedbackSumbitRatingbar,
          fragmentVideoFeedbackTheCommentsSection);
    }
    // id still holds the first id that was not found; getResourceName converts it to a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
