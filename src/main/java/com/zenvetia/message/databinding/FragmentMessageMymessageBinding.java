/*
 * Resolves the fragment_message_mymessage layout into typed fields. inflate builds the tree,
 * attaches it to the parent only when asked, and passes the new root to bind. bind looks up each
 * required child in a fixed order; the first missing ID stops the search and raises an exception
 * naming it. Both entry points first ask the Robust patch proxy and return its result whenever it
 * reports support, so the generated bodies run only without a supporting patch.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.view.SwipeRecycler;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * Binding for fragment_message_mymessage: LinearLayout root with ten required children, including
 * a toolbar RelativeLayout, a SwipeRecycler, a ZenvetiaNoNetworkLayout, and a ShapeConstraintLayout
 * notice with its own close image.
 */
public final class FragmentMessageMymessageBinding implements ViewBinding {
    /**
     * Robust redirect read by PatchProxy.proxy in bind and inflate; it decides whether a patched
     * implementation replaces the generated one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView classTeacherIcon;
    @NonNull
    public final ImageView cleanButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ZenvetiaNoNetworkLayout noSessionsLayout;
    @NonNull
    public final ShapeConstraintLayout noticeLayout;
    @NonNull
    public final ImageView noticeCloseButton;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final SwipeRecycler sessionList;
    @NonNull
    public final ImageView learnGroupIcon;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order, which differs from the field declaration order, so
     * match by position when adding a child.
     */
    private FragmentMessageMymessageBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull SwipeRecycler swipeRecycler, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout, @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView4) {
        this.root = linearLayout;
        this.classTeacherIcon = imageView;
        this.cleanButton = imageView2;
        this.sessionList = swipeRecycler;
        this.toolbarLayout = relativeLayout;
        this.titleText = textView;
        this.noSessionsLayout = zenvetiaNoNetworkLayout;
        this.noticeLayout = shapeConstraintLayout;
        this.noticeCloseButton = imageView3;
        this.contentLayout = relativeLayout2;
        this.learnGroupIcon = imageView4;
    }

    @NonNull
    public static FragmentMessageMymessageBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33674, new Class[]{View.class}, FragmentMessageMymessageBinding.class);
        if (proxy.isSupported) {
            return (FragmentMessageMymessageBinding) proxy.result;
        }
        // i is overwritten before every lookup, so after a failed null check it still holds the ID
        // that was not found.
        int i = IdRes2.class_teacher_iv;
        // findChildViewById searches the root's children only; an ID placed on the root itself
        // would not be found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = IdRes2.clean;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = IdRes2.consult_session_swipe_list;
                // The cast requires the layout to declare this child as SwipeRecycler; a plain
                // RecyclerView there throws ClassCastException.
                SwipeRecycler swipeRecycler = (SwipeRecycler) ViewBindings.findChildViewById(view, i);
                if (swipeRecycler != null) {
                    i = IdRes2.fragment_message_mymessage_layout_toolbar;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = IdRes2.fragment_message_tv_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = IdRes2.no_sessions;
                            // Same rule: the no_sessions child must be a ZenvetiaNoNetworkLayout
                            // or this cast fails.
                            ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(view, i);
                            if (zenvetiaNoNetworkLayout != null) {
                                i = IdRes2.notice;
                                ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (shapeConstraintLayout != null) {
                                    i = IdRes2.notice_close;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView3 != null) {
                                        i = IdRes2.relativeLayout;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout2 != null) {
                                            i = IdRes2.toolbar_iv_learn_group;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView4 != null) {
                                                // The root cast throws ClassCastException unless
                                                // view is a LinearLayout.
                                                return new FragmentMessageMymessageBinding((LinearLayout) view, imageView, imageView2, swipeRecycler, relativeLayout, textView, zenvetiaNoNetworkLayout, shapeConstraintLayout, imageView3, relativeLayout2, imageView4);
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
        // For example, if the first eight lookups succeed but the relativeLayout ID is missing, i
        // is IdRes2.relativeLayout and the message ends with that resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentMessageMymessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33673, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentMessageMymessageBinding.class);
        if (proxy.isSupported) {
            return (FragmentMessageMymessageBinding) proxy.result;
        }
        // attachToRoot is false so this returns the inflated LinearLayout itself rather than the
        // parent, which bind requires.
        inflate = layoutInflater.inflate(LayoutRes2.fragment_message_mymessage, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is then called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
