/*
 * View-binding holder for the downloading-courseware layout, whose root is a HorizontalScrollView.
 * inflate builds the tree from the layout resource, optionally adds the root to a parent, and
 * hands it to bind. bind looks up ten child views by id in a fixed order and takes the root itself
 * for the scroll-view field. It builds the holder only when every lookup succeeds; the first
 * missing id stops the search and is reported in a NullPointerException. Each public static method
 * first offers its arguments to PatchProxy.proxy through the shared changeQuickRedirect and
 * returns the proxy's result when it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.zenvetia.course.ui.Download.DownloadDeleteButton;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewDownloadingCoursewareBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final DownloadDeleteButton viewDownloadingResourceBtnDelete1;

  @NonNull
  public final CheckBoxInListView viewDownloadingResourceCheckbox;

  @NonNull
  public final ImageView viewDownloadingResourceIvPic;

  @NonNull
  public final RelativeLayout viewDownloadingResourceRlCheckbox;

  @NonNull
  public final RelativeLayout viewDownloadingResourceRlMain;

  /**
   * Never looked up by id: bind assigns the root here, so getRoot() and this field return the same
   * instance.
   */
  @NonNull
  public final HorizontalScrollView viewDownloadingResourceScrollview;

  @NonNull
  public final TextView viewDownloadingResourceTvIntroduction;

  @NonNull
  public final ImageView viewDownloadingResourceTvIntroductionImage;

  @NonNull
  public final LinearLayout viewDownloadingResourceTvIntroductionLayout;

  @NonNull
  public final TextView viewDownloadingResourceTvSize;

  @NonNull
  public final TextView viewDownloadingResourceTvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private ViewDownloadingCoursewareBinding(@NonNull HorizontalScrollView rootView,
      @NonNull DownloadDeleteButton viewDownloadingResourceBtnDelete1,
      @NonNull CheckBoxInListView viewDownloadingResourceCheckbox,
      @NonNull ImageView viewDownloadingResourceIvPic,
      @NonNull RelativeLayout viewDownloadingResourceRlCheckbox,
      @NonNull RelativeLayout viewDownloadingResourceRlMain,
      @NonNull HorizontalScrollView viewDownloadingResourceScrollview,
      @NonNull TextView viewDownloadingResourceTvIntroduction,
      @NonNull ImageView viewDownloadingResourceTvIntroductionImage,
      @NonNull LinearLayout viewDownloadingResourceTvIntroductionLayout,
      @NonNull TextView viewDownloadingResourceTvSize, @NonNull TextView viewDownloadingResourceTvTitle) {
    this.rootView = rootView;
    this.viewDownloadingResourceBtnDelete1 = viewDownloadingResourceBtnDelete1;
    this.viewDownloadingResourceCheckbox = viewDownloadingResourceCheckbox;
    this.viewDownloadingResourceIvPic = viewDownloadingResourceIvPic;
    this.viewDownloadingResourceRlCheckbox = viewDownloadingResourceRlCheckbox;
    this.viewDownloadingResourceRlMain = viewDownloadingResourceRlMain;
    this.viewDownloadingResourceScrollview = viewDownloadingResourceScrollview;
    this.viewDownloadingResourceTvIntroduction = viewDownloadingResourceTvIntroduction;
    this.viewDownloadingResourceTvIntroductionImage = viewDownloadingResourceTvIntroductionImage;
    this.viewDownloadingResourceTvIntroductionLayout = viewDownloadingResourceTvIntroductionLayout;
    this.viewDownloadingResourceTvSize = viewDownloadingResourceTvSize;
    this.viewDownloadingResourceTvTitle = viewDownloadingResourceTvTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewDownloadingCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20094, new Class[]{LayoutInflater.class},
        ViewDownloadingCoursewareBinding.class);
    if (result.isSupported) {
        return (ViewDownloadingCoursewareBinding) result.result;
    } else {
        // Inflates with no parent and no attachment; the caller is left to place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is {@code null}.
   */
  @NonNull
  public static ViewDownloadingCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20095, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ViewDownloadingCoursewareBinding.class);
    if (result.isSupported) {
        return (ViewDownloadingCoursewareBinding) result.result;
    } else {
        // Passing false makes inflate return the layout root itself rather than the parent, which
        // is what bind expects; attaching happens by hand below.
        View root = inflater.inflate(LayoutIds.view_downloading_courseware, parent, false);
        if (attachToParent)  {
          // The root is added before bind runs, so a missing child makes bind throw while the new
          // root is already in the parent.
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static ViewDownloadingCoursewareBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20096, new Class[]{View.class},
        ViewDownloadingCoursewareBinding.class);
    if (result.isSupported) {
        return (ViewDownloadingCoursewareBinding) result.result;
    } else {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            id = ViewIds.view_downloading_resource_btn_delete1;
            // findChildViewById is generic, so the returned view is cast to DownloadDeleteButton
            // here; a view of another class under this id throws ClassCastException instead of
            // taking the missing-id path.
            DownloadDeleteButton viewDownloadingResourceBtnDelete1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceBtnDelete1 == null) {
                break missingId;
            }
            id = ViewIds.view_downloading_resource_checkbox;
            CheckBoxInListView viewDownloadingResourceCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceCheckbox == null) {
                break missingId;
            }
            id = ViewIds.view_downloading_resource_iv_pic;
            ImageView viewDownloadingResourceIvPic = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceIvPic == null) {
                break missingId;
            }
            id = ViewIds.view_downloading_resource_rl_checkbox;
            RelativeLayout viewDownloadingResourceRlCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceRlCheckbox == null) {
                break missingId;
            }
            id = ViewIds.view_downloading_resource_rl_main;
            RelativeLayout viewDownloadingResourceRlMain = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceRlMain == null) {
                break missingId;
            }
            // The scroll view is the root, and findChildViewById searches only the root's
            // descendants, so the root is cast directly instead of looked up. A root of another
            // type throws ClassCastException here, after five lookups and before the rest.
            HorizontalScrollView viewDownloadingResourceScrollview = (HorizontalScrollView) rootView;

            id = ViewIds.view_downloading_resource_tv_introduction;
            TextView viewDownloadingResourceTvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceTvIntroduction == null) {
                break missingId;
            }
            id = ViewIds.view_downloading_resource_tv_introduction_image;
            ImageView viewDownloadingResourceTvIntroductionImage = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceTvIntroductionImage == null) {
                break missingId;
            }
            id = ViewIds.view_downloading_resource_tv_introduction_layout;
            LinearLayout viewDownloadingResourceTvIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceTvIntroductionLayout == null) {
                break missingId;
            }
            id = ViewIds.view_downloading_resource_tv_size;
            TextView viewDownloadingResourceTvSize = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceTvSize == null) {
                break missingId;
            }
            // Example: if every view up to the size text is present but the title text is missing,
            // id now holds view_downloading_resource_tv_title, and that name is what
            // getResourceName puts in the message.
            id = ViewIds.view_downloading_resource_tv_title;
            TextView viewDownloadingResourceTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadingResourceTvTitle == null) {
                break missingId;
            }
            return new ViewDownloadingCoursewareBinding((HorizontalScrollView) rootView,
                    viewDownloadingResourceBtnDelete1, viewDownloadingResourceCheckbox,
                    viewDownloadingResourceIvPic, viewDownloadingResourceRlCheckbox,
                    viewDownloadingResourceRlMain, viewDownloadingResourceScrollview,
                    viewDownloadingResourceTvIntroduction, viewDownloadingResourceTvIntroductionImage,
                    viewDownloadingResourceTvIntroductionLayout, viewDownloadingResourceTvSize,
                    viewDownloadingResourceTvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message; this
        // line is reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
