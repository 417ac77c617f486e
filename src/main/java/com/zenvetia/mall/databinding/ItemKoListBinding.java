/*
 * Binds a list row whose RelativeLayout root holds entry and major-name text views, an image mark
 * and a time label. bind looks up each child by id in a fixed order and stops at the first one
 * missing, reporting it by resource name. When all four are found, the root view is stored twice,
 * once as root and once as container.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class ItemKoListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView entry;

    @NonNull
    public final TextView majorName;

    @NonNull
    public final ImageView mark;

    @NonNull
    public final TextView time;

    @NonNull
    public final RelativeLayout container;

    private ItemKoListBinding(@NonNull final RelativeLayout root, @NonNull final TextView entry, @NonNull final TextView majorName, @NonNull final ImageView mark, @NonNull final TextView time, @NonNull final RelativeLayout container) {

        this.root = root;
        this.entry = entry;
        this.majorName = majorName;
        this.mark = mark;
        this.time = time;
        this.container = container;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {

        return root;
    }

    @NonNull
    public static ItemKoListBinding bind(@NonNull final View rootView) {
        // The argument and its type go to the patch proxy so that a patch can return its own
        // binding in place of this static method.
        final PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31410, new Class[]{View.class}, ItemKoListBinding.class);
        if (patchProxyResult.isSupported) {

            return (ItemKoListBinding) patchProxyResult.result;
        }
        // id always holds the last id tried, so after a failed lookup it names the missing view;
        // for example, if entry and majorName are found but mark is not, the exception names mark.
        int id = ViewIds.entry;
        TextView entry = ViewBindings.findChildViewById(rootView, id);
        if (entry != null) {
            id = ViewIds.majorName;
            TextView majorName = ViewBindings.findChildViewById(rootView, id);
            if (majorName != null) {
                id = ViewIds.mark;
                ImageView mark = ViewBindings.findChildViewById(rootView, id);
                if (mark != null) {
                    id = ViewIds.time;
                    TextView time = ViewBindings.findChildViewById(rootView, id);
                    if (time != null) {

                        // The root is cast to RelativeLayout, which throws ClassCastException for
                        // any other view type, and the same instance fills both root and
                        // container.
                        final RelativeLayout relativeLayout = (RelativeLayout) rootView;
                        final RelativeLayout layout = (RelativeLayout) rootView;
                        return new ItemKoListBinding(relativeLayout, entry, majorName, mark, time, layout);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name, so the message is readable
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
