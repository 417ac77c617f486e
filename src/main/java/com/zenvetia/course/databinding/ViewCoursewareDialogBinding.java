/*
 * View-binding holder for the courseware dialog layout. inflate builds the view tree, optionally
 * adds its root to a parent, and passes that root to bind. bind finds the ImageView and the
 * ListView by id and wraps them together with the LinearLayout root. Each public static method
 * first offers its arguments to PatchProxy.proxy through the shared changeQuickRedirect and
 * returns the proxy's result when it is supported. If either child is missing from the layout,
 * bind throws a NullPointerException naming the missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewCoursewareDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCoursewareCanel;

  @NonNull
  public final ListView viewCoursewareListview;

  private ViewCoursewareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewCoursewareCanel, @NonNull ListView viewCoursewareListview) {
    this.rootView = rootView;
    this.viewCoursewareCanel = viewCoursewareCanel;
    this.viewCoursewareListview = viewCoursewareListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20091, new Class[]{LayoutInflater.class},
        ViewCoursewareDialogBinding.class);
    if (result.isSupported) {
        return (ViewCoursewareDialogBinding) result.result;
    } else {
        // No parent and no attachment, so the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is {@code null}.
   */
  @NonNull
  public static ViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20092, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ViewCoursewareDialogBinding.class);
    if (result.isSupported) {
        return (ViewCoursewareDialogBinding) result.result;
    } else {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.view_courseware_dialog, parent, false);
        if (attachToParent)  {
          // The root is added before bind runs, so if a child is missing, the exception is thrown
          // while the view is already in the parent.
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static ViewCoursewareDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20093, new Class[]{View.class},
        ViewCoursewareDialogBinding.class);
    if (result.isSupported) {
        return (ViewCoursewareDialogBinding) result.result;
    } else {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // A failed lookup breaks out of this block with id still set to that lookup's id, and the
        // return is reached only when both views are found. For example, if the ImageView is found
        // but the ListView is not, id already holds view_courseware_listview and the message names
        // that id.
        missingId: {
            id = ViewIds.view_courseware_canel;
            ImageView viewCoursewareCanel = ViewBindings.findChildViewById(rootView, id);
            if (viewCoursewareCanel == null) {
                break missingId;
            }
            id = ViewIds.view_courseware_listview;
            ListView viewCoursewareListview = ViewBindings.findChildViewById(rootView, id);
            if (viewCoursewareListview == null) {
                break missingId;
            }
            // The cast expects the layout root to be a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new ViewCoursewareDialogBinding((LinearLayout) rootView, viewCoursewareCanel,
                    viewCoursewareListview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
