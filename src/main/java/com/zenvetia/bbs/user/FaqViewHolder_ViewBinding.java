/*
 * Assigns the FAQ row's date, title, content, praise and comment views, plus the circle marker, to
 * the holder's fields, and clears them on unbind. The ids are the same ones the other row holders
 * here use, so one layout naming scheme serves several row types with different field sets.
 */
package com.zenvetia.bbs.user;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.BbsResources;

public class FaqViewHolder_ViewBinding<T extends FaqViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FaqViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The circle view needs only to exist under its id, while the other seven must also match
    // their declared class or construction throws.
    target.circle = Utils.findRequiredView(source, BbsResources.Id.my_dynamic_circle, "field 'circle'");
    target.tvDate = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fields are cleared before the target reference, so once this method returns the holder keeps
    // no views and the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.circle = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivPraise = null;
    target.tvPraiseCount = null;
    target.ivComment = null;
    target.tvCommentCount = null;

    this.target = null;
  }
}
