/*
 * Connects a bottom-list row's ViewHolder to the five views of its inflated row by id: the video
 * image, the nearest badge, and the name, address and telephone texts. Each lookup is required and
 * typed, so a missing or mismatched view throws at bind time. unbind nulls the five fields and
 * releases the target, and calling it again throws rather than clearing twice.
 */
package com.zenvetia.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

public class SchoolMapActivity$BottomListAdapter$ViewHolder_ViewBinding<T extends SchoolMapActivity.BottomListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolMapActivity$BottomListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.videoImage = Utils.findRequiredViewAsType(source, R.id.mapBottomVideoImage, "field 'videoImage'", SimpleDraweeView.class);
    target.schoolNearest = Utils.findRequiredViewAsType(source, R.id.schoolNearest, "field 'schoolNearest'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
    target.schoolAddress = Utils.findRequiredViewAsType(source, R.id.schoolAddress, "field 'schoolAddress'", TextView.class);
    target.schoolTel = Utils.findRequiredViewAsType(source, R.id.schoolTel, "field 'schoolTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference also serves as the bound flag, which is why it is nulled last, after
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoImage = null;
    target.schoolNearest = null;
    target.schoolName = null;
    target.schoolAddress = null;
    target.schoolTel = null;

    this.target = null;
  }
}
