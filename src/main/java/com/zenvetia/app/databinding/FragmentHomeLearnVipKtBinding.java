package com.zenvetia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * fragment_home_learn_vip_kt布局的ViewBinding
 */
public final class FragmentHomeLearnVipKtBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the layout, returned by getRoot() as a LinearLayout.
   */
  @NonNull
  private LinearLayout root;

  /**
   * 获取布局父容器
   * @return 布局父容器
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
