/*
 * Declares the data-binding contract for a row with avatar and selection images plus a title and
 * subtitle, driven by two bindable variables: a SkuItem and a UserInfoCollectionViewModel. inflate
 * resolves the default binding component and delegates to inflateWithComponent. The generated
 * subclass implements the setters and the click handling.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.collection.viewmodel.SkuItem;
import com.zenvetia.app.ui.main.collection.viewmodel.UserInfoCollectionViewModel;

public abstract class ItemUserInfoCollectionSkuBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView selectionImage;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected SkuItem mSku;

  @Bindable
  protected UserInfoCollectionViewModel mViewModel;

  public ItemUserInfoCollectionSkuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, ImageView selectionImage, TextView mainTitle,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.selectionImage = selectionImage;
    this.mainTitle = mainTitle;
    this.subtitle = subtitle;
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoCollectionSkuBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params apply but the view is not
    // added; with true, it is added at once.
    return ViewDataBinding.<ItemUserInfoCollectionSkuBinding>inflateInternal(inflater, R.layout.item_user_info_collection_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoCollectionSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte for the patch hook's argument array; a patch that handles
    // the call replaces the inflation.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1350, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemUserInfoCollectionSkuBinding.class);
    if (result.isSupported) {
      return (ItemUserInfoCollectionSkuBinding) result.result;
    }
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setSku(@Nullable SkuItem sku);

  public abstract void setViewModel(@Nullable UserInfoCollectionViewModel viewModel);
}
