/*
 * Binds the dialog_question_detail layout and gives callers its views as final fields. Either
 * inflate overload creates the view tree from that layout and passes its root to bind. bind
 * fetches the children one id at a time and throws NullPointerException naming the first absent
 * id. The constructor is private and reached only after every lookup succeeds, so a returned
 * instance never holds a null view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.newquestionlibrary.chapter.CircleProgressBar;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Holds the views of the dialog_question_detail layout, including the custom CircleProgressBar and
 * ZenvetiaNoNetworkLayout. All eight child views are required, and the root must be a LinearLayout.
 */
public final class DialogQuestionDetailBinding implements ViewBinding {
  // Set by the Robust hot-fix runtime; each method first asks PatchProxy whether a patch replaces it.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Held privately and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final Button btnGoContinue;
  
  /**
   * The layout must declare circle_progress and no_net_layout with CircleProgressBar and
   * ZenvetiaNoNetworkLayout or their subclasses. Otherwise the casts in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleProgressBar circleProgress;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final LinearLayout llContinueExercise;
  
  @NonNull
  public final ZenvetiaNoNetworkLayout noNetLayout;
  
  @NonNull
  public final RelativeLayout rlProgress;
  
  @NonNull
  public final TextView tvGoAnalyse;
  
  @NonNull
  public final TextView tvProgress;
  
  /**
   * Parameters follow the field order, and bind passes the views in the same order it looks them
   * up.
   */
  private DialogQuestionDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoContinue, @NonNull CircleProgressBar circleProgress, @NonNull ImageView ivClose, @NonNull LinearLayout llContinueExercise, @NonNull ZenvetiaNoNetworkLayout noNetLayout, @NonNull RelativeLayout rlProgress, @NonNull TextView tvGoAnalyse, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnGoContinue = btnGoContinue;
    this.circleProgress = circleProgress;
    this.ivClose = ivClose;
    this.llContinueExercise = llContinueExercise;
    this.noNetLayout = noNetLayout;
    this.rlProgress = rlProgress;
    this.tvGoAnalyse = tvGoAnalyse;
    this.tvProgress = tvProgress;
  }
  
  @NonNull
  public static DialogQuestionDetailBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18839, new Class[] { View.class }, DialogQuestionDetailBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogQuestionDetailBinding)patchProxyResult.result; 
    // id always carries the id being looked up. If no_net_layout is absent, for example, the first
    // four lookups succeed, the nesting falls through and the message names no_net_layout.
    int id = ViewIds.btn_go_continue;
    // findChildViewById returns null when nothing under view has this id, and that null is what
    // sends control to the throw.
    Button button = (Button)ViewBindings.findChildViewById(view, id);
    if (button != null) {
      id = ViewIds.circle_progress;
      CircleProgressBar circleProgressBar = (CircleProgressBar)ViewBindings.findChildViewById(view, id);
      if (circleProgressBar != null) {
        id = ViewIds.iv_close;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
          id = ViewIds.ll_continue_exercise;
          LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
          if (linearLayout != null) {
            id = ViewIds.no_net_layout;
            ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout)ViewBindings.findChildViewById(view, id);
            if (zenvetiaNoNetworkLayout != null) {
              id = ViewIds.rl_progress;
              RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
              if (relativeLayout != null) {
                id = ViewIds.tv_go_analyse;
                TextView textView1 = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView1 != null) {
                  id = ViewIds.tv_progress;
                  TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                  // Eighth lookup; only its success reaches the constructor, with the root cast to
                  // LinearLayout.
                  if (textView2 != null)
                    return new DialogQuestionDetailBinding((LinearLayout)view, button, circleProgressBar, imageView, linearLayout, zenvetiaNoNetworkLayout, relativeLayout, textView1, textView2); 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName converts the numeric id into its full resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18837, new Class[] { LayoutInflater.class }, DialogQuestionDetailBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogQuestionDetailBinding)patchProxyResult.result; 
    // No parent and no attaching, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Argument array for PatchProxy, with attachToParent boxed as a Byte: 1 for true, 0 for false.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 18838, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, DialogQuestionDetailBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogQuestionDetailBinding)patchProxyResult.result; 
    // Attaching is not left to inflate, because with attachToRoot true it would return parent.
    // bind would then cast parent and store it as the root.
    View view = inflater.inflate(LayoutIds.dialog_question_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent)
      parent.addView(view); 
    // bind runs the same id checks as when a caller binds a view it has already inflated.
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root handed to bind, unchanged.
    return this.rootView;
  }
}
