/*
 * Holds typed references to every view of the downloads screen layout and builds them from an
 * inflated view tree. inflate(inflater) calls the three-argument inflate. That overload inflates
 * the layout without attaching it, adds it to the parent only when asked, and hands the root to
 * bind. bind looks up each required child by id, wraps the included search header and toolbar in
 * their own bindings, and throws if any lookup finds nothing. Before doing its own work, each
 * static entry point asks PatchProxy whether the shared changeQuickRedirect hook handles the call,
 * and returns that hook's result when it does.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class LayoutMyDownloadingBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; whenever the returned result
   * reports isSupported, the rest of inflate or bind is skipped and the hook's object is cast and
   * returned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Outer view of the inflated tree; it stays private and is reached only through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomCourseDownloading;

  @NonNull
  public final ConstraintLayout llBottomPrintEdit;

  @NonNull
  public final ProgressBar pbTopMyDownloading;

  @NonNull
  public final RelativeLayout rlMyDownloading;

  /**
   * Holds a nested binding, not a raw view: bind builds it from the view found under the
   * search_header id.
   */
  @NonNull
  public final CourseDownloadSearchHeaderLayoutBinding searchHeader;

  @NonNull
  public final TabLayout tablayoutCourseDownloading;

  /**
   * Nested ToolbarBinding from the core module, built in the same way from the view with the
   * toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllSelectCourseDownloading;

  @NonNull
  public final TextView tvDeleteCourseDownloading;

  @NonNull
  public final ShapeTextView tvPrint;

  @NonNull
  public final ShapeTextView tvPrintDelete;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSpaceMyDownloading;

  @NonNull
  public final View vDividerCourseDownloading;

  @NonNull
  public final ViewPager vpCourseDownloading;

  /**
   * Private, so instances come from bind, which passes only views it has already found non-null.
   */
  private LayoutMyDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomCourseDownloading, @NonNull ConstraintLayout llBottomPrintEdit,
      @NonNull ProgressBar pbTopMyDownloading, @NonNull RelativeLayout rlMyDownloading,
      @NonNull CourseDownloadSearchHeaderLayoutBinding searchHeader,
      @NonNull TabLayout tablayoutCourseDownloading, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAllSelectCourseDownloading, @NonNull TextView tvDeleteCourseDownloading,
      @NonNull ShapeTextView tvPrint, @NonNull ShapeTextView tvPrintDelete,
      @NonNull TextView tvSelected, @NonNull TextView tvSpaceMyDownloading,
      @NonNull View vDividerCourseDownloading, @NonNull ViewPager vpCourseDownloading) {
    this.rootView = rootView;
    this.llBottomCourseDownloading = llBottomCourseDownloading;
    this.llBottomPrintEdit = llBottomPrintEdit;
    this.pbTopMyDownloading = pbTopMyDownloading;
    this.rlMyDownloading = rlMyDownloading;
    this.searchHeader = searchHeader;
    this.tablayoutCourseDownloading = tablayoutCourseDownloading;
    this.toolbar = toolbar;
    this.tvAllSelectCourseDownloading = tvAllSelectCourseDownloading;
    this.tvDeleteCourseDownloading = tvDeleteCourseDownloading;
    this.tvPrint = tvPrint;
    this.tvPrintDelete = tvPrintDelete;
    this.tvSelected = tvSelected;
    this.tvSpaceMyDownloading = tvSpaceMyDownloading;
    this.vDividerCourseDownloading = vDividerCourseDownloading;
    this.vpCourseDownloading = vpCourseDownloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Arguments are packed into an Object array with a parallel Class array so the hook can tell
    // this overload from the others; the numeric constant goes to the hook unchanged.
    PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 19782, new Class[] {
      LayoutInflater.class    }, LayoutMyDownloadingBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownloadingBinding) result.result;
    }
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))    }, null, changeQuickRedirect, true, 19783, new Class[] {
      LayoutInflater.class, ViewGroup.class, boolean.class    }, LayoutMyDownloadingBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownloadingBinding) result.result;
    }
    // Inflates with attachToRoot false and attaches by hand below. This keeps root pointing at the
    // layout's own top view, which bind casts to RelativeLayout; with true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(LayoutIds.layout_my_downloading, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownloadingBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      rootView    }, null, changeQuickRedirect, true, 19784, new Class[] {
      View.class    }, LayoutMyDownloadingBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownloadingBinding) result.result;
    }
    // Holds the id being looked up, so the code after the labelled block can name the view that
    // stopped the chain.
    int id;
    // Only a break leaves this block, because the success path returns inside it. Example: if
    // tv_print is absent, id is still ViewIds.tv_print when control falls out, so the exception
    // names that resource and the later ids are never checked.
    missingId: {
      id = ViewIds.ll_bottom_course_downloading;
      // findChildViewById searches the descendants of rootView; the cast assumes the view under
      // this id is a LinearLayout and throws ClassCastException otherwise.
      LinearLayout llBottomCourseDownloading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomCourseDownloading == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom_print_edit;
      ConstraintLayout llBottomPrintEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomPrintEdit == null) {
        break missingId;
      }

      id = ViewIds.pb_top_my_downloading;
      ProgressBar pbTopMyDownloading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbTopMyDownloading == null) {
        break missingId;
      }

      id = ViewIds.rl_my_downloading;
      RelativeLayout rlMyDownloading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMyDownloading == null) {
        break missingId;
      }

      id = ViewIds.search_header;
      // Kept as a plain View because the included layout is wrapped by its own binding, whose bind
      // runs its own lookups and may throw for ids inside that layout.
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      CourseDownloadSearchHeaderLayoutBinding binding_searchHeader = CourseDownloadSearchHeaderLayoutBinding.bind(searchHeader);

      id = ViewIds.tablayout_course_downloading;
      TabLayout tablayoutCourseDownloading = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayoutCourseDownloading == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_all_select_course_downloading;
      TextView tvAllSelectCourseDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectCourseDownloading == null) {
        break missingId;
      }

      id = ViewIds.tv_delete_course_downloading;
      TextView tvDeleteCourseDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCourseDownloading == null) {
        break missingId;
      }

      id = ViewIds.tv_print;
      ShapeTextView tvPrint = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = ViewIds.tv_print_delete;
      ShapeTextView tvPrintDelete = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrintDelete == null) {
        break missingId;
      }

      id = ViewIds.tv_selected;
      TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = ViewIds.tv_space_my_downloading;
      TextView tvSpaceMyDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceMyDownloading == null) {
        break missingId;
      }

      id = ViewIds.v_divider_course_downloading;
      View vDividerCourseDownloading = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCourseDownloading == null) {
        break missingId;
      }

      id = ViewIds.vp_course_downloading;
      ViewPager vpCourseDownloading = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDownloading == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; casting rootView to RelativeLayout means
      // a root of another type fails here rather than earlier.
      return new LayoutMyDownloadingBinding((RelativeLayout) rootView, llBottomCourseDownloading,
          llBottomPrintEdit, pbTopMyDownloading, rlMyDownloading, binding_searchHeader,
          tablayoutCourseDownloading, binding_toolbar, tvAllSelectCourseDownloading,
          tvDeleteCourseDownloading, tvPrint, tvPrintDelete, tvSelected, tvSpaceMyDownloading,
          vDividerCourseDownloading, vpCourseDownloading);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
