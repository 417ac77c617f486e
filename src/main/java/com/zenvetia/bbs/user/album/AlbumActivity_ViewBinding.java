/*
 * Binds AlbumActivity's grid, add-photo text, add and delete images, and bottom button from a
 * source view, and releases them in unbind. The constructor fails if any of these ids is missing
 * from the layout. Only the bottom button gets a click listener, and the binding keeps its own
 * reference to that view so unbind can detach the listener after the activity fields are nulled. A
 * second unbind throws IllegalStateException.
 */
package com.zenvetia.bbs.user.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View bottomButtonView;

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    target.photoList = Utils.findRequiredViewAsType(source, ViewIds.usercenter_recyclerView, "field 'photoList'", RecyclerView.class);
    target.viewAddPhoto = Utils.findRequiredViewAsType(source, ViewIds.usercenter_album_addphoto, "field 'viewAddPhoto'", TextView.class);
    target.addImage = Utils.findRequiredViewAsType(source, ViewIds.album_add_image, "field 'addImage'", ImageView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, ViewIds.album_delete_image, "field 'deleteImage'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.usercenter_album_bottom_btn, "field 'bottomButton' and method 'onClick'");
    target.bottomButton = view;
    bottomButtonView = view;
    // bottomButton is stored as a plain View and is not cast, because the activity only toggles
    // its visibility and checks its id in onClick.
    view.setOnClickListener(new BottomButtonClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoList = null;
    target.viewAddPhoto = null;
    target.addImage = null;
    target.deleteImage = null;
    target.bottomButton = null;

    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
  }
}
