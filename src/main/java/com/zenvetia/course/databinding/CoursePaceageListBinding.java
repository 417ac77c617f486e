/*
 * Wraps the course_paceage_list layout, a RelativeLayout root with a SimpleDraweeView and a
 * TextView, in an object whose fields point straight at those two views. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up both children by id and then
 * either builds the holder or throws, naming the first view it could not find. Each static method
 * first offers the call to the patch proxy through changeQuickRedirect, and returns the proxy's
 * result instead when the proxy reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CoursePaceageListBinding implements ViewBinding {
  /**
   * Static and public, so it is shared by every call of the three static methods; each of them
   * hands it to the proxy before its own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView coursePackageListBg;

  @NonNull
  public final TextView coursePackageListName;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already found, which
   * keeps both public fields non-null.
   */
  private CoursePaceageListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView coursePackageListBg, @NonNull TextView coursePackageListName) {
    this.rootView = rootView;
    this.coursePackageListBg = coursePackageListBg;
    this.coursePackageListName = coursePackageListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePaceageListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18712, new Class[]{LayoutInflater.class}, CoursePaceageListBinding.class);
    if (result.isSupported) {
      return (CoursePaceageListBinding) result.result;
    }
    // A null parent with false means the root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePaceageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18713, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CoursePaceageListBinding.class);
    if (result.isSupported) {
      return (CoursePaceageListBinding) result.result;
    }
    // Inflating against parent without attaching lets the parent supply layout params, while
    // inflate still returns the layout's own root rather than the parent; parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(LayoutIds.course_paceage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePaceageListBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18714, new Class[]{View.class}, CoursePaceageListBinding.class);
    if (result.isSupported) {
      return (CoursePaceageListBinding) result.result;
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      SimpleDraweeView coursePackageListBg = ViewBindings.findChildViewById(rootView, ViewIds.course_package_list_bg);
      if (coursePackageListBg == null) {
        id = ViewIds.course_package_list_bg;
        break missingId;
      }

      TextView coursePackageListName = ViewBindings.findChildViewById(rootView, ViewIds.course_package_list_name);
      if (coursePackageListName == null) {
        id = ViewIds.course_package_list_name;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CoursePaceageListBinding((RelativeLayout) rootView, coursePackageListBg,
          coursePackageListName);
    }
    // getResourceName turns the int id into a readable resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
