/*
 * Wraps a layout whose root view is itself a RecyclerView, so the root and the recycler are the
 * same object. Each static factory first hands its call to PatchProxy with a method id and returns
 * PatchProxy's result whenever isSupported is true. Otherwise the normal path runs: the
 * one-argument inflate calls the three-argument inflate, which inflates the layout and passes the
 * view to bind, which builds the instance.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public final class FragmentScoreGoodsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Static and shared by the whole class, and passed to every PatchProxy.proxy call so PatchProxy
   * can decide whether to take over a method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private FragmentScoreGoodsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy gets the arguments, the method id and the parameter types; when it reports
    // isSupported, its result is returned and the body below is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8173, new Class[]{LayoutInflater.class}, FragmentScoreGoodsBinding.class);
    if (result.isSupported) return ((FragmentScoreGoodsBinding) result.result);

    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The args array holds objects, so the boolean is packed as a Byte: 1 for true, 0 for false.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8174, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentScoreGoodsBinding.class);
    if (result.isSupported) return ((FragmentScoreGoodsBinding) result.result);

    // Inflating with attach set to false makes the inflater return the new root rather than
    // parent. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragment_score_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreGoodsBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8175, new Class[]{View.class}, FragmentScoreGoodsBinding.class);
    if (result.isSupported) return ((FragmentScoreGoodsBinding) result.result);

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView; the same reference is
    // then stored as both rootView and recycler.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentScoreGoodsBinding((RecyclerView) rootView, recycler);
  }
}
