/*
 * Binds the views of a dialog layout, a checkbox, a close image, a confirm button and two text
 * views, to typed fields. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. Each static entry point first asks
 * PatchProxy, using the shared changeQuickRedirect field, whether it supplies a result, and
 * returns that result instead of running its own body when it does.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class LecturesAddCalendarDialogBinding implements ViewBinding {
  
  /**
   * Passed as the redirect argument to every PatchProxy.proxy call in this class; it is static and
   * assignable, so its value at call time is what the proxy sees.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox lecturesCalendarCheckbox;

  @NonNull
  public final ImageView lecturesCalendarClose;

  @NonNull
  public final Button lecturesCalendarConfirm;

  @NonNull
  public final TextView lecturesCalendarDesc;

  @NonNull
  public final TextView lecturesCalendarTitle;

  private LecturesAddCalendarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox lecturesCalendarCheckbox, @NonNull ImageView lecturesCalendarClose,
      @NonNull Button lecturesCalendarConfirm, @NonNull TextView lecturesCalendarDesc,
      @NonNull TextView lecturesCalendarTitle) {
    this.rootView = rootView;
    this.lecturesCalendarCheckbox = lecturesCalendarCheckbox;
    this.lecturesCalendarClose = lecturesCalendarClose;
    this.lecturesCalendarConfirm = lecturesCalendarConfirm;
    this.lecturesCalendarDesc = lecturesCalendarDesc;
    this.lecturesCalendarTitle = lecturesCalendarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturesAddCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19845, new Class[]{LayoutInflater.class}, LecturesAddCalendarDialogBinding.class);
    if (proxyResult.isSupported) {
        return (LecturesAddCalendarDialogBinding) proxyResult.result;
    }
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LecturesAddCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the Object[] argument array as a Byte, 1 for true and 0 for false.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19846, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LecturesAddCalendarDialogBinding.class);
    if (proxyResult.isSupported) {
        return (LecturesAddCalendarDialogBinding) proxyResult.result;
    }
      // Inflating with attachToRoot false still lets parent supply layout params, but returns the
      // layout root itself rather than parent; attaching is done separately below, and if
      // attachToParent is true while parent is null, addView throws a NullPointerException.
      View root = inflater.inflate(LayoutIds.lectures_add_calendar_dialog, parent, false);
      if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturesAddCalendarDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19847, new Class[]{View.class}, LecturesAddCalendarDialogBinding.class);
    if (proxyResult.isSupported) {
        return (LecturesAddCalendarDialogBinding) proxyResult.result;
    }
    // id always holds the ID of the lookup in progress, so when a lookup fails and breaks out of
    // the labelled block the error names the first missing view; lookups run checkbox, close,
    // confirm, desc, then title.
    int id;
    missingId: {
      id = ViewIds.lectures_calendar_checkbox;
      CheckBox lecturesCalendarCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lecturesCalendarCheckbox == null) {
        break missingId;
      }

      id = ViewIds.lectures_calendar_close;
      ImageView lecturesCalendarClose = ViewBindings.findChildViewById(rootView, id);
      if (lecturesCalendarClose == null) {
        break missingId;
      }

      id = ViewIds.lectures_calendar_confirm;
      Button lecturesCalendarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lecturesCalendarConfirm == null) {
        break missingId;
      }

      id = ViewIds.lectures_calendar_desc;
      TextView lecturesCalendarDesc = ViewBindings.findChildViewById(rootView, id);
      if (lecturesCalendarDesc == null) {
        break missingId;
      }

      id = ViewIds.lectures_calendar_title;
      TextView lecturesCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (lecturesCalendarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all five
      // children were found.
      return new LecturesAddCalendarDialogBinding((RelativeLayout) rootView, lecturesCalendarCheckbox,
          lecturesCalendarClose, lecturesCalendarConfirm, lecturesCalendarDesc,
          lecturesCalendarTitle);
    }
    // Reached only through break missingId; getResourceName turns the failing ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
