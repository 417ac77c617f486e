/*
 * Binds the new_viewstub_point_video_float layout, a LinearLayout root holding a SeekBar and two
 * TextViews found by id. inflate creates the view tree and hands its root to bind, while bind can
 * also wrap a root that was inflated elsewhere. bind checks the three children in order and throws
 * a NullPointerException naming the first id it cannot find. Each factory asks PatchProxy, using
 * changeQuickRedirect, whether to return a substituted result first.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class NewViewstubPointVideoFloatBinding implements ViewBinding {
  /**
   * Consulted by PatchProxy at the start of each static factory; a supported result short-circuits
   * the method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Exposed through getRoot as a LinearLayout, so bind requires the layout root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a SeekBar in the layout; a view of another type under this id makes the typed lookup
   * in bind throw.
   */
  @NonNull
  public final SeekBar fragmentVideoFloatSeekbar;

  @NonNull
  public final TextView fragmentVideoFloatTvCurtime;

  @NonNull
  public final TextView fragmentVideoFloatTvFulltime;

  /**
   * Private; only bind constructs this, and only after all three lookups have succeeded.
   */
  private NewViewstubPointVideoFloatBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar fragmentVideoFloatSeekbar,
      @NonNull TextView fragmentVideoFloatTvCurtime,
      @NonNull TextView fragmentVideoFloatTvFulltime) {
    this.rootView = rootView;
    this.fragmentVideoFloatSeekbar = fragmentVideoFloatSeekbar;
    this.fragmentVideoFloatTvCurtime = fragmentVideoFloatTvCurtime;
    this.fragmentVideoFloatTvFulltime = fragmentVideoFloatTvFulltime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewViewstubPointVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19904, new Class[]{LayoutInflater.class}, NewViewstubPointVideoFloatBinding.class);
   if(proxyResult.isSupported){
     return (NewViewstubPointVideoFloatBinding)proxyResult.result;
    } else {
      // Uses a null parent with attachToParent false, so no parent layout params apply to the
      // root.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static NewViewstubPointVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 19905, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, NewViewstubPointVideoFloatBinding.class);
    if(proxyResult.isSupported){
     return (NewViewstubPointVideoFloatBinding)proxyResult.result;
    } else {
      // Inflating with false keeps the returned view as the layout root that bind casts to
      // LinearLayout; with true, inflate would return parent.
      View root = inflater.inflate(LayoutIds.new_viewstub_point_video_float, parent, false);
      // A true value with a null parent throws, since parent.addView runs without a check.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static NewViewstubPointVideoFloatBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19906, new Class[]{View.class}, NewViewstubPointVideoFloatBinding.class);
    if(proxyResult.isSupported){
     return (NewViewstubPointVideoFloatBinding)proxyResult.result;
    } else {
      // Holds whichever id was tried last, so on a break the exception below names the missing
      // view, such as fragment_video_float_tv_curtime if the SeekBar was found and the
      // current-time view was not.
      int id;
      missingId: {
        id = ViewIds.fragment_video_float_seekbar;
        SeekBar fragmentVideoFloatSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoFloatSeekbar == null) {
          break missingId;
        }

        id = ViewIds.fragment_video_float_tv_curtime;
        TextView fragmentVideoFloatTvCurtime = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoFloatTvCurtime == null) {
          break missingId;
        }

        id = ViewIds.fragment_video_float_tv_fulltime;
        TextView fragmentVideoFloatTvFulltime = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoFloatTvFulltime == null) {
          break missingId;
        }

        // Reached only when all three children exist; the cast fails if the root is not a
        // LinearLayout.
        return new NewViewstubPointVideoFloatBinding((LinearLayout) rootView,
            fragmentVideoFloatSeekbar, fragmentVideoFloatTvCurtime, fragmentVideoFloatTvFulltime);
      }
      // Resolves the numeric id to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
