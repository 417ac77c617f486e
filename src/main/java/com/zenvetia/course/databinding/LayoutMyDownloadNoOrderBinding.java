/*
 * Wraps an inflated layout_my_download_no_order view tree in an object that holds typed references
 * to its root RelativeLayout, sixteen child views and a nested ToolbarBinding. inflate inflates
 * the layout, attaches it to a parent only on request and always finishes through bind. bind
 * resolves the children by id in a fixed order, wraps the toolbar include in ToolbarBinding.bind,
 * and throws on the first missing id, naming it. Before doing their own work, the static methods
 * ask PatchProxy with the shared changeQuickRedirect and return its result whenever isSupported is
 * set. Many ids match the ones in LayoutMyDownloadBinding, but some are bound to different view
 * types here.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutMyDownloadNoOrderBinding implements ViewBinding {
  /**
   * Shared by every static method and passed to PatchProxy.proxy; a supported proxy result
   * replaces the method's own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private root of the bound tree, exposed only through getRoot; it is typed as RelativeLayout
   * because bind casts the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView contactTeacher2;

  @NonNull
  public final ShapeTextView contactTeacher3;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageView emptyAd;

  /**
   * Bound as a FrameLayout here, while LayoutMyDownloadBinding binds the same id as an ImageView,
   * so code shared between the two layouts cannot treat this field as one type.
   */
  @NonNull
  public final FrameLayout ivDownloadEmptyPic;

  @NonNull
  public final LinearLayout llBottomCourseDownload;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar pbTopMyDownload;

  @NonNull
  public final RelativeLayout rlMyDownload;

  @NonNull
  public final RecyclerView rvMyDownload;

  /**
   * A nested binding for the included toolbar layout rather than a View; its children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllSelectCourseDownload;

  @NonNull
  public final TextView tvDeleteCourseDownload;

  @NonNull
  public final TextView tvSpaceMyDownload;

  @NonNull
  public final ConstraintLayout withWeChat;

  @NonNull
  public final FrameLayout withoutWeChat;

  /**
   * Private so that instances come only from bind, which has found every one of these views before
   * calling it.
   */
  private LayoutMyDownloadNoOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView contactTeacher2, @NonNull ShapeTextView contactTeacher3,
      @NonNull TextView desc, @NonNull TextView desc2, @NonNull ImageView emptyAd,
      @NonNull FrameLayout ivDownloadEmptyPic, @NonNull LinearLayout llBottomCourseDownload,
      @NonNull ImageView noData, @NonNull ProgressBar pbTopMyDownload,
      @NonNull RelativeLayout rlMyDownload, @NonNull RecyclerView rvMyDownload,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAllSelectCourseDownload,
      @NonNull TextView tvDeleteCourseDownload, @NonNull TextView tvSpaceMyDownload,
      @NonNull ConstraintLayout withWeChat, @NonNull FrameLayout withoutWeChat) {
    this.rootView = rootView;
    this.contactTeacher2 = contactTeacher2;
    this.contactTeacher3 = contactTeacher3;
    this.desc = desc;
    this.desc2 = desc2;
    this.emptyAd = emptyAd;
    this.ivDownloadEmptyPic = ivDownloadEmptyPic;
    this.llBottomCourseDownload = llBottomCourseDownload;
    this.noData = noData;
    this.pbTopMyDownload = pbTopMyDownload;
    this.rlMyDownload = rlMyDownload;
    this.rvMyDownload = rvMyDownload;
    this.toolbar = toolbar;
    this.tvAllSelectCourseDownload = tvAllSelectCourseDownload;
    this.tvDeleteCourseDownload = tvDeleteCourseDownload;
    this.tvSpaceMyDownload = tvSpaceMyDownload;
    this.withWeChat = withWeChat;
    this.withoutWeChat = withoutWeChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownloadNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater is wrapped in an Object[] with a matching Class[] for the proxy; when
    // isSupported is set, the cast result is returned and the delegation below does not run.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 19779, new Class[]{LayoutInflater.class}, LayoutMyDownloadNoOrderBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownloadNoOrderBinding) result.result;
    }
    // Delegates with a null parent and attach false, so the root is not placed in any container
    // and its layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownloadNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed as a Byte of 1 or 0 so it fits in the Object[] argument array with
    // the inflater and the parent.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 19780,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutMyDownloadNoOrderBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownloadNoOrderBinding) result.result;
    }
    // Inflates with attachToRoot false so the call returns this layout's root rather than parent;
    // attachment, if requested, happens in the next step.
    View root = inflater.inflate(LayoutIds.layout_my_download_no_order, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, because the view is added by
      // hand and not by the inflater.
      parent.addView(root);
    }
    // bind always receives the layout root, whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownloadNoOrderBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 19781, new Class[]{View.class}, LayoutMyDownloadNoOrderBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownloadNoOrderBinding) result.result;
    }
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each search, so after a break it holds the first missing view, checked in
      // the order listed here.
      id = ViewIds.contact_teacher2;
      // findChildViewById searches the views under rootView, and its result type is inferred from
      // the declared local, here ShapeTextView.
      ShapeTextView contactTeacher2 = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacher2 == null) {
        break missingId;
      }

      id = ViewIds.contact_teacher3;
      ShapeTextView contactTeacher3 = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacher3 == null) {
        break missingId;
      }

      id = ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = ViewIds.emptyAd;
      ImageView emptyAd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAd == null) {
        break missingId;
      }

      id = ViewIds.iv_download_empty_pic;
      FrameLayout ivDownloadEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadEmptyPic == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom_course_download;
      LinearLayout llBottomCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCourseDownload == null) {
        break missingId;
      }

      id = ViewIds.no_data;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = ViewIds.pb_top_my_download;
      ProgressBar pbTopMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbTopMyDownload == null) {
        break missingId;
      }

      id = ViewIds.rl_my_download;
      RelativeLayout rlMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlMyDownload == null) {
        break missingId;
      }

      id = ViewIds.rv_my_download;
      RecyclerView rvMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvMyDownload == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The include is found as a plain View and passed straight to ToolbarBinding.bind; the
      // nested binding is built before the lookups that follow.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_all_select_course_download;
      TextView tvAllSelectCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectCourseDownload == null) {
        break missingId;
      }

      id = ViewIds.tv_delete_course_download;
      TextView tvDeleteCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCourseDownload == null) {
        break missingId;
      }

      id = ViewIds.tv_space_my_download;
      TextView tvSpaceMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceMyDownload == null) {
        break missingId;
      }

      id = ViewIds.withWeChat;
      ConstraintLayout withWeChat = ViewBindings.findChildViewById(rootView, id);
      if (withWeChat == null) {
        break missingId;
      }

      id = ViewIds.withoutWeChat;
      FrameLayout withoutWeChat = ViewBindings.findChildViewById(rootView, id);
      if (withoutWeChat == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups have succeeded; the cast to RelativeLayout throws
      // ClassCastException for a tree with any other root type.
      return new LayoutMyDownloadNoOrderBinding((RelativeLayout) rootView, contactTeacher2,
          contactTeacher3, desc, desc2, emptyAd, ivDownloadEmptyPic, llBottomCourseDownload,
          noData, pbTopMyDownload, rlMyDownload, rvMyDownload, binding_toolbar,
          tvAllSelectCourseDownload, tvDeleteCourseDownload, tvSpaceMyDownload, withWeChat,
          withoutWeChat);
    }
    // Resolves the last id tried into a name such as package:id/withoutWeChat, so the message
    // points at the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
