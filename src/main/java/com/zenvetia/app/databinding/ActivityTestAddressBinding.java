/*
 * Binds the activity_test_address layout: a LinearLayout root with six NonScrollableListView lists
 * and a toolbar made of a back icon, a save text and a title text. The inflate overloads create
 * the view tree and hand it to bind, which looks up the nine children in a fixed order. It builds
 * an immutable holder only when all nine are present; otherwise it throws a NullPointerException
 * naming the first missing ID. Each static method first offers its arguments to PatchProxy.proxy
 * and returns that result instead when isSupported is true.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenvetia.core.ui.customView.NonScrollableListView;

public final class ActivityTestAddressBinding implements ViewBinding {

    /**
     * Passed as the redirect argument to PatchProxy.proxy by both inflate overloads and by bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The six lists are looked up by lv_address_community, lv_address_IM, lv_address_mobile,
     * lv_address_order_result, lv_address_tiku and lv_address_uCenter, in that order.
     */
    @NonNull
    public final NonScrollableListView listCommunity;
    @NonNull
    public final NonScrollableListView listIm;
    @NonNull
    public final NonScrollableListView listMobile;
    @NonNull
    public final NonScrollableListView listOrderResult;
    @NonNull
    public final NonScrollableListView listTiku;
    @NonNull
    public final NonScrollableListView listUCenter;
    /**
     * The toolbar parts are found directly in this layout by toolbar_iv_back, toolbar_tv_save and
     * toolbar_tv_title, not through a nested binding.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView titleText;

    /**
     * Reached only from bind after every lookup has succeeded, so none of the public fields is
     * ever null.
     */
    private ActivityTestAddressBinding(@NonNull LinearLayout rootView,
                                       @NonNull NonScrollableListView listCommunity,
                                       @NonNull NonScrollableListView listIm,
                                       @NonNull NonScrollableListView listMobile,
                                       @NonNull NonScrollableListView listOrderResult,
                                       @NonNull NonScrollableListView listTiku,
                                       @NonNull NonScrollableListView listUCenter,
                                       @NonNull ImageView back,
                                       @NonNull TextView save,
                                       @NonNull TextView tilte) {
        this.rootLayout = rootView;
        this.listCommunity = listCommunity;
        this.listIm = listIm;
        this.listMobile = listMobile;
        this.listOrderResult = listOrderResult;
        this.listTiku = listTiku;
        this.listUCenter = listUCenter;
        this.backIcon = back;
        this.saveText = save;
        this.titleText = tilte;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTestAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the inflated root gets no layout
        // params from a parent.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                664, new Class[]{LayoutInflater.class}, ActivityTestAddressBinding.class);
        if (proxy.isSupported) {
            return (ActivityTestAddressBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                665, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTestAddressBinding.class);
        if (proxy.isSupported) {
            return (ActivityTestAddressBinding) proxy.result;
        }

        // attachToRoot is always false here; attachment happens by hand below, so a non-null
        // parent still supplies layout params when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_test_address, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                666, new Class[]{View.class}, ActivityTestAddressBinding.class);
        if (proxy.isSupported) {
            return (ActivityTestAddressBinding) proxy.result;
        }

        // Each step reassigns id before its lookup and nests the next lookup inside the null
        // check. The first absent view therefore ends the chain with id still set to its ID, and
        // later views are never looked up.
        int id = R.id.lv_address_community;
        NonScrollableListView listCommunity = ViewBindings.findChildViewById(rootView, id);
        if (listCommunity != null) {
            id = R.id.lv_address_IM;
            NonScrollableListView listIm = ViewBindings.findChildViewById(rootView, id);
            if (listIm != null) {
                id = R.id.lv_address_mobile;
                NonScrollableListView listMobile = ViewBindings.findChildViewById(rootView, id);
                if (listMobile != null) {
                    id = R.id.lv_address_order_result;
                    NonScrollableListView listOrderResult = ViewBindings.findChildViewById(rootView, id);
                    if (listOrderResult != null) {
                        id = R.id.lv_address_tiku;
                        NonScrollableListView listTiku = ViewBindings.findChildViewById(rootView, id);
                        if (listTiku != null) {
                            id = R.id.lv_address_uCenter;
                            NonScrollableListView listUCenter = ViewBindings.findChildViewById(rootView, id);
                            if (listUCenter != null) {
                                // Example: if all six lists exist but toolbar_iv_back does not, id
                                // is R.id.toolbar_iv_back at the throw, and the message names that
                                // resource even if the save and title views are also missing.
                                id = R.id.toolbar_iv_back;
                                ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
                                if (backIcon != null) {
                                    id = R.id.toolbar_tv_save;
                                    TextView saveText = ViewBindings.findChildViewById(rootView, id);
                                    if (saveText != null) {
                                        id = R.id.toolbar_tv_title;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // The root is cast to LinearLayout, so binding a view
                                            // of another type throws ClassCastException, but only
                                            // after all nine children have been found.
                                            return new ActivityTestAddressBinding((LinearLayout) rootView, listCommunity,
                                                    listIm, listMobile, listOrderResult, listTiku, listUCenter, backIcon, saveText, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored numeric ID
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
