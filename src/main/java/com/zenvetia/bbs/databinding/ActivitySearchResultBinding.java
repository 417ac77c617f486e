/*
 * Holds direct references to the search result layout's views, with no data binding involved.
 * inflate always inflates with attach set to false, adds the root to the parent itself when asked,
 * and then calls bind. bind looks up each required child by id in a fixed order, storing the id
 * before each lookup. The first miss breaks out of the labeled block, and the stored id is turned
 * into a resource name for the NullPointerException message. The root itself must be a
 * LinearLayout, because bind casts it.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Patch hook read by inflate and bind; a supported result is returned in place of the normal
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final TextView tvCancelActSearchResult;

  @NonNull
  public final TextView tvSearchContent;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchContent, @NonNull LinearLayout scrollContainer,
      @NonNull TextView tvCancelActSearchResult, @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.llSearchContent = llSearchContent;
    this.scrollContainer = scrollContainer;
    this.tvCancelActSearchResult = tvCancelActSearchResult;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 7871, new Class[]{
                LayoutInflater.class}, ActivitySearchResultBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchResultBinding) proxyResult.result;
          }
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7872, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySearchResultBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchResultBinding) proxyResult.result;
          }
    // Inflating with attach false and adding the view afterwards keeps the layout's own root as
    // the bound view. If attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView}, null, changeQuickRedirect, true, 7873, new Class[]{
                View.class}, ActivitySearchResultBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchResultBinding) proxyResult.result;
          }
    // id always holds the id of the lookup about to run, so after a break it names the missing
    // view. Example: if scroll_container is absent, the ll_search_content check passes, the next
    // check breaks, and the message reports scroll_container's resource name.
    int id;
    missingId: {
      id = ViewIds.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = ViewIds.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel_act_search_result;
      TextView tvCancelActSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelActSearchResult == null) {
        break missingId;
      }

      id = ViewIds.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast fails if the root is not a
      // LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, llSearchContent,
          scrollContainer, tvCancelActSearchResult, tvSearchContent);
    }
    // The raw id is converted to its resource name so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
