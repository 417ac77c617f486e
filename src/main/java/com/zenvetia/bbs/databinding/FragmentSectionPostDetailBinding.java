/*
 * Gives typed access to the views of the fragment_section_post_detail layout, whose root is an
 * EditLayout holding a toolbar, a post list, an empty-state block, a bottom bar, a no-network
 * layout and an included edit layout with its own binding. The inflate overloads build the tree
 * and pass it to bind, which checks every required child in a fixed order, binds the included
 * layout through IncludeSectionPostEditlayoutNewBinding.bind, and builds the binding only when all
 * are present. Every static entry point first offers its arguments to PatchProxy.proxy and returns
 * the proxy's result instead of its own work when that result is marked supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmentSectionPostDetailBinding implements ViewBinding {
  /**
   * Static and shared by all three static methods; each passes it to PatchProxy.proxy along with
   * its arguments, argument types and return type.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Same object as fragmentSectionPostDetailEditlayout, because bind fills both from the one root
   * view.
   */
  @NonNull
  private final EditLayout rootView;

  @NonNull
  public final Button fragmentSectionPostDetailBtnBackToTop;

  /**
   * Not found by id: bind sets it to the root itself, so changes made through this field affect
   * the view getRoot returns.
   */
  @NonNull
  public final EditLayout fragmentSectionPostDetailEditlayout;

  @NonNull
  public final PostListView fragmentSectionPostDetailListview;

  @NonNull
  public final RelativeLayout fragmentSectionPostDetailMain;

  @NonNull
  public final LinearLayout fragmentSectionPostDetailNull;

  @NonNull
  public final ImageView fragmentSectionPostDetailNullIv;

  @NonNull
  public final RelativeLayout fragmentSectionPostDetailRlBottom;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutFocus;

  /**
   * A nested binding rather than a view; its fields come from
   * IncludeSectionPostEditlayoutNewBinding.bind run on the view with id layout_include.
   */
  @NonNull
  public final IncludeSectionPostEditlayoutNewBinding layoutInclude;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ImageView toolbarBbsIvBack;

  @NonNull
  public final SimpleDraweeView toolbarBbsIvUserAvater;

  @NonNull
  public final ImageView toolbarBbsMoreOperations;

  @NonNull
  public final TextView toolbarBbsTvFocus;

  @NonNull
  public final TextView toolbarBbsTvTitle;

  @NonNull
  public final TextView toolbarBbsTvUserName;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoNetwork;

  private FragmentSectionPostDetailBinding(@NonNull EditLayout rootView,
      @NonNull Button fragmentSectionPostDetailBtnBackToTop,
      @NonNull EditLayout fragmentSectionPostDetailEditlayout,
      @NonNull PostListView fragmentSectionPostDetailListview,
      @NonNull RelativeLayout fragmentSectionPostDetailMain,
      @NonNull LinearLayout fragmentSectionPostDetailNull,
      @NonNull ImageView fragmentSectionPostDetailNullIv,
      @NonNull RelativeLayout fragmentSectionPostDetailRlBottom, @NonNull ImageView ivVip,
      @NonNull RelativeLayout layoutAvatar, @NonNull FrameLayout layoutFocus,
      @NonNull IncludeSectionPostEditlayoutNewBinding layoutInclude,
      @NonNull RelativeLayout layoutToolbar, @NonNull ImageView toolbarBbsIvBack,
      @NonNull SimpleDraweeView toolbarBbsIvUserAvater, @NonNull ImageView toolbarBbsMoreOperations,
      @NonNull TextView toolbarBbsTvFocus, @NonNull TextView toolbarBbsTvTitle,
      @NonNull TextView toolbarBbsTvUserName, @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
    this.rootView = rootView;
    this.fragmentSectionPostDetailBtnBackToTop = fragmentSectionPostDetailBtnBackToTop;
    this.fragmentSectionPostDetailEditlayout = fragmentSectionPostDetailEditlayout;
    this.fragmentSectionPostDetailListview = fragmentSectionPostDetailListview;
    this.fragmentSectionPostDetailMain = fragmentSectionPostDetailMain;
    this.fragmentSectionPostDetailNull = fragmentSectionPostDetailNull;
    this.fragmentSectionPostDetailNullIv = fragmentSectionPostDetailNullIv;
    this.fragmentSectionPostDetailRlBottom = fragmentSectionPostDetailRlBottom;
    this.ivVip = ivVip;
    this.layoutAvatar = layoutAvatar;
    this.layoutFocus = layoutFocus;
    this.layoutInclude = layoutInclude;
    this.layoutToolbar = layoutToolbar;
    this.toolbarBbsIvBack = toolbarBbsIvBack;
    this.toolbarBbsIvUserAvater = toolbarBbsIvUserAvater;
    this.toolbarBbsMoreOperations = toolbarBbsMoreOperations;
    this.toolbarBbsTvFocus = toolbarBbsTvFocus;
    this.toolbarBbsTvTitle = toolbarBbsTvTitle;
    this.toolbarBbsTvUserName = toolbarBbsTvUserName;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public EditLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument and its type go in parallel arrays for the proxy call; when the result reports
    // isSupported, its value is returned and nothing is inflated here.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8192,
        new Class[]{LayoutInflater.class}, FragmentSectionPostDetailBinding.class);
    if (result.isSupported) {
      return (FragmentSectionPostDetailBinding) result.result;
    }
    // Delegates with no parent, so the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as Byte 1 for true or 0 for false to fit in the Object array, while
    // the Class array keeps boolean.class as the declared type.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8193,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentSectionPostDetailBinding.class);
    if (result.isSupported) {
      return (FragmentSectionPostDetailBinding) result.result;
    }
    // attachToRoot is false so a given parent supplies only layout params; attaching is done below
    // by addView, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_section_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so a layout missing any required view fails here even after a
    // successful inflate and, when attached, after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSectionPostDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8194,
        new Class[]{View.class}, FragmentSectionPostDetailBinding.class);
    if (result.isSupported) {
      return (FragmentSectionPostDetailBinding) result.result;
    }
    // id is reassigned before each lookup, so breaking out of the labeled block leaves it holding
    // the id of the first view not found.
    int id;
    missingId: {
      // Lookups stop at the first absent view in this order; if the back-to-top button and the
      // toolbar title are both absent, only the button's id reaches the exception message.
      id = ViewIds.fragment_section_post_detail_btn_backToTop;
      Button fragmentSectionPostDetailBtnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionPostDetailBtnBackToTop == null) {
        break missingId;
      }

      // The edit layout is the root, so no lookup or null check is needed; the cast runs before
      // the remaining lookups, so a root that is not an EditLayout throws ClassCastException after
      // only the button was found.
      EditLayout fragmentSectionPostDetailEditlayout = (EditLayout) rootView;

      id = ViewIds.fragment_section_post_detail_listview;
      PostListView fragmentSectionPostDetailListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionPostDetailListview == null) {
        break missingId;
      }

      id = ViewIds.fragment_section_post_detail_main;
      RelativeLayout fragmentSectionPostDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionPostDetailMain == null) {
        break missingId;
      }

      id = ViewIds.fragment_section_post_detail_null;
      LinearLayout fragmentSectionPostDetailNull = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionPostDetailNull == null) {
        break missingId;
      }

      id = ViewIds.fragment_section_post_detail_null_iv;
      ImageView fragmentSectionPostDetailNullIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionPostDetailNullIv == null) {
        break missingId;
      }

      id = ViewIds.fragment_section_post_detail_rl_bottom;
      RelativeLayout fragmentSectionPostDetailRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionPostDetailRlBottom == null) {
        break missingId;
      }

      id = ViewIds.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = ViewIds.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = ViewIds.layout_focus;
      FrameLayout layoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (layoutFocus == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding class instead of a typed field.
      id = ViewIds.layout_include;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      // Delegates the children of the include to the nested binding's bind; the lookups in that
      // method run on the include root, not on this fragment's root.
      IncludeSectionPostEditlayoutNewBinding binding_layoutInclude = IncludeSectionPostEditlayoutNewBinding.bind(layoutInclude);

      id = ViewIds.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_iv_back;
      ImageView toolbarBbsIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsIvBack == null) {
        break missingId;
      }

      // Typed as SimpleDraweeView, so the layout must declare that class for this id;
      // findChildViewById casts whatever view it finds to the expected type.
      id = ViewIds.toolbar_bbs_iv_user_avater;
      SimpleDraweeView toolbarBbsIvUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsIvUserAvater == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_more_operations;
      ImageView toolbarBbsMoreOperations = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsMoreOperations == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_tv_focus;
      TextView toolbarBbsTvFocus = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsTvFocus == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_tv_title;
      TextView toolbarBbsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsTvTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar_bbs_tv_user_name;
      TextView toolbarBbsTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBbsTvUserName == null) {
        break missingId;
      }

      // Last check; reaching the constructor below therefore means every one of the required
      // lookups succeeded.
      id = ViewIds.view_no_network;
      ZenvetiaNoNetworkLayout viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the edit-layout field set from the
      // same cast earlier.
      return new FragmentSectionPostDetailBinding((EditLayout) rootView,
          fragmentSectionPostDetailBtnBackToTop, fragmentSectionPostDetailEditlayout,
          fragmentSectionPostDetailListview, fragmentSectionPostDetailMain,
          fragmentSectionPostDetailNull, fragmentSectionPostDetailNullIv,
          fragmentSectionPostDetailRlBottom, ivVip, layoutAvatar, layoutFocus,
          binding_layoutInclude, layoutToolbar, toolbarBbsIvBack, toolbarBbsIvUserAvater,
          toolbarBbsMoreOperations, toolbarBbsTvFocus, toolbarBbsTvTitle, toolbarBbsTvUserName,
          viewNoNetwork);
    }
    // Turns the failing id into its resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
