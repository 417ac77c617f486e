/*
 * Holds direct references to three child views of a LinearLayout row, found by id. The static bind
 * looks them up in a fixed order and builds the holder only when all three exist; otherwise it
 * throws, naming the first id that was absent. getRoot returns the row itself.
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

public final class ItemHomeKoBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView majorMoneyView;
    @NonNull
    public final TextView majorNameView;
    @NonNull
    public final ImageView markView;

    private ItemHomeKoBinding(@NonNull LinearLayout rootView, @NonNull TextView majorMoneyView,
            @NonNull TextView majorNameView, @NonNull ImageView markView) {
        this.rootLayout = rootView;
        this.majorMoneyView = majorMoneyView;
        this.majorNameView = majorNameView;
        this.markView = markView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * A supported Robust patch result replaces the lookup entirely.
     */
    @NonNull
    public static ItemHomeKoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31320, new Class[]{View.class}, ItemHomeKoBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeKoBinding) proxy.result;
        }
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, so the error below names that view; for example, if majorMoney and majorName
        // exist but mark does not, the message names mark.
        missingId: {
            id = ViewIds.majorMoney;
            TextView majorMoneyView = ViewBindings.findChildViewById(rootView, id);
            if (majorMoneyView == null) {
                break missingId;
            }

            id = ViewIds.majorName;
            TextView majorNameView = ViewBindings.findChildViewById(rootView, id);
            if (majorNameView == null) {
                break missingId;
            }

            id = ViewIds.mark;
            ImageView markView = ViewBindings.findChildViewById(rootView, id);
            if (markView == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the root is another
            // kind of view.
            return new ItemHomeKoBinding((LinearLayout) rootView, majorMoneyView, majorNameView,
                    markView);
        }
        // Converts the missing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
