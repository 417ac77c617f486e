/*
 * Assigns the big-event row's views to the holder's fields by id in one pass, and releases them
 * again in unbind. unbind nulls each field and then the target reference, so only the first unbind
 * call succeeds and any later one throws.
 */
package com.zenvetia.bbs.user;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.BbsResources;

public class BigEventViewHolder_ViewBinding<T extends BigEventViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BigEventViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // circle is taken as a plain View, so it gets no type check; every other lookup checks the
    // class and throws on a missing id or a mismatch, e.g. iv_icon must be a SimpleDraweeView.
    target.circle = Utils.findRequiredView(source, BbsResources.Id.my_dynamic_circle, "field 'circle'");
    target.tvDate = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, so a double release fails here with a clear
    // message instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.circle = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvContent = null;
    target.tvRemark = null;
    target.ivPraise = null;
    target.tvPraiseCount = null;

    this.target = null;
  }
}
