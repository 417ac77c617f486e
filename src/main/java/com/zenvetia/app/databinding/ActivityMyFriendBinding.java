package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityMyFriendBinding implements ViewBinding {
    /**
     * Static and shared by all three factory methods; each passes it to PatchProxy.proxy, which
     * decides from it whether the call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull public final FrameLayout fragmentContent;

    @NonNull private final LinearLayout rootView;

    /**
     * Holds a ToolbarBinding made from the toolbar child, not the raw view.
     */
    @NonNull public final ToolbarBinding toolbar;

    @NonNull public final TextView tvFollow;

    @NonNull public final TextView tvFollower;

    /**
     * The two line views are held as plain View, since the binding needs no narrower type for
     * them.
     */
    @NonNull public final View viewLine01;

    @NonNull public final View viewLine02;

    private ActivityMyFriendBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContent, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvFollow, @NonNull TextView tvFollower, @NonNull View viewLine01,
            @NonNull View viewLine02) {
        this.rootView = rootView;
        this.fragmentContent = fragmentContent;
        this.toolbar = toolbar;
        this.tvFollow = tvFollow;
        this.tvFollower = tvFollower;
        this.viewLine01 = viewLine01;
        this.viewLine02 = viewLine02;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the arguments and their declared classes together with a method-specific
        // constant. The body below runs only when the returned isSupported is false.
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 534, new Class[]{LayoutInflater.class}, ActivityMyFriendBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyFriendBinding) inflate.result;
        }
        // No parent and no attaching, so the inflated root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0, while its declared class is given as
        // Boolean.TYPE.
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 535, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMyFriendBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyFriendBinding) inflate.result;
        }
        // Inflates detached so LayoutInflater returns the layout root itself rather than parent,
        // which is what bind needs. Attaching is done by hand next, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFriendBinding bind(@NonNull View rootView) {
        PatchProxyResult bind = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 536, new Class[]{View.class}, ActivityMyFriendBinding.class);
        if (bind.isSupported) {
            return (ActivityMyFriendBinding) bind.result;
        }
        // id is updated before each lookup, so it always names the child being sought. If
        // tv_follow is present but tv_follower is null, id stays at tv_follower and the error
        // names that view.
        int id = R.ViewIds.fragment_content;
        FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, R.ViewIds.fragment_content);
        if (fragmentContent != null) {
            id = R.ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
            if (toolbar != null) {
                // The ToolbarBinding is built as soon as the toolbar view is found, before the
                // remaining four lookups run.
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                id = R.ViewIds.tv_follow;
                TextView tvFollow = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_follow);
                if (tvFollow != null) {
                    id = R.ViewIds.tv_follower;
                    TextView tvFollower = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_follower);
                    if (tvFollower != null) {
                        id = R.ViewIds.view_line_01;
                        View viewLine01 = ViewBindings.findChildViewById(rootView, R.ViewIds.view_line_01);
                        if (viewLine01 != null) {
                            id = R.ViewIds.view_line_02;
                            View viewLine02 = ViewBindings.findChildViewById(rootView, R.ViewIds.view_line_02);
                            if (viewLine02 != null) {
                                // Reached only after all six children are found. The root is then
                                // cast to LinearLayout, and any other root type throws
                                // ClassCastException.
                                return new ActivityMyFriendBinding((LinearLayout) rootView, fragmentContent, toolbarBinding, tvFollow, tvFollower, viewLine01, viewLine02);
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its full resource name for the message, and the failure
        // surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
