/*
 * Binds one inflated row layout to typed view fields. inflate runs the layout inflater and passes
 * the root to bind. bind looks up each required child by id and either builds the binding or
 * throws with the first missing id. The root must be a LinearLayout, and it also serves as the
 * download-layout field. Every public static entry point first offers the call to
 * PatchProxy.proxy, and when that result reports isSupported, its value is returned instead of
 * running the normal body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityCourseDataAdapterBinding implements ViewBinding {

  /**
   * Static redirect passed to every PatchProxy.proxy call in this class. The class only reads it,
   * so whatever code assigns it decides whether the proxy results replace the normal bodies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the inflated layout, returned by getRoot. bind passes the root for both fields, so
   * this is the same object as activityCoursePackageDataDownloadLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox activityCoursePackageDataDownloadCheckbox;

  @NonNull
  public final LinearLayout activityCoursePackageDataDownloadLayout;

  @NonNull
  public final RelativeLayout activityCoursePackageDataIndexLayout;

  @NonNull
  public final TextView activityCoursePackageIndexName;

  @NonNull
  public final TextView activityCoursePackageIndexStatus;

  @NonNull
  public final ImageView activityCoursePackageIndexStatusImage;

  @NonNull
  public final LinearLayout activityCoursePackageIndexStatusLayout;

  @NonNull
  public final TextView activityCoursePackageIndexVolume;

  /**
   * Private so that instances come only from bind, which has already checked that every child view
   * was found.
   */
  private ActivityCourseDataAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox activityCoursePackageDataDownloadCheckbox,
      @NonNull LinearLayout activityCoursePackageDataDownloadLayout,
      @NonNull RelativeLayout activityCoursePackageDataIndexLayout,
      @NonNull TextView activityCoursePackageIndexName,
      @NonNull TextView activityCoursePackageIndexStatus,
      @NonNull ImageView activityCoursePackageIndexStatusImage,
      @NonNull LinearLayout activityCoursePackageIndexStatusLayout,
      @NonNull TextView activityCoursePackageIndexVolume) {
    this.rootView = rootView;
    this.activityCoursePackageDataDownloadCheckbox = activityCoursePackageDataDownloadCheckbox;
    this.activityCoursePackageDataDownloadLayout = activityCoursePackageDataDownloadLayout;
    this.activityCoursePackageDataIndexLayout = activityCoursePackageDataIndexLayout;
    this.activityCoursePackageIndexName = activityCoursePackageIndexName;
    this.activityCoursePackageIndexStatus = activityCoursePackageIndexStatus;
    this.activityCoursePackageIndexStatusImage = activityCoursePackageIndexStatusImage;
    this.activityCoursePackageIndexStatusLayout = activityCoursePackageIndexStatusLayout;
    this.activityCoursePackageIndexVolume = activityCoursePackageIndexVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy.proxy receives the argument array, null as the target of a static method, the
    // redirect, true for static, a method number, and the parameter and return types. A result
    // reporting isSupported ends the method with that result.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18285, new Class[]{LayoutInflater.class}, ActivityCourseDataAdapterBinding.class);
    if(proxyResult.isSupported) {
        return (ActivityCourseDataAdapterBinding) proxyResult.result;
    }
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // The boolean has to travel in the Object array, so it is boxed as a Byte holding 1 for true
   // and 0 for false.
   PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18286, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCourseDataAdapterBinding.class);
   if(proxyResult.isSupported) {
       return (ActivityCourseDataAdapterBinding) proxyResult.result;
   }
   // Inflates against parent with attach set to false, so the parent can supply layout params,
   // then attaches by hand below. parent must be non-null whenever attachToParent is true, or
   // addView throws.
   View root = inflater.inflate(LayoutIds.activity_course_data_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are resolved the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDataAdapterBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18287, new Class[]{View.class}, ActivityCourseDataAdapterBinding.class);
      if(proxyResult.isSupported) {
          return (ActivityCourseDataAdapterBinding) proxyResult.result;
      }
      // Holds the id of the latest lookup, so when a view is missing it still names the lookup
      // that failed.
      int id;
      // Each failed lookup breaks out of this labelled block to the exception at the end. Only
      // when all seven lookups succeed does the return inside run.
      missingId: {
          id = ViewIds.activity_course_package_data_download_checkbox;
          // findChildViewById searches the root's descendants for the id and yields null when no
          // view carries it.
          CheckBox activityCoursePackageDataDownloadCheckbox = ViewBindings.findChildViewById(rootView, id);
          if (activityCoursePackageDataDownloadCheckbox == null) {
              break missingId;
          }

          // No lookup is done here: the root itself is used as this layout. The cast throws
          // ClassCastException if the root is not a LinearLayout.
          LinearLayout activityCoursePackageDataDownloadLayout = (LinearLayout) rootView;

          id = ViewIds.activity_course_package_data_index_layout;
          RelativeLayout activityCoursePackageDataIndexLayout = ViewBindings.findChildViewById(rootView, id);
          if (activityCoursePackageDataIndexLayout == null) {
              break missingId;
          }

          id = ViewIds.activity_course_package_index_name;
          TextView activityCoursePackageIndexName = ViewBindings.findChildViewById(rootView, id);
          if (activityCoursePackageIndexName == null) {
              break missingId;
          }

          id = ViewIds.activity_course_package_index_status;
          TextView activityCoursePackageIndexStatus = ViewBindings.findChildViewById(rootView, id);
          if (activityCoursePackageIndexStatus == null) {
              break missingId;
          }

          id = ViewIds.activity_course_package_index_status_image;
          ImageView activityCoursePackageIndexStatusImage = ViewBindings.findChildViewById(rootView, id);
          if (activityCoursePackageIndexStatusImage == null) {
              break missingId;
          }

          id = ViewIds.activity_course_package_index_status_layout;
          LinearLayout activityCoursePackageIndexStatusLayout = ViewBindings.findChildViewById(rootView, id);
          if (activityCoursePackageIndexStatusLayout == null) {
              break missingId;
          }

          id = ViewIds.activity_course_package_index_volume;
          TextView activityCoursePackageIndexVolume = ViewBindings.findChildViewById(rootView, id);
          if (activityCoursePackageIndexVolume == null) {
              break missingId;
          }

          // The same root object is passed twice, once as rootView and once as the download-layout
          // field.
          return new ActivityCourseDataAdapterBinding((LinearLayout) rootView, activityCoursePackageDataDownloadCheckbox,
                  activityCoursePackageDataDownloadLayout, activityCoursePackageDataIndexLayout,
                  activityCoursePackageIndexName, activityCoursePackageIndexStatus, activityCoursePackageIndexStatusImage,
                  activityCoursePackageIndexStatusLayout, activityCoursePackageIndexVolume);
      }
      // Converts the failing numeric id into its full resource name, so the message names the
      // view's id rather than a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
