/*
 * Binds the punch-study item: a RelativeLayout root holding a SimpleDraweeView background, a
 * finish ImageView, a CircleStudyBar, two RelativeLayouts and three TextViews. bind asks the patch
 * proxy first, then resolves the eight children by id in a fixed order. It builds the binding only
 * when all eight are found. The first absent id ends the search and is reported in a
 * NullPointerException.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar;

public final class ItemPunchStudyBinding implements ViewBinding {
  /**
   * Static patch hook; bind runs its own lookups only when the proxy result is not marked
   * supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * @see #getRoot()
   */
  @NonNull
  private final RelativeLayout rootBind;

  @NonNull
  public final SimpleDraweeView bgImg;

  @NonNull
  public final ImageView ivFinishHolder;

  @NonNull
  public final CircleStudyBar punchBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlTelnoLixIng;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTelnoLix;

  @NonNull
  public final TextView tvTargetTime;

  private ItemPunchStudyBinding(@NonNull RelativeLayout rootBind,
      @NonNull SimpleDraweeView bgImg, @NonNull ImageView ivFinishHolder,
      @NonNull CircleStudyBar punchBar, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlTelnoLixIng, @NonNull TextView tvProgress,
      @NonNull TextView tvTelnoLix, @NonNull TextView tvTargetTime) {
    this.rootBind = rootBind;
    this.bgImg = bgImg;
    this.ivFinishHolder = ivFinishHolder;
    this.punchBar = punchBar;
    this.rlProgress = rlProgress;
    this.rlTelnoLixIng = rlTelnoLixIng;
    this.tvProgress = tvProgress;
    this.tvTelnoLix = tvTelnoLix;
    this.tvTargetTime = tvTargetTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootBind;
  }

  @NonNull
  public static ItemPunchStudyBinding bind(@NonNull View rootBind) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootBind}, null, changeQuickRedirect, true, 1255, new Class[]{View.class}, ItemPunchStudyBinding.class);
    if (proxyResult.isSupported) {
       return (ItemPunchStudyBinding) proxyResult.result;
    }
    int id;
    // The search follows the constructor's parameter order, and id is written before each lookup;
    // so a missing punch_bar leaves id at R.id.punch_bar even though bg_img and iv_finish_holder
    // were found, and later views are never searched.
    missingId: {
      id = R.id.bg_img;
      SimpleDraweeView bgImg = ViewBindings.findChildViewById(rootBind, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.iv_finish_holder;
      ImageView ivFinishHolder = ViewBindings.findChildViewById(rootBind, id);
      if (ivFinishHolder == null) {
        break missingId;
      }

      id = R.id.punch_bar;
      CircleStudyBar punchBar = ViewBindings.findChildViewById(rootBind, id);
      if (punchBar == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootBind, id);
      if (rlProgress == null) {
        break missingId;
      }

      // The field rlTelnoLixIng is filled from R.id.rl_study_punch_ing, so the field name and the
      // id differ, and renaming one does not change the other.
      id = R.id.rl_study_punch_ing;
      RelativeLayout rlTelnoLixIng = ViewBindings.findChildViewById(rootBind, id);
      if (rlTelnoLixIng == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootBind, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Likewise, tvTelnoLix is looked up under R.id.tv_study_punch rather than an id matching its
      // field name.
      id = R.id.tv_study_punch;
      TextView tvTelnoLix = ViewBindings.findChildViewById(rootBind, id);
      if (tvTelnoLix == null) {
        break missingId;
      }

      id = R.id.tv_target_time;
      TextView tvTargetTime = ViewBindings.findChildViewById(rootBind, id);
      if (tvTargetTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a RelativeLayout, or this
      // cast throws.
      return new ItemPunchStudyBinding((RelativeLayout) rootBind, bgImg, ivFinishHolder, punchBar,
          rlProgress, rlTelnoLixIng, tvProgress, tvTelnoLix, tvTargetTime);
    }
    // The message carries the full resource name of the missing id, such as
    // com.zenvetia.app:id/tv_progress.
    String missingId = rootBind.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
