/*
 * Wraps the video feedback dialog layout in a typed holder whose fields point at the layout's
 * child views. The inflate overloads build the layout from LayoutIds.video_feedback_dialog and
 * pass its root to bind, which looks up each child by its ViewIds value and hands them all to the
 * private constructor. Every public entry point first asks PatchProxy.proxy, with the shared
 * static changeQuickRedirect, whether it supplies a result. If so, that result is returned in
 * place of the normal body. Because no lookup here is checked, any view absent from the bound tree
 * arrives as a null field rather than an error.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.customView.CustomRatingBar;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class VideoFeedbackDialogBinding implements ViewBinding {
  /**
   * Static and shared by every PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept as a plain View with no cast, so bind accepts a root of any view class.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final ImageView dialogBack;

  @Nullable
  public final TextView dialogTitle;

  @Nullable
  public final TextView fragmentVideoFeedbackAfterBackText;

  @Nullable
  public final RelativeLayout fragmentVideoFeedbackAfterSumbitLayout;

  @Nullable
  public final CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar;

  @Nullable
  public final TextView fragmentVideoFeedbackAnnouncementContent;

  @Nullable
  public final RelativeLayout fragmentVideoFeedbackImageInitLayout;

  @Nullable
  public final TextView fragmentVideoFeedbackMyContent;

  @Nullable
  public final LinearLayout fragmentVideoFeedbackNoData;

  @Nullable
  public final RelativeLayout fragmentVideoFeedbackNoSumbitLayout;

  @Nullable
  public final Button fragmentVideoFeedbackSumbitBtn;

  @Nullable
  public final EditText fragmentVideoFeedbackSumbitEdit;

  @Nullable
  public final CustomRatingBar fragmentVideoFeedbackSumbitRatingbar;

  @Nullable
  public final RecyclerView fragmentVideoFeedbackTheCommentsSection;

  @Nullable
  public final ImageView ivMoreOperationFeedback;

  @Nullable
  public final TextView tvDescribe;

  @Nullable
  public final View vDividerFeedbackDialog;

  /**
   * Private, so outside code can only get an instance through bind or the inflate overloads that
   * end in bind.
   */
  private VideoFeedbackDialogBinding(@NonNull View rootView, @Nullable ImageView dialogBack,
      @Nullable TextView dialogTitle, @Nullable TextView fragmentVideoFeedbackAfterBackText,
      @Nullable RelativeLayout fragmentVideoFeedbackAfterSumbitLayout,
      @Nullable CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar,
      @Nullable TextView fragmentVideoFeedbackAnnouncementContent,
      @Nullable RelativeLayout fragmentVideoFeedbackImageInitLayout,
      @Nullable TextView fragmentVideoFeedbackMyContent,
      @Nullable LinearLayout fragmentVideoFeedbackNoData,
      @Nullable RelativeLayout fragmentVideoFeedbackNoSumbitLayout,
      @Nullable Button fragmentVideoFeedbackSumbitBtn,
      @Nullable EditText fragmentVideoFeedbackSumbitEdit,
      @Nullable CustomRatingBar fragmentVideoFeedbackSumbitRatingbar,
      @Nullable RecyclerView fragmentVideoFeedbackTheCommentsSection,
      @Nullable ImageView ivMoreOperationFeedback, @Nullable TextView tvDescribe,
      @Nullable View vDividerFeedbackDialog) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogTitle = dialogTitle;
    this.fragmentVideoFeedbackAfterBackText = fragmentVideoFeedbackAfterBackText;
    this.fragmentVideoFeedbackAfterSumbitLayout = fragmentVideoFeedbackAfterSumbitLayout;
    this.fragmentVideoFeedbackAfterSumbitRatingbar = fragmentVideoFeedbackAfterSumbitRatingbar;
    this.fragmentVideoFeedbackAnnouncementContent = fragmentVideoFeedbackAnnouncementContent;
    this.fragmentVideoFeedbackImageInitLayout = fragmentVideoFeedbackImageInitLayout;
    this.fragmentVideoFeedbackMyContent = fragmentVideoFeedbackMyContent;
    this.fragmentVideoFeedbackNoData = fragmentVideoFeedbackNoData;
    this.fragmentVideoFeedbackNoSumbitLayout = fragmentVideoFeedbackNoSumbitLayout;
    this.fragmentVideoFeedbackSumbitBtn = fragmentVideoFeedbackSumbitBtn;
    this.fragmentVideoFeedbackSumbitEdit = fragmentVideoFeedbackSumbitEdit;
    this.fragmentVideoFeedbackSumbitRatingbar = fragmentVideoFeedbackSumbitRatingbar;
    this.fragmentVideoFeedbackTheCommentsSection = fragmentVideoFeedbackTheCommentsSection;
    this.ivMoreOperationFeedback = ivMoreOperationFeedback;
    this.tvDescribe = tvDescribe;
    this.vDividerFeedbackDialog = vDividerFeedbackDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact view given to bind, which is the inflated layout root when the instance
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static VideoFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] objArr = {inflater};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20047, new Class[]{LayoutInflater.class}, VideoFeedbackDialogBinding.class);
    // Without a proxy result this delegates with no parent and no attaching, so the view gets no
    // parent layout params.
    return proxy.isSupported ? (VideoFeedbackDialogBinding) proxy.result : inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the Class array
    // still declares it as Boolean.TYPE.
    Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20048, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoFeedbackDialogBinding.class);
    if (proxy.isSupported) {
      return (VideoFeedbackDialogBinding) proxy.result;
    }
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, which is the view bind needs; parent still supplies layout params when non-null.
    View root = inflater.inflate(LayoutIds.video_feedback_dialog, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedbackDialogBinding bind(@NonNull View rootView) {
    Object[] objArr = {rootView};
    // Checked again here because bind is also public and can be called directly on an existing
    // view.
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20049, new Class[]{View.class}, VideoFeedbackDialogBinding.class);
    if (proxy.isSupported) {
      return (VideoFeedbackDialogBinding) proxy.result;
    }
    // All views in this layout are optional, so missing ones are left null.
    int id = ViewIds.dialog_back;
    // ViewBindings.findChildViewById searches below rootView, not rootView itself, and gives null
    // when no view has the ID. The result is cast to the declared type at this assignment, so a
    // view of another class with this ID throws ClassCastException.
    ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);

    // The same id variable is overwritten for each lookup; nothing in this method reads it after
    // its lookup.
    id = ViewIds.dialog_title;
    TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_after_back_text;
    TextView fragmentVideoFeedbackAfterBackText = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_after_sumbit_layout;
    RelativeLayout fragmentVideoFeedbackAfterSumbitLayout = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_after_sumbit_ratingbar;
    CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_announcement_content;
    TextView fragmentVideoFeedbackAnnouncementContent = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_image_init_layout;
    RelativeLayout fragmentVideoFeedbackImageInitLayout = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_my_content;
    TextView fragmentVideoFeedbackMyContent = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_no_data;
    LinearLayout fragmentVideoFeedbackNoData = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_no_sumbit_layout;
    RelativeLayout fragmentVideoFeedbackNoSumbitLayout = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_sumbit_btn;
    Button fragmentVideoFeedbackSumbitBtn = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_sumbit_edit;
    EditText fragmentVideoFeedbackSumbitEdit = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_sumbit_ratingbar;
    CustomRatingBar fragmentVideoFeedbackSumbitRatingbar = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.fragment_video_feedback_the_comments_section;
    // A null result here leaves the RecyclerView field null, so adapter setup must check it first.
    RecyclerView fragmentVideoFeedbackTheCommentsSection = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.iv_more_operation_feedback;
    ImageView ivMoreOperationFeedback = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.tv_describe;
    TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);

    id = ViewIds.v_divider_feedback_dialog;
    View vDividerFeedbackDialog = ViewBindings.findChildViewById(rootView, id);


    // Arguments must follow the constructor's parameter order exactly. Several neighbours share a
    // type, such as the TextViews and RelativeLayouts, so swapping two would still compile but
    // fill the wrong fields.
    return new VideoFeedbackDialogBinding(rootView, dialogBack, dialogTitle, fragmentVideoFeedbackAfterBackText, fragmentVideoFeedbackAfterSumbitLayout, fragmentVideoFeedbackAfterSumbitRatingbar, fragmentVideoFeedbackAnnouncementContent, fragmentVideoFeedbackImageInitLayout, fragmentVideoFeedbackMyContent, fragmentVideoFeedbackNoData, fragmentVideoFeedbackNoSumbitLayout, fragmentVideoFeedbackSumbitBtn, fragmentVideoFeedbackSumbitEdit, fragmentVideoFeedbackSumbitRatingbar, fragmentVideoFeedbackTheCommentsSection, ivMoreOperationFeedback, tvDescribe, vDividerFeedbackDialog);
  }
}
