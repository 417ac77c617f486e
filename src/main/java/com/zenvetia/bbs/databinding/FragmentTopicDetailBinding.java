/*
 * Ties the topic-detail layout to typed references for its RelativeLayout root, an up Button, a
 * PostRecyclerView list and an included header, which is held as its own
 * TopicDetailHeaderTablayoutBinding rather than as a plain view. inflate builds the tree and
 * passes the root to bind. bind looks up the three children in order, binds the included header
 * through that header binding's own bind, and returns the holder, or throws an error naming the
 * first missing ID. Each static method first offers the call to PatchProxy, which can supply the
 * result instead.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentTopicDetailBinding implements ViewBinding {
  /**
   * Shared static hook consulted by the proxy calls in inflate and bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final PostRecyclerView list;

  /**
   * Holds the binding for the included header layout, so the header's children are reached as
   * outerLayout's fields.
   */
  @NonNull
  public final TopicDetailHeaderTablayoutBinding outerLayout;

  private FragmentTopicDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUp,
      @NonNull PostRecyclerView list, @NonNull TopicDetailHeaderTablayoutBinding outerLayout) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.list = list;
    this.outerLayout = outerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8209,
        new Class[]{LayoutInflater.class}, FragmentTopicDetailBinding.class);
    if (result.isSupported) {
      return (FragmentTopicDetailBinding) result.result;
    }
    // Detached inflation; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8210,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentTopicDetailBinding.class);
    if (result.isSupported) {
      return (FragmentTopicDetailBinding) result.result;
    }
    // Always inflated with attach false so that root is the inflated view; adding it to the parent
    // happens separately below.
    View root = inflater.inflate(LayoutIds.fragment_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8211,
        new Class[]{View.class}, FragmentTopicDetailBinding.class);
    if (result.isSupported) {
      return (FragmentTopicDetailBinding) result.result;
    }
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id holding the failing ID, and success returns
    // before the block ends.
    missingId: {
      id = ViewIds.btn_up;
      Button btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = ViewIds.list;
      PostRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.outerLayout;
      // The include is found as a plain View first, because its binding is built from it on the
      // next step.
      View outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }
      // This nested bind checks the header's own children and can throw its own missing-view
      // error, which does not pass through the message below.
      TopicDetailHeaderTablayoutBinding binding_outerLayout = TopicDetailHeaderTablayoutBinding.bind(outerLayout);

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new FragmentTopicDetailBinding((RelativeLayout) rootView, btnUp, list,
          binding_outerLayout);
    }
    // Reports the first missing child of this layout by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
