/*
 * Binds the dialog_home_freepublic_sign layout: its ConstraintLayout root plus two ImageViews,
 * three TextViews and one LinearLayout become final fields. Only the three-argument inflate is
 * offered; it inflates detached, attaches to parent when asked, and passes the root to bind. bind
 * looks up all six views in a fixed order and either builds the instance or throws for the first
 * one missing. Both static methods let PatchProxy hand the call to a patch first.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class DialogHomeFreepublicSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView wxText;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has found.
   */
  private DialogHomeFreepublicSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView closeImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout wxLayout, @NonNull TextView noteText, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.button = button;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.wxLayout = wxLayout;
    this.noteText = noteText;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFreepublicSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A patch that claims this call returns its own binding and the inflation below is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null,changeQuickRedirect,true,31162, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogHomeFreepublicSignBinding.class);
    if (proxyResult.isSupported) {
      return (DialogHomeFreepublicSignBinding)proxyResult.result;
    }
    // Inflating with attachToRoot false returns the layout root itself, which bind requires; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(LayoutIds.dialog_home_freepublic_sign, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFreepublicSignBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null,changeQuickRedirect,true,31163, new Class[]{View.class}, DialogHomeFreepublicSignBinding.class);
    if (proxyResult.isSupported) {
      return (DialogHomeFreepublicSignBinding)proxyResult.result;
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and the first null one breaks out with id set to that view's
    // id.
    missingId: {
      id = ViewIds.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The field names differ from the ids, such as closeImage for iv_close, so search by id name
      // when tracing a view back to the layout.
      id = ViewIds.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.layout_wx;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.tv_wx;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DialogHomeFreepublicSignBinding((ConstraintLayout) rootView, button, closeImage,
          iconImage, wxLayout, noteText, wxText);
    }
    // For instance, a layout missing both tv_note and tv_wx reports tv_note, since it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Static hook passed to both PatchProxy.proxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
