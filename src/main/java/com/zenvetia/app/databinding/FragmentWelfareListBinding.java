/*
 * Binds the fragment_welfare_list layout, a LinearLayout root with a single RecyclerView, so
 * callers can reach the list without findViewById. inflate builds the view from the layout and
 * forwards it to bind. bind finds welfare_list under the root and wraps both views, or throws a
 * NullPointerException carrying the missing id's resource name. Each static method consults
 * PatchProxy first and returns the patch's result whenever the patch supports the call.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * This class implements an object that holds references to the layout's views.
 */
public final class FragmentWelfareListBinding implements ViewBinding {
	/**
	 * Static, so both static methods' PatchProxy checks read this one shared value.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView welfareList;

  private FragmentWelfareListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView welfareList) {
    this.rootView = rootView;
    this.welfareList = welfareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true, 1035, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentWelfareListBinding.class);
  	if (result.isSupported) {
  		return (FragmentWelfareListBinding) result.result;
  	}
    View root = inflater.inflate(R.layout.fragment_welfare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareListBinding bind(@NonNull View rootView) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true, 1036, new Class[]{View.class}, FragmentWelfareListBinding.class);
  	if (result.isSupported) {
  		return (FragmentWelfareListBinding) result.result;
  	}
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one required view, the only way out through break is a missing welfare_list, so id
    // always holds that view's id at the throw.
    missingId: {
      id = R.ViewIds.welfare_list;
      RecyclerView welfareList = ViewBindings.findChildViewById(rootView, id);
      if (welfareList == null) {
        break missingId;
      }

      return new FragmentWelfareListBinding((LinearLayout) rootView, welfareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
