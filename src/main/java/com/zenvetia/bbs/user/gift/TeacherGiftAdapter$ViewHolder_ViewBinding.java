/*
 * Finds a gift row's image and count views and stores them on the row holder, which
 * TeacherGiftAdapter's holder constructor triggers through ButterKnife.bind. unbind() nulls both
 * fields and throws if called a second time.
 */
package com.zenvetia.bbs.user.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class TeacherGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherGiftAdapter.ViewHolder target;

  @UiThread
  public TeacherGiftAdapter$ViewHolder_ViewBinding(TeacherGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // If either id is missing from the row layout, the lookup throws with the quoted field name.
    target.image = Utils.findRequiredViewAsType(source, ViewIds.gift_item_gift_image, "field 'image'", SimpleDraweeView.class);
    target.giftNO = Utils.findRequiredViewAsType(source, ViewIds.gift_item_gift_num, "field 'giftNO'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.giftNO = null;
  }
}
