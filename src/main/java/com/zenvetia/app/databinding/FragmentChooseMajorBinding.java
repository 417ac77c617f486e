/*
 * Binds the fragment_choose_major layout: a CoordinatorLayout root with a close ImageView, two
 * TextViews and a RecyclerView. inflate creates the views from the layout resource and delegates
 * to bind. bind resolves each required child by id and either builds the binding or throws
 * NullPointerException naming the first missing id. Before doing either, each static method
 * returns the PatchProxy.proxy result when it is marked supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * View Binding 类，对应布局 fragment_choose_major.xml。
 *
 * <p>该类为自动生成代码，用于绑定布局文件中的视图，简化视图引用并提供类型安全的访问方式。</p>
 *
 */
public final class FragmentChooseMajorBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView provinceNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectSubjectTv;

  /**
   * Private, and called only from bind after every lookup succeeded; all fields are final and set
   * once here.
   */
  private FragmentChooseMajorBinding(@NonNull CoordinatorLayout root,
      @NonNull ImageView closeImage, @NonNull TextView provinceNameTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectSubjectTv) {
    this.root = root;
    this.closeImage = closeImage;
    this.provinceNameTv = provinceNameTv;
    this.recyclerView = recyclerView;
    this.selectSubjectTv = selectSubjectTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChooseMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 970, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentChooseMajorBinding.class);
    if (result.isSupported) {
      return (FragmentChooseMajorBinding) result.result;
    }
    // parent only supplies layout params here; attaching happens by hand below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseMajorBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 971, new Class[]{View.class}, FragmentChooseMajorBinding.class);
    if (result.isSupported) {
      return (FragmentChooseMajorBinding) result.result;
    }
    int id;
    // A break from any null lookup skips the return and falls through to the exception, with id
    // still set to the failed lookup.
    missingId: {
      // closeImage is bound to the view with id close, so the field name and the layout id differ;
      // renaming that id in the layout requires changing R.id.close here.
      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.province_name_tv;
      TextView provinceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceNameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_subject_tv;
      TextView selectSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // CoordinatorLayout.
      return new FragmentChooseMajorBinding((CoordinatorLayout) rootView, closeImage, provinceNameTv,
          recyclerView, selectSubjectTv);
    }
    // For example, if province_name_tv is absent, the message ends with ":id/province_name_tv",
    // because id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
