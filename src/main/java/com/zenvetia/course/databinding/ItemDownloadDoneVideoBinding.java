/*
 * Binds an inflated download row for video to typed view references. inflate builds the tree from
 * LayoutIds.item_download_done_video and passes it to bind, which resolves each required child by
 * id in a fixed order and constructs the holder. The root must be a MyHorizontalScrollView and is
 * also stored as the scroll-view field. The first child that is not found stops bind with a
 * NullPointerException naming its id. Every static method first consults PatchProxy through the
 * shared changeQuickRedirect field and returns the proxy's result when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The child ids reuse the item_download_done_resource_ prefix. findChildViewById searches only
 * under the given root, so the same ids in another layout do not clash.
 */
public final class ItemDownloadDoneVideoBinding implements ViewBinding {
  /**
   * Shared by all three static methods as the redirect argument to PatchProxy.proxy; a result
   * marked supported replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Refers to the same view as itemDownloadDoneResourceScrollview; bind supplies the root for
   * both.
   */
  @NonNull
  private final MyHorizontalScrollView rootView;

  @NonNull
  public final CheckBoxInListView itemDownloadDoneResourceCheckbox;

  @NonNull
  public final ImageView itemDownloadDoneResourceIvNotice;

  @NonNull
  public final ImageView itemDownloadDoneResourceIvPic;

  @NonNull
  public final LinearLayout itemDownloadDoneResourceLlMain;

  @NonNull
  public final RelativeLayout itemDownloadDoneResourceRlCheckbox;

  @NonNull
  public final RelativeLayout itemDownloadDoneResourceRlMain;

  /**
   * Filled with the cast root view, not with a child lookup.
   */
  @NonNull
  public final MyHorizontalScrollView itemDownloadDoneResourceScrollview;

  @NonNull
  public final TextView itemDownloadDoneResourceTotalTime;

  @NonNull
  public final TextView itemDownloadDoneResourceTvIntroduction;

  @NonNull
  public final TextView itemDownloadDoneResourceTvSize;

  @NonNull
  public final TextView itemDownloadDoneResourceTvTime;

  @NonNull
  public final TextView itemDownloadDoneResourceTvTitle;

  /**
   * Only bind calls this, and only after all lookups have succeeded, so the arguments are stored
   * without checks.
   */
  private ItemDownloadDoneVideoBinding(@NonNull MyHorizontalScrollView rootView,
      @NonNull CheckBoxInListView itemDownloadDoneResourceCheckbox,
      @NonNull ImageView itemDownloadDoneResourceIvNotice,
      @NonNull ImageView itemDownloadDoneResourceIvPic,
      @NonNull LinearLayout itemDownloadDoneResourceLlMain,
      @NonNull RelativeLayout itemDownloadDoneResourceRlCheckbox,
      @NonNull RelativeLayout itemDownloadDoneResourceRlMain,
      @NonNull MyHorizontalScrollView itemDownloadDoneResourceScrollview,
      @NonNull TextView itemDownloadDoneResourceTotalTime,
      @NonNull TextView itemDownloadDoneResourceTvIntroduction,
      @NonNull TextView itemDownloadDoneResourceTvSize,
      @NonNull TextView itemDownloadDoneResourceTvTime,
      @NonNull TextView itemDownloadDoneResourceTvTitle) {
    this.rootView = rootView;
    this.itemDownloadDoneResourceCheckbox = itemDownloadDoneResourceCheckbox;
    this.itemDownloadDoneResourceIvNotice = itemDownloadDoneResourceIvNotice;
    this.itemDownloadDoneResourceIvPic = itemDownloadDoneResourceIvPic;
    this.itemDownloadDoneResourceLlMain = itemDownloadDoneResourceLlMain;
    this.itemDownloadDoneResourceRlCheckbox = itemDownloadDoneResourceRlCheckbox;
    this.itemDownloadDoneResourceRlMain = itemDownloadDoneResourceRlMain;
    this.itemDownloadDoneResourceScrollview = itemDownloadDoneResourceScrollview;
    this.itemDownloadDoneResourceTotalTime = itemDownloadDoneResourceTotalTime;
    this.itemDownloadDoneResourceTvIntroduction = itemDownloadDoneResourceTvIntroduction;
    this.itemDownloadDoneResourceTvSize = itemDownloadDoneResourceTvSize;
    this.itemDownloadDoneResourceTvTime = itemDownloadDoneResourceTvTime;
    this.itemDownloadDoneResourceTvTitle = itemDownloadDoneResourceTvTitle;
  }

