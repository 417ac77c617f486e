/*
 * Binds the activity_reminding_see_search layout, which has a cancel text, a delete button, an
 * edit field, an empty-state image and text, and a PostRecyclerView for results. Calls flow from
 * inflate(inflater) to the three-argument inflate, which inflates the layout, optionally attaches
 * it, and passes the root to bind. bind checks the six children in a fixed order and throws on the
 * first one absent. Before doing any of this, each static method lets PatchProxy.proxy answer in
 * its place when the returned result is marked supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;

public final class ActivityRemindingSeeSearchBinding implements ViewBinding {
    /**
     * Given to each PatchProxy.proxy call alongside that method's argument values and parameter
     * classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageButton delete;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final TextView emptyTv;

    /**
     * Typed as the project's PostRecyclerView, so the view under ViewIds.recyclerView in this
     * layout has to be that class or a subclass.
     */
    @NonNull
    public final PostRecyclerView recyclerView;

    /**
     * Only bind calls this, after the six lookups have all returned non-null views.
     */
    private ActivityRemindingSeeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                              @NonNull ImageButton delete, @NonNull EditText editText,
                                              @NonNull ImageView emptyIv, @NonNull TextView emptyTv,
                                              @NonNull PostRecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.delete = delete;
        this.editText = editText;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemindingSeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result short-circuits the method and is cast to this binding type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7833, new Class[]{LayoutInflater.class}, ActivityRemindingSeeSearchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRemindingSeeSearchBinding) proxyResult.result;
        }
        // A null parent and false mean the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemindingSeeSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean attach flag is boxed as a Byte of 1 or 0 for the proxy, while its declared
        // type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7834, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRemindingSeeSearchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRemindingSeeSearchBinding) proxyResult.result;
        }
        // Attach is kept false here so that inflate returns the layout's root rather than the
        // parent; the parent only informs layout params.
        View root = inflater.inflate(LayoutIds.activity_reminding_see_search, parent, false);
        // Since addView is invoked on parent, attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemindingSeeSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7835, new Class[]{View.class}, ActivityRemindingSeeSearchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRemindingSeeSearchBinding) proxyResult.result;
        }
        // Keeps the most recent id looked up, so the exception message can name the missing view.
        int id;
        // Order matters for the error: if editText is missing, cancel and delete are already
        // found, id is ViewIds.editText, and emptyIv, emptyTv and recyclerView are never looked
        // up.
        missingId:
        {
            id = ViewIds.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = ViewIds.delete;
            ImageButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = ViewIds.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = ViewIds.emptyIv;
            ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyIv == null) {
                break missingId;
            }
            id = ViewIds.emptyTv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }
            id = ViewIds.recyclerView;
            // The lookup is by id alone. A different view type under this id would fail at this
            // typed assignment rather than return null.
            PostRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ActivityRemindingSeeSearchBinding((LinearLayout) rootView, cancel, delete,
                    editText, emptyIv, emptyTv, recyclerView);
        }
        // Only a break reaches this point; the recorded id is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
