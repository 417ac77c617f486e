/*
 * Binds a LinearLayout row that holds a RecyclerView of tags and a TextView for the first tag,
 * both found by id under the given root. bind consults the patch proxy first, then looks up both
 * children in order and throws with the name of the first id that is absent.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemNpsBinding implements ViewBinding {
  /**
   * Patch hook checked before bind runs its own lookup.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * @see #getRoot()
   */
  @NonNull
  private final LinearLayout rootBind;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvFirstTag;

  private ItemNpsBinding(@NonNull LinearLayout rootBind, @NonNull RecyclerView rvTags,
      @NonNull TextView tvFirstTag) {
    this.rootBind = rootBind;
    this.rvTags = rvTags;
    this.tvFirstTag = tvFirstTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootBind;
  }

  @NonNull
  public static ItemNpsBinding bind(@NonNull View rootBind) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootBind}, null, changeQuickRedirect, true, 1246, new Class[]{View.class}, ItemNpsBinding.class);
    if (proxyResult.isSupported) {
       return (ItemNpsBinding) proxyResult.result;
    }
    int id;
    // id is set before each search, so if rv_tags is found but tv_first_tag is not, the exception
    // names tv_first_tag.
    missingId: {
      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootBind, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_first_tag;
      TextView tvFirstTag = ViewBindings.findChildViewById(rootBind, id);
      if (tvFirstTag == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNpsBinding((LinearLayout) rootBind, rvTags, tvFirstTag);
    }
    String missingId = rootBind.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
