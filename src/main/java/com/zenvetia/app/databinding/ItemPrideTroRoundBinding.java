/*
 * Abstract data-binding base for the item_free_learn_round layout. It holds the author and title
 * texts, the ShapeTextView named free, the lock and play images and the ConstraintLayout root. A
 * subclass constructor supplies these views after mapping the inflated tree. The three-argument
 * inflate returns a supported PatchProxy result first, otherwise forwarding with DataBindingUtil's
 * default component to ViewDataBinding.inflateInternal.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public abstract class ItemPrideTroRoundBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView author;

  @NonNull
  public final ShapeTextView free;

  @NonNull
  public final ImageView lock;

  /**
   * In the implementation this is filled from slot 0 of the mapped array, the slot that holds the
   * layout root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  public ItemPrideTroRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ShapeTextView free, ImageView lock, ConstraintLayout rootLayout,
      ImageView play, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.free = free;
    this.lock = lock;
    this.rootLayout = rootLayout;
    this.play = play;
    this.title = title;
  }

  @NonNull
  public static ItemPrideTroRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag travels to the patch as a Byte, 1 for true and 0 for false.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1142, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ItemPrideTroRoundBinding.class);
    if (proxy.isSupported) {
      return (ItemPrideTroRoundBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrideTroRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding made for this layout extends this class.
    return (ItemPrideTroRoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_free_learn_round, root, attachToRoot, component);
  }
}
