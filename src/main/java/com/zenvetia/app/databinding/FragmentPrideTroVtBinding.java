/*
 * Binds the fragment_free_learn_vt layout, whose name differs from the class name, to typed
 * fields: a ConstraintLayout root holding a ShapeTextView, an ImageView, a TabLayout, a ViewPager2
 * and a TextView. inflate creates the views from the layout resource and passes the root to bind.
 * bind finds each child by id and either returns a binding with all of them or throws
 * NullPointerException naming the first missing id. Each static method first returns the
 * PatchProxy.proxy result when that result reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * View Binding 类，对应布局 fragment_free_learn_vt.xml。
 *
 * <p>该类为自动生成代码，用于绑定布局文件中的视图，简化视图引用并提供类型安全的访问方式。</p>
 *
 */
public final class FragmentPrideTroVtBinding implements ViewBinding {
  /**
   * Shared static hook handed to PatchProxy.proxy by inflate and bind before either runs its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeTextView consult;

  @NonNull
  public final ImageView learnBg;

  @NonNull
  public final TabLayout learnVtTab;

  @NonNull
  public final ViewPager2 learnVtTabViewPager;

  @NonNull
  public final TextView learnVtTitle;

  /**
   * Private, and called only from bind once all five children were found, so every field holds a
   * view.
   */
  private FragmentPrideTroVtBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeTextView consult, @NonNull ImageView learnBg, @NonNull TabLayout learnVtTab,
      @NonNull ViewPager2 learnVtTabViewPager, @NonNull TextView learnVtTitle) {
    this.root = root;
    this.consult = consult;
    this.learnBg = learnBg;
    this.learnVtTab = learnVtTab;
    this.learnVtTabViewPager = learnVtTabViewPager;
    this.learnVtTitle = learnVtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPrideTroVtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument travels to the proxy boxed as a Byte, 1 for true and 0 for false, next
    // to boolean.class in the type array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 976, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPrideTroVtBinding.class);
    if (result.isSupported) {
      return (FragmentPrideTroVtBinding) result.result;
    }
    // The resource inflated is fragment_free_learn_vt; parent only supplies layout params, so
    // attachToParent set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_free_learn_vt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrideTroVtBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 977, new Class[]{View.class}, FragmentPrideTroVtBinding.class);
    if (result.isSupported) {
      return (FragmentPrideTroVtBinding) result.result;
    }
    int id;
    // Lookups run in field order; if consult, learn_bg and learn_vt_tab exist but
    // learn_vt_tab_viewPager does not, the break leaves id set to that view, and learn_vt_title is
    // never looked up.
    missingId: {
      id = R.id.consult;
      ShapeTextView consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      id = R.id.learn_bg;
      ImageView learnBg = ViewBindings.findChildViewById(rootView, id);
      if (learnBg == null) {
        break missingId;
      }

      id = R.id.learn_vt_tab;
      TabLayout learnVtTab = ViewBindings.findChildViewById(rootView, id);
      if (learnVtTab == null) {
        break missingId;
      }

      id = R.id.learn_vt_tab_viewPager;
      ViewPager2 learnVtTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (learnVtTabViewPager == null) {
        break missingId;
      }

      id = R.id.learn_vt_title;
      TextView learnVtTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnVtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new FragmentPrideTroVtBinding((ConstraintLayout) rootView, consult, learnBg,
          learnVtTab, learnVtTabViewPager, learnVtTitle);
    }
    // getResourceName turns the failing id into its resource name so the exception message shows
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
