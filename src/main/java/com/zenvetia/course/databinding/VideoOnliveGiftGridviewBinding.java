/*
 * Wraps a layout whose root is itself a GridView. inflate loads
 * LayoutIds.video_onlive_gift_gridview, and bind casts that root and stores it in both fields,
 * with no child lookups. Each public static method first lets PatchProxy.proxy return a result in
 * place of its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class VideoOnliveGiftGridviewBinding implements ViewBinding {

    /**
     * Static hook passed to each PatchProxy.proxy call with that method's int; this class never
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView itemVideoGiftDialogGiftShowLayout;

  private VideoOnliveGiftGridviewBinding(@NonNull GridView rootView,
                                         @NonNull GridView itemVideoGiftDialogGiftShowLayout) {
    this.rootView = rootView;
    this.itemVideoGiftDialogGiftShowLayout = itemVideoGiftDialogGiftShowLayout;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOnliveGiftGridviewBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20062, new Class[]{LayoutInflater.class}, VideoOnliveGiftGridviewBinding.class);

  if (result.isSupported) {

        return (VideoOnliveGiftGridviewBinding) result.result;
  }

        // Inflates without a parent, so the caller must attach getRoot() where it is needed.
        return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOnliveGiftGridviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20063, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoOnliveGiftGridviewBinding.class);

  if (result.isSupported) {

        return (VideoOnliveGiftGridviewBinding) result.result;
  }

    // When parent is given, it supplies layout params without taking the view as a child. It must
    // be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(LayoutIds.video_onlive_gift_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOnliveGiftGridviewBinding bind(@NonNull View rootView) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20064, new Class[]{View.class}, VideoOnliveGiftGridviewBinding.class);

  if (result.isSupported) {

        return (VideoOnliveGiftGridviewBinding) result.result;
  }

    // There is no child id to report here, so a null root is reported by the parameter name alone.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView throws ClassCastException at this cast.
    GridView itemVideoGiftDialogGiftShowLayout = (GridView) rootView;

    return new VideoOnliveGiftGridviewBinding((GridView) rootView,
            itemVideoGiftDialogGiftShowLayout);
  }
}
