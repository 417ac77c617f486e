/*
 * Looks up the interaction row's child views by id in a given root view, stores them in an
 * InteractHolder's fields, and clears them later. All lookups run in the constructor, so the row
 * layout must hold every id. Unbind may run only once, because the binding forgets its holder on
 * the first call.
 */
package com.zenvetia.message.ui.activity.notifyhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

public class InteractHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value is how a repeat unbind is detected.
   */
  private InteractHolder target;

  @UiThread
  public InteractHolder_ViewBinding(InteractHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; a missing view
    // or a wrong type throws IllegalStateException naming the field.
    target.interactUserImage = Utils.findRequiredViewAsType(source, ResourceIds.interact_user_image, "field 'interactUserImage'", SimpleDraweeView.class);
    target.interactContentQuestion = Utils.findRequiredViewAsType(source, ResourceIds.interact_content_question, "field 'interactContentQuestion'", TextView.class);
    target.interactContentImage = Utils.findRequiredViewAsType(source, ResourceIds.interact_content_image, "field 'interactContentImage'", SimpleDraweeView.class);
    target.interactViewswitch = Utils.findRequiredViewAsType(source, ResourceIds.interact_viewswitch, "field 'interactViewswitch'", ViewSwitcher.class);
    target.interactName = Utils.findRequiredViewAsType(source, ResourceIds.interact_name, "field 'interactName'", TextView.class);
    target.interactNameDesc = Utils.findRequiredViewAsType(source, ResourceIds.interact_name_desc, "field 'interactNameDesc'", TextView.class);
    target.interactContent = Utils.findRequiredViewAsType(source, ResourceIds.interact_content, "field 'interactContent'", TextView.class);
    target.interactTime = Utils.findRequiredViewAsType(source, ResourceIds.interact_time, "field 'interactTime'", TextView.class);
    // The read-status marker is bound as a plain View without a cast, so any view type fits in the
    // layout.
    target.interactReadStatus = Utils.findRequiredView(source, ResourceIds.interact_read_status, "field 'interactReadStatus'");
    target.vipTeacherIcon = Utils.findRequiredViewAsType(source, ResourceIds.vip_teacher_icon, "field 'vipTeacherIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.interactUserImage = null;
    target.interactContentQuestion = null;
    target.interactContentImage = null;
    target.interactViewswitch = null;
    target.interactName = null;
    target.interactNameDesc = null;
    target.interactContent = null;
    target.interactTime = null;
    target.interactReadStatus = null;
    target.vipTeacherIcon = null;
  }
}
