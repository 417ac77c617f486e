/*
 * Binds a date row whose root is a LinearLayout and exposes a node icon, an inner date layout and
 * the date text. bind searches for the three ids in order, then either returns a complete binding
 * or throws a NullPointerException that names the first id it could not find. Nothing is cached,
 * so each call repeats the lookups.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class ItemClassDetailDateBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dateIcon;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final TextView dateText;

    private ItemClassDetailDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView dateIcon, @NonNull LinearLayout dateLayout, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.dateIcon = dateIcon;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 用给定的视图来创建一个{@link ItemClassDetailDateBinding }。
     *
     * @param rootView 视图的根视图
     * @return 视图的{@link ItemClassDetailDateBinding }。
     * @throws NullPointerException 如果给定的视图没有找到ID。
     */
    @NonNull
    public static ItemClassDetailDateBinding bind(@NonNull View rootView) {
        // A handled redirect returns its own binding, and the lookups below are skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31264, new Class[]{View.class}, ItemClassDetailDateBinding.class);
        if (proxy.isSupported) {
            return (ItemClassDetailDateBinding) proxy.result;
        }

        int id;
        // id is set before each search, so when a lookup breaks out of this block it still holds
        // the id of the missing child for the error message.
        missingId:

        {
            id = ViewIds.iv_date_node;
            ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateIcon == null) {
                break missingId;
            }

            id = ViewIds.ll_date;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The root is cast, not searched, so a root of another type fails with
            // ClassCastException instead of the missing-view message.
            return new ItemClassDetailDateBinding((LinearLayout) rootView, dateIcon, dateLayout,
                    dateText);
        }
        // The message carries the resource name rather than the number, for example the name of
        // the date text view when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
