/*
 * Gives typed access to the six required child views of the dialog_mistake_exercise layout, whose
 * root must be a RelativeLayout. The inflate overloads create the view tree and hand it to bind.
 * bind looks the children up in a fixed order, stops at the first one that is absent and reports
 * it by resource name. The result holds only final references, so an instance stays tied to the
 * one view tree it was bound to.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class DialogMistakeExerciseBinding implements ViewBinding {
  // Set by the Robust hot-fix runtime; each method first asks PatchProxy whether a patch replaces it.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Not public: callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView contentParseIv;
  
  @NonNull
  public final ImageView mistakeDialogCancel;
  
  @NonNull
  public final TextView mistakeDialogTitle;
  
  @NonNull
  public final ImageView orderPracticeIv;
  
  @NonNull
  public final ImageView randomPracticeIv;
  
  @NonNull
  public final TextView tipBottomTv;
  
  /**
   * Private, so bind is the only way to build an instance, and its null checks always run first.
   */
  private DialogMistakeExerciseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentParseIv, @NonNull ImageView mistakeDialogCancel, @NonNull TextView mistakeDialogTitle, @NonNull ImageView orderPracticeIv, @NonNull ImageView randomPracticeIv, @NonNull TextView tipBottomTv) {
    this.rootView = rootView;
    this.contentParseIv = contentParseIv;
    this.mistakeDialogCancel = mistakeDialogCancel;
    this.mistakeDialogTitle = mistakeDialogTitle;
    this.orderPracticeIv = orderPracticeIv;
    this.randomPracticeIv = randomPracticeIv;
    this.tipBottomTv = tipBottomTv;
  }
  
  @NonNull
  public static DialogMistakeExerciseBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18830, new Class[] { View.class }, DialogMistakeExerciseBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogMistakeExerciseBinding)patchProxyResult.result; 
    // Lookups run in the order content_parse_iv, mistake_dialog_cancel, mistake_dialog_title,
    // order_practice_iv, random_practice_iv, tip_bottom_tv. id is overwritten before each one, so
    // on a miss it names the first absent view. For example, it names tip_bottom_tv when only that
    // view is missing.
    int id = ViewIds.content_parse_iv;
    ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, id);
    if (imageView1 != null) {
      id = ViewIds.mistake_dialog_cancel;
      ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
      if (imageView2 != null) {
        id = ViewIds.mistake_dialog_title;
        // A TextView is expected here, between two ImageView lookups. The cast fails with
        // ClassCastException if the layout uses an unrelated class for this id.
        TextView textView1 = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView1 != null) {
          id = ViewIds.order_practice_iv;
          ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
          if (imageView3 != null) {
            id = ViewIds.random_practice_iv;
            ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView4 != null) {
              id = ViewIds.tip_bottom_tv;
              TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
              // All six lookups passed, and the root itself is cast to RelativeLayout.
              if (textView2 != null)
                return new DialogMistakeExerciseBinding((RelativeLayout)view, imageView1, imageView2, textView1, imageView3, imageView4, textView2); 
            } 
          } 
        } 
      } 
    } 
    // Reached on the first null lookup. The message joins the fixed prefix with the resource name
    // of the id held at that point.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogMistakeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18828, new Class[] { LayoutInflater.class }, DialogMistakeExerciseBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogMistakeExerciseBinding)patchProxyResult.result; 
    // Delegates with no parent and no attaching, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogMistakeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to PatchProxy as a Byte of 1 or 0 inside the Object array, while the
    // Class array lists boolean.class for the signature.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 18829, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, DialogMistakeExerciseBinding.class);
    if (patchProxyResult.isSupported)
      return (DialogMistakeExerciseBinding)patchProxyResult.result; 
    // parent is passed only so the inflater can create matching layout params. Attaching is done
    // separately so that the returned view is the layout root bind expects, not parent.
    View view = inflater.inflate(LayoutIds.dialog_mistake_exercise, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that bind cast and stored.
    return this.rootView;
  }
}
