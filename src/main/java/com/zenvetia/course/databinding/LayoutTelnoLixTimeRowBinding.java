/*
 * Binds a row layout holding a RecyclerView and two TextViews under a RelativeLayout root. The
 * inflate overloads load layout_study_punch_time_row and hand its root to bind. bind resolves the
 * list first and then the two text views, in that order. Each static method consults PatchProxy
 * through changeQuickRedirect first, and returns the redirected result when one is supplied.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutTelnoLixTimeRowBinding implements ViewBinding {
    /**
     * Read by every static method below as the redirect that PatchProxy checks before the local
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvStudyTime;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvCurrentTimeTip;

    /**
     * Private, so instances come only from bind. It stores the references without checking them,
     * relying on bind having already rejected nulls.
     */
    private LayoutTelnoLixTimeRowBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvStudyTime, @NonNull TextView tvCurrentTime, @NonNull TextView tvCurrentTimeTip) {
        this.rootView = rootView;
        this.rvStudyTime = rvStudyTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvCurrentTimeTip = tvCurrentTimeTip;
    }

    @NonNull
    public static LayoutTelnoLixTimeRowBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 19820, new Class[]{View.class}, LayoutTelnoLixTimeRowBinding.class);
        if (result.isSupported) {
            return (LayoutTelnoLixTimeRowBinding)result.result;
        } else {
            // The three lookups are nested, so each runs only if the previous one succeeded. If
            // rv_study_time and tv_current_time are found but tv_current_time_tip is not, id ends
            // as tv_current_time_tip, and that name appears in the exception.
            int id = ViewIds.rv_study_time;
            RecyclerView rvStudyTime = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (rvStudyTime != null) {
                id = ViewIds.tv_current_time;
                TextView tvCurrentTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvCurrentTime != null) {
                    id = ViewIds.tv_current_time_tip;
                    TextView tvCurrentTimeTip = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvCurrentTimeTip != null) {
                        // The root is cast to RelativeLayout only once all three children are
                        // found.
                        return new LayoutTelnoLixTimeRowBinding((RelativeLayout)rootView, rvStudyTime, tvCurrentTime, tvCurrentTimeTip);
                    }
                }
            }

            // Any null in the chain falls through to here. id still holds the missing view's id,
            // which becomes its resource name in the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static LayoutTelnoLixTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 19818, new Class[]{LayoutInflater.class}, LayoutTelnoLixTimeRowBinding.class);
        // Delegates to the three-argument form with no parent and attachToParent false.
        return result.isSupported ? (LayoutTelnoLixTimeRowBinding)result.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LayoutTelnoLixTimeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a byte, 1 or 0, in the argument array, while the type array
        // declares Boolean.TYPE. A redirect receives it in that form.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 19819, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutTelnoLixTimeRowBinding.class);
        if (result.isSupported) {
            return (LayoutTelnoLixTimeRowBinding)result.result;
        } else {
            // bind then checks that the inflated layout contains views carrying the three ids
            // above.
            View root = inflater.inflate(LayoutIds.layout_study_punch_time_row, parent, false);
            if (attachToParent) {
                // Attaching happens here, by hand, because the inflater was told not to attach. A
                // null parent with attachToParent true throws here.
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
