/*
 * Binds AlbumDetailActivity's pager from a source view and clears it in unbind. The constructor
 * fails if the layout lacks the pager id, and a second unbind throws IllegalStateException.
 */
package com.zenvetia.bbs.user.album;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  private AlbumDetailActivity target;

  @UiThread
  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target, View source) {
    this.target = target;

    target.albumDetailViewpager = Utils.findRequiredViewAsType(source, ViewIds.album_detail_viewpager, "field 'albumDetailViewpager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumDetailViewpager = null;
  }
}
