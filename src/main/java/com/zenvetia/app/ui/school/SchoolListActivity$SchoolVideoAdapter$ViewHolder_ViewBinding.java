/*
 * Binds one list row's views onto a SchoolVideoAdapter.ViewHolder and later releases them. The
 * constructor looks up each view by id in the row view and assigns it to the holder's fields, and
 * unbind nulls the same fields. ButterKnife.bind(this, convertView) in the ViewHolder constructor
 * reaches this class by its name.
 */
package com.zenvetia.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

public class SchoolListActivity$SchoolVideoAdapter$ViewHolder_ViewBinding<T extends SchoolListActivity.SchoolVideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolListActivity$SchoolVideoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.videoImage = Utils.findRequiredViewAsType(source, R.id.school_videoImage, "field 'videoImage'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'name'", TextView.class);
    target.thumbCount = Utils.findRequiredViewAsType(source, R.id.school_thumb, "field 'thumbCount'", TextView.class);
    target.playCount = Utils.findRequiredViewAsType(source, R.id.school_playCount, "field 'playCount'", TextView.class);
    target.thumbBtn = Utils.findRequiredViewAsType(source, R.id.school_thumbBtn, "field 'thumbBtn'", ImageView.class);
    // The five avatar views go into one list in id order, 1 to 5, which is the index order getView
    // uses. Each lookup is required, so a missing id throws rather than leaving a gap.
    target.headPortraits = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.school_circle_headPortrait1, "field 'headPortraits'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.school_circle_headPortrait2, "field 'headPortraits'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.school_circle_headPortrait3, "field 'headPortraits'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.school_circle_headPortrait4, "field 'headPortraits'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.school_circle_headPortrait5, "field 'headPortraits'", SimpleDraweeView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoImage = null;
    target.name = null;
    target.thumbCount = null;
    target.playCount = null;
    target.thumbBtn = null;
    target.headPortraits = null;

    this.target = null;
  }
}
