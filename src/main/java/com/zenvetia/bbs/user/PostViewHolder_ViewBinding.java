/*
 * Assigns the post row's views to the holder's fields, including a rich-text content view, an
 * empty-content image, an image grid and section, praise and comment counters, and clears them on
 * unbind. Construction fails on the first id that is missing or of the wrong class, so the row
 * layout must provide all eleven. unbind may be called only once; the second call throws.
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
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public class PostViewHolder_ViewBinding<T extends PostViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PostViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.circle = Utils.findRequiredView(source, BbsResources.Id.my_dynamic_circle, "field 'circle'");
    target.tvDate = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_title, "field 'tvTitle'", TextView.class);
    // tvContent is checked against WeiboTextView rather than TextView, so a layout that places a
    // plain TextView under tv_content makes this lookup throw.
    target.tvContent = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_content, "field 'tvContent'", WeiboTextView.class);
    target.ivEmptyContent = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_post_empty_content, "field 'ivEmptyContent'", ImageView.class);
    // imageLayout comes from vg_content_image and must be a SectionInfoPostImageLayout, not a
    // generic ViewGroup.
    target.imageLayout = Utils.findRequiredViewAsType(source, BbsResources.Id.vg_content_image, "field 'imageLayout'", SectionInfoPostImageLayout.class);
    target.tvSection = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_section, "field 'tvSection'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, BbsResources.Id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, BbsResources.Id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the null check every field is reset, then target itself, which is what makes a second
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.circle = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivEmptyContent = null;
    target.imageLayout = null;
    target.tvSection = null;
    target.ivPraise = null;
    target.tvPraiseCount = null;
    target.ivComment = null;
    target.tvCommentCount = null;

    this.target = null;
  }
}
