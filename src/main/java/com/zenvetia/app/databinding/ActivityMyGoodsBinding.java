/*
 * Binds the goods layout. The inflate overloads funnel into bind, which looks up four things in
 * order: the content layout, the empty layout, the toolbar and the empty-tips text. It also
 * exposes the root itself as body. If any lookup returns null, bind throws naming it. Each static
 * method first asks PatchProxy, via the shared changeQuickRedirect, whether to return a substitute
 * result instead.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityMyGoodsBinding implements ViewBinding {
    /**
     * Shared static value passed to PatchProxy.proxy by inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Always the root view itself; bind fills it with the same object as rootView.
     */
    @NonNull public final LinearLayout body;

    @NonNull public final LinearLayout llContent;

    @NonNull public final LinearLayout llMyGoodsEmpty;

    @NonNull private final LinearLayout rootView;

    @NonNull public final ToolbarBinding toolbar;

    @NonNull public final TextView tvEmptyTips;

    /**
     * The parameter order differs from the field order: llContent and llMyGoodsEmpty come before
     * body.
     */
    private ActivityMyGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llMyGoodsEmpty, @NonNull LinearLayout body,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvEmptyTips) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llMyGoodsEmpty = llMyGoodsEmpty;
        this.body = body;
        this.toolbar = toolbar;
        this.tvEmptyTips = tvEmptyTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // The method's body runs only when the PatchProxy result is not marked supported.
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 540, new Class[]{LayoutInflater.class}, ActivityMyGoodsBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyGoodsBinding) inflate.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to PatchProxy as a Byte of 1 or 0, declared as Boolean.TYPE.
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 541, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMyGoodsBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyGoodsBinding) inflate.result;
        }
        // Inflating with attachToRoot false returns the layout root, which bind requires. Adding
        // it to parent is done manually, so attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult bind = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 542, new Class[]{View.class}, ActivityMyGoodsBinding.class);
        if (bind.isSupported) {
            return (ActivityMyGoodsBinding) bind.result;
        }
        // id names whichever lookup is in progress. With ll_cotent and ll_my_goods_empty found but
        // toolbar absent, id is toolbar when the exception is built.
        int id = R.ViewIds.ll_cotent;
        LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_cotent);
        if (llContent != null) {
            id = R.ViewIds.ll_my_goods_empty;
            LinearLayout llMyGoodsEmpty = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_my_goods_empty);
            if (llMyGoodsEmpty != null) {
                // Cast only after the first two lookups succeed, so a missing ll_cotent is
                // reported before a wrong root type would be.
                LinearLayout body = (LinearLayout) rootView;
                id = R.ViewIds.toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
                if (toolbar != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                    id = R.ViewIds.tv_empty_tips;
                    TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_empty_tips);
                    if (tvEmptyTips != null) {
                        return new ActivityMyGoodsBinding((LinearLayout) rootView, llContent, llMyGoodsEmpty, body, toolbarBinding, tvEmptyTips);
                    }
                }
            }
        }
        // The message uses the resource name of the last attempted id, and the error is thrown as
        // a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
