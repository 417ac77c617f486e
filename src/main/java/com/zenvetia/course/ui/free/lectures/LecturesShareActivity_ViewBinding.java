/*
 * Binds the share screen: the close image and the two share rows are found, stored on the activity
 * and given click listeners that all call onViewClicked, while the background image, QR code
 * image, item container and overlay frame are stored without listeners. The three clickable views
 * are also kept in the binding's own fields so unbind can remove their listeners. Unbind clears
 * the activity's seven view fields and those listeners, and throws if called again.
 */
package com.zenvetia.course.ui.free.lectures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseResourceIds;

public class LecturesShareActivity_ViewBinding implements Unbinder {
  private LecturesShareActivity target;

  private View shutView;

  private View wechatView;

  private View wxTimelineView;

  @UiThread
  public LecturesShareActivity_ViewBinding(LecturesShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView only checks that the view exists; castView then checks it is an ImageView,
    // and the string names the field and method for the error message.
    view = Utils.findRequiredView(source, CourseResourceIds.lectures_share_shut, "field 'lecturesShareShut' and method 'onViewClicked'");
    target.lecturesShareShut = Utils.castView(view, CourseResourceIds.lectures_share_shut, "field 'lecturesShareShut'", ImageView.class);
    shutView = view;
    // All three click listeners forward the clicked view to the same onViewClicked, so the
    // activity must dispatch on the view; debouncing ignores repeat taps that come before the
    // listener re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both image fields must be SimpleDraweeView, the Fresco image view, or the cast check throws.
    target.lecturesShareImgBg = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_share_img_bg, "field 'lecturesShareImgBg'", SimpleDraweeView.class);
    target.lecturesShareQrcode = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_share_qrcode, "field 'lecturesShareQrcode'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, CourseResourceIds.lectures_share_ll_wechat, "field 'lecturesShareLlWechat' and method 'onViewClicked'");
    target.lecturesShareLlWechat = Utils.castView(view, CourseResourceIds.lectures_share_ll_wechat, "field 'lecturesShareLlWechat'", LinearLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, CourseResourceIds.lectures_share_ll_wxtimeline, "field 'lecturesShareLlWxtimeline' and method 'onViewClicked'");
    target.lecturesShareLlWxtimeline = Utils.castView(view, CourseResourceIds.lectures_share_ll_wxtimeline, "field 'lecturesShareLlWxtimeline'", LinearLayout.class);
    wxTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lecturesShareLayoutItems = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_share_layout_items, "field 'lecturesShareLayoutItems'", LinearLayout.class);
    target.lecturesShareOverlayImg = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_share_overlay_img, "field 'lecturesShareOverlayImg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturesShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lecturesShareShut = null;
    target.lecturesShareImgBg = null;
    target.lecturesShareQrcode = null;
    target.lecturesShareLlWechat = null;
    target.lecturesShareLlWxtimeline = null;
    target.lecturesShareLayoutItems = null;
    target.lecturesShareOverlayImg = null;

    // Listeners are removed through the binding's saved views because the activity's own fields
    // were already nulled above.
    shutView.setOnClickListener(null);
    shutView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    wxTimelineView.setOnClickListener(null);
    wxTimelineView = null;
  }
}
