/*
 * Implements ViewBinding with only a root LinearLayout, which getRoot returns; no inflate or bind
 * method and no child view fields are declared here.
 */
package com.zenvetia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * View Binding 类。
 *
 * <p>该类为自动生成代码，用于绑定布局文件中的视图，简化视图引用并提供类型安全的访问方式。</p>
 *
 */
public final class DialogWxStudentBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
