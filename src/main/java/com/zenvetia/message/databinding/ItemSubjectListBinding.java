/*
 * Binds a subject list row: a ConstraintLayout root holding a plain View, an ImageView and a
 * TextView, found by IdRes2 line, select_icon and subject_name. bind works on a view that is
 * already inflated and lets a Robust patch in changeQuickRedirect answer first. It then checks the
 * three ids in that order and builds the binding through the private constructor.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

/**
 * 选择科目
 */
public final class ItemSubjectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView subjectName;

  private ItemSubjectListBinding(@NonNull ConstraintLayout root, @NonNull View line,
      @NonNull ImageView selectIcon, @NonNull TextView subjectName) {
    this.root = root;
    this.line = line;
    this.selectIcon = selectIcon;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ItemSubjectListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33849, new Class[]{View.class}, ItemSubjectListBinding.class);
    if(proxy.isSupported) {
      return (ItemSubjectListBinding) proxy.result;
    }
    int id;
    // If select_icon and subject_name are both missing, only select_icon is named, since the block
    // exits at the first null.
    missingId: {
      id = IdRes2.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = IdRes2.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = IdRes2.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException even
      // after all three children are found.
      return new ItemSubjectListBinding((ConstraintLayout) rootView, line, selectIcon,
          subjectName);
    }
    // The resource name is looked up through the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
