/*
 * Binds an already inflated tips view, whose root must be a CardView, to typed fields for a close
 * image, a notification ShapeTextView, and content and title texts. Only bind is provided, so the
 * caller inflates the layout itself. bind first defers to the PatchProxy hook in
 * changeQuickRedirect, then finds the four children by id in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogSubscribeLiveRoomTipsBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeTextView openNotification;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogSubscribeLiveRoomTipsBinding(@NonNull CardView rootView, @NonNull ImageView close,
      @NonNull ShapeTextView openNotification, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.openNotification = openNotification;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeLiveRoomTipsBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        rootView
    }, null, changeQuickRedirect, true, 936, new Class[]{View.class}, DialogSubscribeLiveRoomTipsBinding.class);
    if (proxyResult.isSupported) {
      return (DialogSubscribeLiveRoomTipsBinding) proxyResult.result;
    }
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the missing view for the resource name lookup below.
    missingId: {
      id = R.ViewIds.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.ViewIds.openNotification;
      ShapeTextView openNotification = ViewBindings.findChildViewById(rootView, id);
      if (openNotification == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children are non-null; the cast requires the root passed to
      // bind to be a CardView.
      return new DialogSubscribeLiveRoomTipsBinding((CardView) rootView, close, openNotification,
          content, title);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
