/*
 * Declares the data-binding contract for an item with a cover image and two titles, driven by two
 * bindable variables. A PublicClassBean fills the views, and a MallViewModel is called by the
 * implementation when the item is clicked. Callers inflate through inflate, which picks the
 * default binding component, then hand in data through the abstract setters that the generated
 * subclass implements.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean;
import com.zenvetia.app.ui.mall.MallViewModel;

public abstract class ItemUndergraduateToolsBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView viceTitle;

  /**
   * Read only when the item is clicked, so replacing it does not redraw any view.
   */
  @Bindable
  protected MallViewModel mMallNavigator;

  /**
   * Source of the cover URL and both title strings; when null, the next rebind sends null text and
   * a null URL to the views.
   */
  @Bindable
  protected PublicClassBean mPublicClass;

  public ItemUndergraduateToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView coverImage, TextView mainTitle, TextView viceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.mainTitle = mainTitle;
    this.viceTitle = viceTitle;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply; the given
   * component supplies any binding adapters.
   */
  @Deprecated
  @NonNull
  public static ItemUndergraduateToolsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUndergraduateToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_undergraduate_tools, null, false, component);
  }

  @NonNull
  public static ItemUndergraduateToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // A patch that handles this call replaces the whole inflation.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1339, new Class[]{LayoutInflater.class}, ItemUndergraduateToolsBinding.class);
    if (result.isSupported) {
      return (ItemUndergraduateToolsBinding) result.result;
    }
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setPublicClass(@Nullable PublicClassBean publicClass);

  public abstract void setMallNavigator(@Nullable MallViewModel mallNavigator);
}
