/*
 * Wraps a layout whose only view is a TextView. bind casts the given root to TextView and exposes
 * it both as root and as feedbackText, with no child lookups. It does this only when the
 * PatchProxy.proxy result is not marked supported.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * View Binding 类。
 *
 * <p>该类为自动生成代码，用于绑定布局文件中的视图，简化视图引用并提供类型安全的访问方式。</p>
 *
 */
public final class FeedBackItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView feedbackText;

  private FeedBackItemBinding(@NonNull TextView root, @NonNull TextView feedbackText) {
    this.root = root;
    this.feedbackText = feedbackText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static FeedBackItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 962, new Class[]{View.class}, FeedBackItemBinding.class);
    if (result.isSupported) {
      return (FeedBackItemBinding) result.result;
    }
    // Without this check the cast below would accept null, and the binding would hold null views
    // despite its NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when rootView is not a TextView; root and feedbackText then hold
    // the same view.
    TextView feedbackText = (TextView) rootView;

    return new FeedBackItemBinding((TextView) rootView, feedbackText);
  }
}
