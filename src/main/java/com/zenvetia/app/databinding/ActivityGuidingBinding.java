/*
 * Binds the activity_guiding layout, which pairs a CirclePageIndicator with an
 * EndSwipeOutViewPager under a RelativeLayout root. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds both children by id and stores them in a holder
 * whose fields are final. Every static entry point first passes its call to PatchProxy and returns
 * that result when PatchProxy reports the call as supported. If either id is missing, bind throws
 * NullPointerException naming that id.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.customview.EndSwipeOutViewPager;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;

public final class ActivityGuidingBinding implements ViewBinding {
  /**
   * Static hook passed to each PatchProxy.proxy call below; the shown code never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the view passed to bind after a cast to RelativeLayout, so the layout's top-level
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final EndSwipeOutViewPager pager;

  private ActivityGuidingBinding(@NonNull RelativeLayout root,
      @NonNull CirclePageIndicator indicator, @NonNull EndSwipeOutViewPager pager) {
    this.root = root;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGuidingBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 480, new Class[]{LayoutInflater.class}, ActivityGuidingBinding.class);
      if (proxy.isSupported) {
          return (ActivityGuidingBinding) proxy.result;
      }
      // Delegates with a null parent and no attaching.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 481, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGuidingBinding.class);
      if (proxy.isSupported) {
          return (ActivityGuidingBinding) proxy.result;
      }
      // Inflates with attachToRoot false so that root is always the layout root and not the
      // parent; attaching is done separately below.
      View root = inflater.inflate(R.layout.activity_guiding, parent, false);
      // Precondition: parent must be non-null whenever attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static ActivityGuidingBinding bind(@NonNull View rootView) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 482, new Class[]{View.class}, ActivityGuidingBinding.class);
      if (proxy.isSupported) {
          return (ActivityGuidingBinding) proxy.result;
      }
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // A failed lookup breaks out with id naming the view that was not found; the indicator is
    // checked before the pager.
    missingId: {
      id = R.id.guidingIndicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.guidingViewPager;
      EndSwipeOutViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is ever null.
      return new ActivityGuidingBinding((RelativeLayout) rootView, indicator, pager);
    }
    // Converts the failing id to its resource name so the message identifies the view, for example
    // the guidingViewPager entry when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
