/*
 * Binds one inflated download row to typed view references. inflate builds the view tree from
 * LayoutIds.item_download_done_resource and hands it to bind, which looks up each required child
 * by id and builds the holder. The root must itself be a MyHorizontalScrollView, and it also fills
 * the scroll-view field. A missing child makes bind throw a NullPointerException that names the
 * first id not found. Each static entry point first offers the call to PatchProxy with the shared
 * changeQuickRedirect field, and runs its own body only when the returned result is not marked
 * supported.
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
 * Instances come only from bind, because the constructor is private; every view field is final, so
 * the references found there never change.
 */
public final class ItemDownloadDoneResourceBinding implements ViewBinding {
  /**
   * Static and mutable, and passed to every PatchProxy.proxy call in this class; when the proxy
   * reports a call as supported, the method returns the proxy's result instead of running its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Same object as itemDownloadDoneResourceScrollview, since bind passes the root view for both;
   * getRoot returns it.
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
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final MyHorizontalScrollView itemDownloadDoneResourceScrollview;

  @NonNull
  public final TextView itemDownloadDoneResourceTvIntroduction;

  @NonNull
  public final ImageView itemDownloadDoneResourceTvIntroductionImage;

  @NonNull
  public final LinearLayout itemDownloadDoneResourceTvIntroductionLayout;

  @NonNull
  public final TextView itemDownloadDoneResourceTvSize;

  @NonNull
  public final TextView itemDownloadDoneResourceTvTitle;

  /**
   * Stores the views bind already resolved, without checking them; bind only calls it after every
   * lookup returned non-null.
   */
  private ItemDownloadDoneResourceBinding(@NonNull MyHorizontalScrollView rootView,
      @NonNull CheckBoxInListView itemDownloadDoneResourceCheckbox,
      @NonNull ImageView itemDownloadDoneResourceIvNotice,
      @NonNull ImageView itemDownloadDoneResourceIvPic,
      @NonNull LinearLayout itemDownloadDoneResourceLlMain,
      @NonNull RelativeLayout itemDownloadDoneResourceRlCheckbox,
      @NonNull RelativeLayout itemDownloadDoneResourceRlMain,
      @NonNull MyHorizontalScrollView itemDownloadDoneResourceScrollview,
      @NonNull TextView itemDownloadDoneResourceTvIntroduction,
      @NonNull ImageView itemDownloadDoneResourceTvIntroductionImage,
      @NonNull LinearLayout itemDownloadDoneResourceTvIntroductionLayout,
      @NonNull TextView itemDownloadDoneResourceTvSize,
      @NonNull TextView itemDownloadDoneResourceTvTitle) {
    this.rootView = rootView;
    this.itemDownloadDoneResourceCheckbox = itemDownloadDoneResourceCheckbox;
    this.itemDownloadDoneResourceIvNotice = itemDownloadDoneResourceIvNotice;
    this.itemDownloadDoneResourceIvPic = itemDownloadDoneResourceIvPic;
    this.itemDownloadDoneResourceLlMain = itemDownloadDoneResourceLlMain;
    this.itemDownloadDoneResourceRlCheckbox = itemDownloadDoneResourceRlCheckbox;
    this.itemDownloadDoneResourceRlMain = itemDownloadDoneResourceRlMain;
    this.itemDownloadDoneResourceScrollview = itemDownloadDoneResourceScrollview;
    this.itemDownloadDoneResourceTvIntroduction = itemDownloadDoneResourceTvIntroduction;
    this.itemDownloadDoneResourceTvIntroductionImage = itemDownloadDoneResourceTvIntroductionImage;
    this.itemDownloadDoneResourceTvIntroductionLayout = itemDownloadDoneResourceTvIntroductionLayout;
    this.itemDownloadDoneResourceTvSize = itemDownloadDoneResourceTvSize;
    this.itemDownloadDoneResourceTvTitle = itemDownloadDoneResourceTvTitle;
  }

  @Override
  @NonNull
  public MyHorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params in the XML have no
   * parent to be resolved against.
   */
  @NonNull
  public static ItemDownloadDoneResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // The arguments, a Class array matching this overload and the return type are handed to the
    // proxy, so it can stand in for exactly this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19319, new Class[]{LayoutInflater.class}, ItemDownloadDoneResourceBinding.class);
    if (result.isSupported) {
      return (ItemDownloadDoneResourceBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ItemDownloadDoneResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is passed as a Byte of 1 or 0, while the Class array still declares
    // boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19320, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDownloadDoneResourceBinding.class);
    if (result.isSupported) {
      return (ItemDownloadDoneResourceBinding) result.result;
    }
    // Passing the real parent with attachToRoot false lets the parent supply layout params without
    // adding the view. Attaching by hand below makes the returned value the row root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(LayoutIds.item_download_done_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflation fails with the same missing-view exception if the layout
    // lacks a required child.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, as long as it has every expected child and its root
   * is a MyHorizontalScrollView.
   */
  @NonNull
  public static ItemDownloadDoneResourceBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19321, new Class[]{View.class}, ItemDownloadDoneResourceBinding.class);
    if (result.isSupported) {
      return (ItemDownloadDoneResourceBinding) result.result;
    }
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out with id still holding that lookup's id, which skips
    // construction and reaches the throw. Example: if checkbox and iv_notice are found but iv_pic
    // is not, the block exits with id equal to item_download_done_resource_iv_pic.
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

      // The root is cast here rather than searched for. This cast runs only after the six lookups
      // above succeed, so a root of another type fails with ClassCastException and not with the
      // missing-view message.
      MyHorizontalScrollView itemDownloadDoneResourceScrollview = (MyHorizontalScrollView) rootView;

      id = ViewIds.item_download_done_resource_tv_introduction;
      TextView itemDownloadDoneResourceTvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvIntroduction == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_tv_introduction_image;
      ImageView itemDownloadDoneResourceTvIntroductionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvIntroductionImage == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_tv_introduction_layout;
      LinearLayout itemDownloadDoneResourceTvIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvIntroductionLayout == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_tv_size;
      TextView itemDownloadDoneResourceTvSize = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvSize == null) {
        break missingId;
      }

      id = ViewIds.item_download_done_resource_tv_title;
      TextView itemDownloadDoneResourceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadDoneResourceTvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter, so the same object is passed twice.
      return new ItemDownloadDoneResourceBinding((MyHorizontalScrollView) rootView,
          itemDownloadDoneResourceCheckbox, itemDownloadDoneResourceIvNotice,
          itemDownloadDoneResourceIvPic, itemDownloadDoneResourceLlMain,
          itemDownloadDoneResourceRlCheckbox, itemDownloadDoneResourceRlMain,
          itemDownloadDoneResourceScrollview, itemDownloadDoneResourceTvIntroduction,
          itemDownloadDoneResourceTvIntroductionImage, itemDownloadDoneResourceTvIntroductionLayout,
          itemDownloadDoneResourceTvSize, itemDownloadDoneResourceTvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
