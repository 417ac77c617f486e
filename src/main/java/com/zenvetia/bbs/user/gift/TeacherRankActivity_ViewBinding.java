/*
 * Finds a gift-rank screen's list, bottom text and teacher header views and stores them on
 * TeacherRankActivity. The header views use the same rank_header ids that the rank rows use. They
 * are looked up here from the activity's own source view. unbind() nulls every field and throws on
 * a second call. No click listeners are attached here, so there is nothing else to detach.
 */
package com.zenvetia.bbs.user.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class TeacherRankActivity_ViewBinding implements Unbinder {
  private TeacherRankActivity target;

  @UiThread
  public TeacherRankActivity_ViewBinding(TeacherRankActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these seven ids throws with the quoted
    // field name.
    target.list = Utils.findRequiredViewAsType(source, ViewIds.gift_rank_list, "field 'list'", RecyclerView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, ViewIds.gift_rank_bottombar, "field 'bottomText'", TextView.class);
    // headerLayout is found as a plain View, with no type cast.
    target.headerLayout = Utils.findRequiredView(source, ViewIds.rank_header_viewgroup, "field 'headerLayout'");
    target.headerName = Utils.findRequiredViewAsType(source, ViewIds.rank_header_name, "field 'headerName'", TextView.class);
    target.headerIdentity = Utils.findRequiredViewAsType(source, ViewIds.rank_header_identity, "field 'headerIdentity'", TextView.class);
    target.sexImage = Utils.findRequiredViewAsType(source, ViewIds.rank_header_sex, "field 'sexImage'", ImageView.class);
    target.headerPortrait = Utils.findRequiredViewAsType(source, ViewIds.rank_header_image, "field 'headerPortrait'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRankActivity target = this.target;
    // A repeated unbind() fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.bottomText = null;
    target.headerLayout = null;
    target.headerName = null;
    target.headerIdentity = null;
    target.sexImage = null;
    target.headerPortrait = null;
  }
}
