/*
 * Binds the activity_test_net layout, whose root must be a LinearLayout holding a single required
 * button. inflate inflates the layout, optionally attaches it to a parent and passes the root to
 * bind. bind looks up the button and either builds the instance or throws an exception naming the
 * missing id. Each static entry point first consults PatchProxy and returns its result instead
 * when that result is marked isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityTestNetBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testNetButton;

  private ActivityTestNetBinding(@NonNull LinearLayout rootView, @NonNull Button testNetButton) {
    this.rootView = rootView;
    this.testNetButton = testNetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Unless PatchProxy supplies a supported result, this delegates to the three-argument inflate
    // with no parent and no attaching.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 673, new Class[]{LayoutInflater.class}, ActivityTestNetBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTestNetBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 674, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTestNetBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTestNetBinding) patchProxyResult.result;
    }
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. Attaching
    // is done below by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNetBinding bind(@NonNull View rootView) {
    // When PatchProxy reports isSupported, its result stands in for the lookup below.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 675, new Class[]{View.class}, ActivityTestNetBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTestNetBinding) patchProxyResult.result;
    }
        // Leaves the block with the id of the required view when it is missing.
        int id;
        missingId: {
            // id is set before the lookup so that the break leaves it holding the missing id for
            // the message.
            id = R.ViewIds.test_net_btn;
            Button testNetButton = ViewBindings.findChildViewById(rootView, id);
            if (testNetButton == null) {
                break missingId;
            }

            // Reached only when the button was found; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityTestNetBinding((LinearLayout) rootView, testNetButton);
        }
        // getResourceName turns the numeric id into the resource name shown in the exception text,
        // and the exception ensures no binding is returned without its button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
