package com.zenvetia.message.ui.lorvedor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.widget.LinearLabelView;

/**
 * Binds the five row views into a LorvedorAdapter.ViewHolder. ButterKnife.bind in the ViewHolder
 * constructor reaches this class once for each newly inflated row.
 */
public class LorvedorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LorvedorAdapter.ViewHolder target;

  @UiThread
  public LorvedorAdapter$ViewHolder_ViewBinding(LorvedorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All five ids must exist in item_lorvedor_list. A missing one throws inside getView when a
    // new row is inflated.
    target.userAvatar = Utils.findRequiredViewAsType(source, ResourceIds.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, ResourceIds.user_name, "field 'userName'", TextView.class);
    target.labelLl = Utils.findRequiredViewAsType(source, ResourceIds.label_ll, "field 'labelLl'", LinearLabelView.class);
    target.userIntro = Utils.findRequiredViewAsType(source, ResourceIds.user_intro, "field 'userIntro'", TextView.class);
    target.recentlyTv = Utils.findRequiredViewAsType(source, ResourceIds.recently_tv, "field 'recentlyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LorvedorAdapter.ViewHolder target = this.target;
    // unbind can be called only once per holder. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.labelLl = null;
    target.userIntro = null;
    target.recentlyTv = null;
  }
}
