/*
 * Binds the views of the fragment_live_list layout: a LinearLayout root holding an empty-state
 * image and description, a SmartRefreshLayout and a RecyclerView. inflate builds the view tree,
 * optionally adds it to the parent and hands it to bind. bind resolves each child by id and throws
 * a NullPointerException when one is absent. Both static factories first ask PatchProxy using
 * changeQuickRedirect, and return the proxy's result instead of running their body whenever it
 * reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.app.R;

public final class FragmentLiveListBinding implements ViewBinding {
  /**
   * Static redirect passed to every PatchProxy.proxy call in this class; a method body runs only
   * when the proxy reports no supported result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView emptyDataDesc;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentLiveListBinding(@NonNull LinearLayout root, @NonNull ImageView emptyImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView emptyDataDesc) {
    this.root = root;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.emptyDataDesc = emptyDataDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte (1 for true, 0 for false) to fit the Object array, while
    // Boolean.TYPE in the class array still names the declared parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent? (byte)1 : (byte)0)},null,changeQuickRedirect,true,1006,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentLiveListBinding.class);
    if (proxyResult.isSupported){
      return (FragmentLiveListBinding) proxyResult.result;
    }
    // Inflating with attach false makes bind always receive the layout's own root rather than the
    // parent; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1007,new Class[]{View.class},FragmentLiveListBinding.class);
    if (proxyResult.isSupported){
      return (FragmentLiveListBinding) proxyResult.result;
    }
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivEmptyData;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmptyDataDesc;
      TextView emptyDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataDesc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentLiveListBinding((LinearLayout) rootView, emptyImage, recyclerView,
              smartRefresh, emptyDataDesc);
    }
    // id still holds the lookup that broke out; for example, with no smartRefresh child it is
    // R.id.smartRefresh, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
