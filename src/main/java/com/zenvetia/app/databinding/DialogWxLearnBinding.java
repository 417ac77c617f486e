/*
 * Holds typed references to the views of the dialog_wx_learn layout: a RelativeLayout root with
 * two ImageViews, a SimpleDraweeView, a TextView and a Button. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each child by id and either
 * returns a complete binding or throws, naming the first id it could not find. Both static methods
 * first call PatchProxy.proxy and return the proxy's result instead of doing their own work when
 * that result reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zenvetia.app.R;

/**
 * View Binding 类，对应布局 dialog_wx_learn.xml。
 *
 * <p>该类为自动生成代码，用于绑定布局文件中的视图，简化视图引用并提供类型安全的访问方式。</p>
 *
 */
public final class DialogWxLearnBinding implements ViewBinding {
  /**
   * Passed into every PatchProxy.proxy call in this class; each static method checks the proxy
   * result before running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxBg;

  @NonNull
  public final SimpleDraweeView sdWx;

  @NonNull
  public final TextView tvContactTeacher;

  @NonNull
  public final Button tvSave;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a non-null view.
   */
  private DialogWxLearnBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose,
      @NonNull ImageView ivWxBg, @NonNull SimpleDraweeView sdWx,
      @NonNull TextView tvContactTeacher, @NonNull Button tvSave) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivWxBg = ivWxBg;
    this.sdWx = sdWx;
    this.tvContactTeacher = tvContactTeacher;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWxLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 952, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogWxLearnBinding.class);
    if (result.isSupported) {
      return (DialogWxLearnBinding) result.result;
    }
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wx_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLearnBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 953, new Class[]{View.class}, DialogWxLearnBinding.class);
    if (result.isSupported) {
      return (DialogWxLearnBinding) result.result;
    }
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id of the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_bg;
      ImageView ivWxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWxBg == null) {
        break missingId;
      }

      id = R.id.sd_wx;
      SimpleDraweeView sdWx = ViewBindings.findChildViewById(rootView, id);
      if (sdWx == null) {
        break missingId;
      }

      id = R.id.tv_contact_teacher;
      TextView tvContactTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTeacher == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogWxLearnBinding((RelativeLayout) rootView, ivClose, ivWxBg, sdWx,
          tvContactTeacher, tvSave);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing close icon gives a message ending in "com.zenvetia.app:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
