/*
 * Binds the group bulletin screen into a GroupBulletinActivity: the author, time and content text,
 * the content and empty-state layouts, and a create button that gets a click listener. The button
 * is looked up once untyped, then cast for the target's field, and the same View is kept here.
 * This lets unbind detach the listener after it nulls every target field. The first unbind clears
 * target, so a second call throws IllegalStateException.
 */
package com.zenvetia.message.ui.chat.bulletin;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class GroupBulletinActivity_ViewBinding implements Unbinder {
  private GroupBulletinActivity target;

  /**
   * Same view as target.createBulletinBtn, kept untyped so unbind can remove its listener without
   * going through the target.
   */
  private View createBulletinView;

  @UiThread
  public GroupBulletinActivity_ViewBinding(final GroupBulletinActivity target, View source) {
    this.target = target;

    View view;
    target.userNameTv = Utils.findRequiredViewAsType(source, ResourceIds.user_name_tv, "field 'userNameTv'", TextView.class);
    target.publishTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.publish_time_tv, "field 'publishTimeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, ResourceIds.content_tv, "field 'contentTv'", TextView.class);
    target.bulletinContentRl = Utils.findRequiredViewAsType(source, ResourceIds.bulletin_content_rl, "field 'bulletinContentRl'", RelativeLayout.class);
    // An untyped lookup followed by castView gives a single View that serves the target field,
    // createBulletinView and setOnClickListener.
    view = Utils.findRequiredView(source, ResourceIds.create_bulletin_btn, "field 'createBulletinBtn' and method 'onViewClicked'");
    target.createBulletinBtn = Utils.castView(view, ResourceIds.create_bulletin_btn, "field 'createBulletinBtn'", Button.class);
    createBulletinView = view;
    view.setOnClickListener(new CreateBulletinClickListener(this, target));
    // These lookups run after the listener is attached. If one of these ids is missing,
    // construction fails with the listener already set on the button.
    target.noBulletinRl = Utils.findRequiredViewAsType(source, ResourceIds.no_bulletin_rl, "field 'noBulletinRl'", RelativeLayout.class);
    target.noBulletinTv1 = Utils.findRequiredViewAsType(source, ResourceIds.no_bulletin_tv1, "field 'noBulletinTv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBulletinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.publishTimeTv = null;
    target.contentTv = null;
    target.bulletinContentRl = null;
    target.createBulletinBtn = null;
    target.noBulletinRl = null;
    target.noBulletinTv1 = null;

    // The listener is removed only after the target's fields are cleared, using the reference kept
    // here because target.createBulletinBtn is already null.
    createBulletinView.setOnClickListener(null);
    createBulletinView = null;
  }
}