  @Override
  @NonNull
  public MyHorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, so nothing is attached and no parent
   * supplies layout params.
   */
  @NonNull
  public static ItemDownloadDoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The Object and Class arrays describe this exact one-argument overload to the proxy.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19322, new Class[]{LayoutInflater.class}, ItemDownloadDoneVideoBinding.class);
    if (result.isSupported) {
      return (ItemDownloadDoneVideoBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at parent.addView, so callers that attach must
   * pass a parent.
   */
  @NonNull
  public static ItemDownloadDoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels to the proxy as a Byte of 1 or 0, although the signature array lists
    // boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19323, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDownloadDoneVideoBinding.class);
    if (result.isSupported) {
      return (ItemDownloadDoneVideoBinding) result.result;
    }
    // Inflating with attachToRoot false returns the row root itself, which bind needs; the parent
    // still provides layout params, and attaching happens separately below.
    View root = inflater.inflate(LayoutIds.item_download_done_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the layout surfaces here as bind's NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDoneVideoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19324, new Class[]{View.class}, ItemDownloadDoneVideoBinding.class);
    if (result.isSupported) {
      return (ItemDownloadDoneVideoBinding) result.result;
    }
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first null lookup breaks out of this block with id left at that lookup's value. Example:
    // if the first six lookups pass but total_time is absent, the message names
    // item_download_done_resource_total_time.
    missingId: {
      id = ViewIds.item_download_done_resource_checkbox;
      CheckBoxInListView itemDownloadDoneResourceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceCheckbox == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_iv_notice;
      ImageView itemDownloadDoneResourceIvNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceIvNotice == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_iv_pic;
      ImageView itemDownloadDoneResourceIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceIvPic == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_ll_main;
      LinearLayout itemDownloadDoneResourceLlMain = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceLlMain == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_rl_checkbox;
      RelativeLayout itemDownloadDoneResourceRlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceRlCheckbox == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_rl_main;
      RelativeLayout itemDownloadDoneResourceRlMain = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceRlMain == null) {
        break missingId;
      }

      // Casting here, after six successful lookups, means a non-scroll-view root fails with
      // ClassCastException and not with the missing-view message.
      MyHorizontalScrollView itemDownloadDoneResourceScrollview = (MyHorizontalScrollView) rootView;

      // Lookups after the cast continue in field order, starting with total_time and ending with
      // tv_title.
      id = ViewIds.item_download_done_resource_total_time;
      TextView itemDownloadDoneResourceTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTotalTime == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_tv_introduction;
      TextView itemDownloadDoneResourceTvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvIntroduction == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_tv_size;
      TextView itemDownloadDoneResourceTvSize = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvSize == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_tv_time;
      TextView itemDownloadDoneResourceTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvTime == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_tv_title;
      TextView itemDownloadDoneResourceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvTitle == null) {
        break missingId;
      }

      // Runs only when all eleven lookups have returned a view; the root cast is repeated for the
      // rootView parameter.
      return new ItemDownloadDoneVideoBinding((MyHorizontalScrollView) rootView,
          itemDownloadDoneResourceCheckbox, itemDownloadDoneResourceIvNotice,
          itemDownloadDoneResourceIvPic, itemDownloadDoneResourceLlMain,
          itemDownloadDoneResourceRlCheckbox, itemDownloadDoneResourceRlMain,
          itemDownloadDoneResourceScrollview, itemDownloadDoneResourceTotalTime,
          itemDownloadDoneResourceTvIntroduction, itemDownloadDoneResourceTvSize,
          itemDownloadDoneResourceTvTime, itemDownloadDoneResourceTvTitle);
    }
    // Converts the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
