/*
 * Binds the picture and name views of an inflated category cell to a
 * CategoryAreaAdapter.ViewHolder, and nulls those references again on unbind.
 */
package com.zenvetia.mall.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class CategoryAreaAdapter$ViewHolder_ViewBinding<T extends CategoryAreaAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CategoryAreaAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted field name goes into that error.
        target.ivPicture = Utils.findRequiredViewAsType(source, com.zenvetia.mall.R.id.iv_category_picture, "field 'ivPicture'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.zenvetia.mall.R.id.tv_category_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivPicture = null;
        target.tvName = null;

        this.target = null;
    }
}
