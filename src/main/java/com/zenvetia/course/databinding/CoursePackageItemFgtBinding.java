/*
 * Binds the course_package_item_fgt layout, whose root is a NestedScrollView holding five
 * TextViews, one ImageView and one SimpleDraweeView, to typed public fields. Inflation always ends
 * in bind, which checks the seven ids one at a time in field order and calls the constructor only
 * when all of them are found. If an id is missing, control breaks out of the labeled block and the
 * code throws a NullPointerException carrying that id's resource name. Each static method first
 * lets the patch proxy answer the call through changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CoursePackageItemFgtBinding implements ViewBinding {
  /**
   * Static and public, so it is shared by every call of inflate and bind and is checked by the
   * proxy before any of them runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView coursePackageItemFgtDesc;

  @NonNull
  public final ImageView coursePackageItemFgtFrozen;

  @NonNull
  public final SimpleDraweeView coursePackageItemFgtHeaderImage;

  @NonNull
  public final TextView coursePackageItemFgtImageTime;

  @NonNull
  public final TextView coursePackageItemFgtImageTitle;

  @NonNull
  public final TextView coursePackageItemFgtTitle;

  @NonNull
  public final TextView coursePackageItemFgtTopTitle;

  /**
   * The parameter order matches the field order and the lookup order in bind; bind is the only
   * caller, and it passes only views it has found.
   */
  private CoursePackageItemFgtBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView coursePackageItemFgtDesc, @NonNull ImageView coursePackageItemFgtFrozen,
      @NonNull SimpleDraweeView coursePackageItemFgtHeaderImage,
      @NonNull TextView coursePackageItemFgtImageTime,
      @NonNull TextView coursePackageItemFgtImageTitle, @NonNull TextView coursePackageItemFgtTitle,
      @NonNull TextView coursePackageItemFgtTopTitle) {
    this.rootView = rootView;
    this.coursePackageItemFgtDesc = coursePackageItemFgtDesc;
    this.coursePackageItemFgtFrozen = coursePackageItemFgtFrozen;
    this.coursePackageItemFgtHeaderImage = coursePackageItemFgtHeaderImage;
    this.coursePackageItemFgtImageTime = coursePackageItemFgtImageTime;
    this.coursePackageItemFgtImageTitle = coursePackageItemFgtImageTitle;
    this.coursePackageItemFgtTitle = coursePackageItemFgtTitle;
    this.coursePackageItemFgtTopTitle = coursePackageItemFgtTopTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackageItemFgtBinding inflate(@NonNull LayoutInflater inflater) {
    // The arguments are boxed into an Object array and their types listed in a Class array, so the
    // proxy can match the signature; the last argument is the class the result is cast to.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18718, new Class[]{LayoutInflater.class}, CoursePackageItemFgtBinding.class);
    if (result.isSupported) {
      return (CoursePackageItemFgtBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackageItemFgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches the proxy as a Byte of 1 or 0, while Boolean.TYPE is still given as the
    // parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18719, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CoursePackageItemFgtBinding.class);
    if (result.isSupported) {
      return (CoursePackageItemFgtBinding) result.result;
    }
    // Inflating with parent but attachToParent false gives the root the parent's layout params and
    // still returns the root itself; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(LayoutIds.course_package_item_fgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackageItemFgtBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18720, new Class[]{View.class}, CoursePackageItemFgtBinding.class);
    if (result.isSupported) {
      return (CoursePackageItemFgtBinding) result.result;
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order and stop at the first failure; if both title and topTitle are
      // missing, the message names course_package_item_fgt_title, which is checked first.
      TextView coursePackageItemFgtDesc = ViewBindings.findChildViewById(rootView, ViewIds.course_package_item_fgt_desc);
      if (coursePackageItemFgtDesc == null) {
        id = ViewIds.course_package_item_fgt_desc;
        break missingId;
      }

      ImageView coursePackageItemFgtFrozen = ViewBindings.findChildViewById(rootView, ViewIds.course_package_item_fgt_frozen);
      if (coursePackageItemFgtFrozen == null) {
        id = ViewIds.course_package_item_fgt_frozen;
        break missingId;
      }

      // findChildViewById is generic, so the type comes from this assignment; a view with this id
      // but of another type fails with ClassCastException here, not with the NullPointerException
      // below.
      SimpleDraweeView coursePackageItemFgtHeaderImage = ViewBindings.findChildViewById(rootView, ViewIds.course_package_item_fgt_headerImage);
      if (coursePackageItemFgtHeaderImage == null) {
        id = ViewIds.course_package_item_fgt_headerImage;
        break missingId;
      }

      TextView coursePackageItemFgtImageTime = ViewBindings.findChildViewById(rootView, ViewIds.course_package_item_fgt_imageTime);
      if (coursePackageItemFgtImageTime == null) {
        id = ViewIds.course_package_item_fgt_imageTime;
        break missingId;
      }

      TextView coursePackageItemFgtImageTitle = ViewBindings.findChildViewById(rootView, ViewIds.course_package_item_fgt_imageTitle);
      if (coursePackageItemFgtImageTitle == null) {
        id = ViewIds.course_package_item_fgt_imageTitle;
        break missingId;
      }

      TextView coursePackageItemFgtTitle = ViewBindings.findChildViewById(rootView, ViewIds.course_package_item_fgt_title);
      if (coursePackageItemFgtTitle == null) {
        id = ViewIds.course_package_item_fgt_title;
        break missingId;
      }

      TextView coursePackageItemFgtTopTitle = ViewBindings.findChildViewById(rootView, ViewIds.course_package_item_fgt_topTitle);
      if (coursePackageItemFgtTopTitle == null) {
        id = ViewIds.course_package_item_fgt_topTitle;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new CoursePackageItemFgtBinding((NestedScrollView) rootView, coursePackageItemFgtDesc,
          coursePackageItemFgtFrozen, coursePackageItemFgtHeaderImage, coursePackageItemFgtImageTime,
          coursePackageItemFgtImageTitle, coursePackageItemFgtTitle, coursePackageItemFgtTopTitle);
    }
    // getResourceName gives a readable name for the missing id, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
