/*
 * Wraps the inflated activity_lectures_share layout and looks up its six views by id once, in the
 * constructor. Its single inflate method inflates with no parent and casts the root to
 * LinearLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.R;

/**
 * Holds the activity_lectures_share views (share card of a free lecture: background, QR code, the
 * card to snapshot, WeChat / timeline buttons, close).
 */
public final class ActivityLecturesShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SimpleDraweeView lecturesShareImgBg;
  @NonNull
  public final LinearLayout lecturesShareLlWechat;
  @NonNull
  public final LinearLayout lecturesShareLlWxtimeline;
  @NonNull
  public final FrameLayout lecturesShareOverlayImg;
  @NonNull
  public final SimpleDraweeView lecturesShareQrcode;
  @NonNull
  public final ImageView lecturesShareShut;

  /**
   * Each field is resolved by id from the root at construction, so later changes to the hierarchy
   * are not reflected in these fields.
   */
  private ActivityLecturesShareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.lecturesShareImgBg = rootView.findViewById(R.id.lectures_share_img_bg);
    this.lecturesShareLlWechat = rootView.findViewById(R.id.lectures_share_ll_wechat);
    this.lecturesShareLlWxtimeline = rootView.findViewById(R.id.lectures_share_ll_wxtimeline);
    this.lecturesShareOverlayImg = rootView.findViewById(R.id.lectures_share_overlay_img);
    this.lecturesShareQrcode = rootView.findViewById(R.id.lectures_share_qrcode);
    this.lecturesShareShut = rootView.findViewById(R.id.lectures_share_shut);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturesShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is not attached; callers
    // must place getRoot() themselves.
    View root = inflater.inflate(R.layout.activity_lectures_share, null, false);
    return new ActivityLecturesShareBinding((LinearLayout) root);
  }
}
