/*
 * Holds typed references to the views of the payment-result layout, whose root is a LinearLayout.
 * inflate builds that layout and hands it to bind. bind looks up eleven child views by id in a
 * fixed order and stops at the first one that is absent. Each static factory first consults
 * PatchProxy.proxy and returns its result when isSupported is set.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityPaySuccessBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ZenvetiaNoNetworkLayout errorView;
    @NonNull
    public final TextView explainText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final TextView realMoneyText;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final TextView realNumberText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tipsText;
    /**
     * Not among the looked-up children, because bind casts the passed view itself to LinearLayout
     * and stores it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which passes only views it has found.
     */
    private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull ZenvetiaNoNetworkLayout errorView, @NonNull TextView explainText, @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView orderNumberText, @NonNull TextView realMoneyText, @NonNull TextView realNameText, @NonNull TextView realNumberText, @NonNull NestedScrollView scrollView, @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.errorView = errorView;
        this.explainText = explainText;
        this.moneyText = moneyText;
        this.nameText = nameText;
        this.orderNumberText = orderNumberText;
        this.realMoneyText = realMoneyText;
        this.realNameText = realNameText;
        this.realNumberText = realNumberText;
        this.scrollView = scrollView;
        this.tipsText = tipsText;
    }

    /**
     * The view passed in must be the LinearLayout root. Each lookup assigns id before searching,
     * so when the chain stops, id names the view that was missing.
     */
    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 31069, new Class[]{View.class}, ActivityPaySuccessBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityPaySuccessBinding) patchProxyResult.result;
        int id = ViewIds.confirm;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.errorView;
            ZenvetiaNoNetworkLayout noNetworkLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(view, id);
            if (noNetworkLayout != null) {
                id = ViewIds.explain;
                TextView explain = (TextView) ViewBindings.findChildViewById(view, id);
                if (explain != null) {
                    id = ViewIds.money;
                    TextView money = (TextView) ViewBindings.findChildViewById(view, id);
                    if (money != null) {
                        id = ViewIds.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                        if (name != null) {
                            id = ViewIds.order_number;
                            TextView orderNumber = (TextView) ViewBindings.findChildViewById(view, id);
                            if (orderNumber != null) {
                                id = ViewIds.realMoney;
                                TextView realMoney = (TextView) ViewBindings.findChildViewById(view, id);
                                if (realMoney != null) {
                                    id = ViewIds.realName;
                                    TextView realName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (realName != null) {
                                        id = ViewIds.realNumber;
                                        TextView realNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (realNumber != null) {
                                            id = ViewIds.scrollView;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                            if (nestedScrollView != null) {
                                                id = ViewIds.tips;
                                                TextView tips = (TextView) ViewBindings.findChildViewById(view, id);
                                                // The constructor is reached only when all eleven
                                                // lookups succeed; every other path falls through to
                                                // the exception below.
                                                if (tips != null)
                                                    return new ActivityPaySuccessBinding((LinearLayout) view, button, noNetworkLayout, explain, money, name, orderNumber, realMoney, realName, realNumber, nestedScrollView, tips);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, and it
        // throws Resources.NotFoundException if the id has no name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and without attaching, so the root's own layout params are not built
     * from any container.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 31067, new Class[]{LayoutInflater.class}, ActivityPaySuccessBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityPaySuccessBinding) patchProxyResult.result;
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflated view itself is what gets bound,
     * then adds it to parent by hand when asked. Passing attachToParent true with a null parent
     * throws at addView.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = new Object[3];
        args[0] = inflater;
        args[1] = parent;
        // The boolean is boxed as a Byte, 1 for true and 0 for false, in the PatchProxy argument
        // array, while the declared parameter type stays Boolean.TYPE.
        args[2] = new Byte(attachToParent ? (byte) 1 : (byte) 0);
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 31068, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPaySuccessBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityPaySuccessBinding) patchProxyResult.result;
        View view = inflater.inflate(LayoutIds.activity_pay_success, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the same LinearLayout that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
