/*
 * Fills a MyMessageHeaderView's offline TextView and three plain views (a divider and two entry
 * rows) from the header's root view, and sets all four back to null on unbind. Every lookup is
 * required, so a layout missing any id fails in the constructor. The target reference is cleared
 * first, so a repeated unbind throws an IllegalStateException.
 */
package com.zenvetia.message.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class MyMessageHeaderView_ViewBinding implements Unbinder {
  private MyMessageHeaderView target;

  @UiThread
  public MyMessageHeaderView_ViewBinding(MyMessageHeaderView target, View source) {
    this.target = target;

    target.offlineTv = Utils.findRequiredViewAsType(source, ResourceIds.offline_tv, "field 'offlineTv'", TextView.class);
    // This field and the next two are kept as plain View, so only the TextView lookup checks a
    // type.
    target.offlineDivider = Utils.findRequiredView(source, ResourceIds.offline_divider, "field 'offlineDivider'");
    target.viewTeacherMessage = Utils.findRequiredView(source, ResourceIds.teacher_message, "field 'viewTeacherMessage'");
    target.viewMessageNotify = Utils.findRequiredView(source, ResourceIds.message_notify, "field 'viewMessageNotify'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineTv = null;
    target.offlineDivider = null;
    target.viewTeacherMessage = null;
    target.viewMessageNotify = null;
  }
}
