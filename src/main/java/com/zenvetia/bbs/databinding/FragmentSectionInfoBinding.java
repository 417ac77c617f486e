/*
 * Wraps a section info layout rooted at a RelativeLayout and resolves four required children: a
 * back-to-top Button, an outer LinearLayout, a PostRecyclerView list, and an included toolbar
 * wrapped by ToolbarBinding. Both inflate overloads end in bind, which throws if any of these
 * children is absent. Each static method first offers its call to PatchProxy and returns the
 * patched result when that reports the call as handled.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class FragmentSectionInfoBinding implements ViewBinding {

  /**
   * Static redirect hook passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentSectionInfoBtnBackToTop;

  @NonNull
  public final LinearLayout fragmentSectionInfoLayoutOutter;

  @NonNull
  public final PostRecyclerView fragmentSectionInfoListview;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSectionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentSectionInfoBtnBackToTop,
      @NonNull LinearLayout fragmentSectionInfoLayoutOutter,
      @NonNull PostRecyclerView fragmentSectionInfoListview, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentSectionInfoBtnBackToTop = fragmentSectionInfoBtnBackToTop;
    this.fragmentSectionInfoLayoutOutter = fragmentSectionInfoLayoutOutter;
    this.fragmentSectionInfoListview = fragmentSectionInfoListview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8186, new Class[]{LayoutInflater.class}, FragmentSectionInfoBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentSectionInfoBinding) proxyResult.result;
    }
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 8187, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentSectionInfoBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentSectionInfoBinding) proxyResult.result;
    }
    // Always inflates unattached and then adds the view by hand. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_section_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8188, new Class[]{View.class}, FragmentSectionInfoBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentSectionInfoBinding) proxyResult.result;
    }
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves id naming
    // the missing view for the message after the block. Lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = ViewIds.fragment_section_info_btn_backToTop;
      Button fragmentSectionInfoBtnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionInfoBtnBackToTop == null) {
        break missingId;
      }

      id = ViewIds.fragment_section_info_layout_outter;
      LinearLayout fragmentSectionInfoLayoutOutter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionInfoLayoutOutter == null) {
        break missingId;
      }

      id = ViewIds.fragment_section_info_listview;
      PostRecyclerView fragmentSectionInfoListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSectionInfoListview == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar is an included layout: its root view is found here and then wrapped by
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new FragmentSectionInfoBinding((RelativeLayout) rootView, fragmentSectionInfoBtnBackToTop,
          fragmentSectionInfoLayoutOutter, fragmentSectionInfoListview, binding_toolbar);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
