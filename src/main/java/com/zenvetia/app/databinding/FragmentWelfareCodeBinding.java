/*
 * Binds the fragment_welfare_code layout, whose LinearLayout root holds a Button and an EditText,
 * to typed fields. inflate creates the tree from the layout and passes it to bind. bind looks up
 * btn_receive, then et_input_code, and throws naming the first one not found. Each static method
 * returns a PatchProxy result instead when a patch supports the call.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * This class implements an object that holds references to the layout's views.
 */
public final class FragmentWelfareCodeBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final EditText etInputCode;

  private FragmentWelfareCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnReceive,
      @NonNull EditText etInputCode) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.etInputCode = etInputCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true, 1032, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentWelfareCodeBinding.class);
  	if (result.isSupported) {
  		return (FragmentWelfareCodeBinding) result.result;
  	}
    // parent is passed only for layout params; attaching happens next, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welfare_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareCodeBinding bind(@NonNull View rootView) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true, 1033, new Class[]{View.class}, FragmentWelfareCodeBinding.class);
  	if (result.isSupported) {
  		return (FragmentWelfareCodeBinding) result.result;
  	}
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so if both views are missing the exception reports btn_receive,
    // the first one checked.
    missingId: {
      id = R.ViewIds.btn_receive;
      Button btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.ViewIds.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      // Both views were found by this point; the root must be a LinearLayout for this cast to
      // succeed.
      return new FragmentWelfareCodeBinding((LinearLayout) rootView, btnReceive, etInputCode);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
