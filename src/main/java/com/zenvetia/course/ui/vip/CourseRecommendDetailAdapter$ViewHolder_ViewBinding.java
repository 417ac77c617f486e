/*
 * Binds the four fields of CourseRecommendDetailAdapter.ViewHolder to their views in an inflated
 * list row, and clears them again on unbind.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.R;

public class CourseRecommendDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseRecommendDetailAdapter.ViewHolder target;

  @UiThread
  public CourseRecommendDetailAdapter$ViewHolder_ViewBinding(CourseRecommendDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming this field, when the id is absent or the view has
    // another type, so a layout mismatch shows up when the row is bound.
    target.image = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_lv_item_image, "field 'image'", SimpleDraweeView.class);
    target.promotion = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_lv_item_tv_promotion, "field 'promotion'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_lv_item_tv_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_lv_item_tv_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecommendDetailAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.promotion = null;
    target.title = null;
    target.price = null;
  }
}
