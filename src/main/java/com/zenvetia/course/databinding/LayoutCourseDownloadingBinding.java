/*
 * Wraps the course-downloading layout so callers reach its twelve child views through typed fields
 * instead of repeated lookups. The one-argument inflate calls the three-argument inflate, which
 * inflates the layout and passes the root to bind; bind finds each child, or throws naming the
 * first missing id. Every static method first asks PatchProxy for a replacement result and returns
 * it when one is reported, skipping the rest of its body. The constructor is private, so instances
 * come only from bind, and two children, the search header and the toolbar, are held as nested
 * bindings.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutCourseDownloadingBinding implements ViewBinding {
  /**
   * The view bind was given, held as a RelativeLayout; bind casts to this type, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomCourseDownload;

  @NonNull
  public final LinearLayout llBottomCourseEdit;

  /**
   * Holds the search_header view wrapped in its own binding type, so its inner views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final CourseDownloadSearchHeaderLayoutBinding searchHeader;

  @NonNull
  public final TabLayout tablayoutCourseDownload;

  /**
   * Same pattern as searchHeader, using the toolbar binding from the core package.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvAllDownload;

  @NonNull
  public final TextView tvCourseDownloadingNum;

  @NonNull
  public final TextView tvGotoCourseEdit;

  @NonNull
  public final TextView tvGotoMyDownload;

  @NonNull
  public final View vDividerCourseDownload;

  @NonNull
  public final ViewPager vpCourseDownload;

  /**
   * Has no null checks of its own; it relies on bind having rejected every lookup that came back
   * null.
   */
  private LayoutCourseDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomCourseDownload, @NonNull LinearLayout llBottomCourseEdit,
      @NonNull CourseDownloadSearchHeaderLayoutBinding searchHeader,
      @NonNull TabLayout tablayoutCourseDownload, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAllDelete, @NonNull TextView tvAllDownload,
      @NonNull TextView tvCourseDownloadingNum, @NonNull TextView tvGotoCourseEdit,
      @NonNull TextView tvGotoMyDownload, @NonNull View vDividerCourseDownload,
      @NonNull ViewPager vpCourseDownload) {
    this.rootView = rootView;
    this.llBottomCourseDownload = llBottomCourseDownload;
    this.llBottomCourseEdit = llBottomCourseEdit;
    this.searchHeader = searchHeader;
    this.tablayoutCourseDownload = tablayoutCourseDownload;
    this.toolbar = toolbar;
    this.tvAllDelete = tvAllDelete;
    this.tvAllDownload = tvAllDownload;
    this.tvCourseDownloadingNum = tvCourseDownloadingNum;
    this.tvGotoCourseEdit = tvGotoCourseEdit;
    this.tvGotoMyDownload = tvGotoMyDownload;
    this.vDividerCourseDownload = vDividerCourseDownload;
    this.vpCourseDownload = vpCourseDownload;
  }

  /**
   * Returns the same root on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params declared on the root in XML are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static LayoutCourseDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy receives the arguments, their declared types and the return type; only when
    // isSupported is set is its result returned instead of running the body.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19693, new Class[]{LayoutInflater.class}, LayoutCourseDownloadingBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseDownloadingBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the Object array boxed as a Byte, 1 for true and 0 for false.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19694, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCourseDownloadingBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseDownloadingBinding) proxyResult.result;
    }
    // Always inflates with attach set to false; parent only lets the root's layout params be built
    // for it, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.layout_course_downloading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException, so
      // callers asking to attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDownloadingBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19695, new Class[]{View.class}, LayoutCourseDownloadingBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseDownloadingBinding) proxyResult.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the error path, with id still set to the
    // lookup that failed; reaching the return means every view was found.
    missingId: {
      id = ViewIds.ll_bottom_course_download;
      LinearLayout llBottomCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCourseDownload == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom_course_edit;
      LinearLayout llBottomCourseEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCourseEdit == null) {
        break missingId;
      }

      id = ViewIds.search_header;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // The header is bound into its own type before the remaining lookups run, using the view
      // just found.
      CourseDownloadSearchHeaderLayoutBinding binding_searchHeader = CourseDownloadSearchHeaderLayoutBinding.bind(searchHeader);

      id = ViewIds.tablayout_course_download;
      TabLayout tablayoutCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutCourseDownload == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_all_delete;
      TextView tvAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDelete == null) {
        break missingId;
      }

      id = ViewIds.tv_all_download;
      TextView tvAllDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDownload == null) {
        break missingId;
      }

      id = ViewIds.tv_course_downloading_num;
      TextView tvCourseDownloadingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDownloadingNum == null) {
        break missingId;
      }

      id = ViewIds.tv_goto_course_edit;
      TextView tvGotoCourseEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCourseEdit == null) {
        break missingId;
      }

      id = ViewIds.tv_goto_my_download;
      TextView tvGotoMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoMyDownload == null) {
        break missingId;
      }

      id = ViewIds.v_divider_course_download;
      View vDividerCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCourseDownload == null) {
        break missingId;
      }

      id = ViewIds.vp_course_download;
      ViewPager vpCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDownload == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutCourseDownloadingBinding((RelativeLayout) rootView, llBottomCourseDownload,
          llBottomCourseEdit, binding_searchHeader, tablayoutCourseDownload, binding_toolbar,
          tvAllDelete, tvAllDownload, tvCourseDownloadingNum, tvGotoCourseEdit, tvGotoMyDownload,
          vDividerCourseDownload, vpCourseDownload);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a view absent from the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * One static field shared by the three static methods and passed into each PatchProxy call;
   * nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
