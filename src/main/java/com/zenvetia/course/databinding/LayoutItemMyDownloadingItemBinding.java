/*
 * Binds the views of one downloading-course row whose root is a RelativeLayout, exposing thirteen
 * typed child views as final fields. Each public static entry first offers its arguments to
 * PatchProxy.proxy and returns that object when it is marked supported. Otherwise the one-argument
 * inflate calls the three-argument one, which inflates LayoutIds.layout_item_my_downloading_item,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the children one by
 * one in a fixed order, and the first one missing ends the search with an exception naming its ID.
 * The private constructor only stores what bind found, so an instance never holds a null view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.CircleProgress;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutItemMyDownloadingItemBinding implements ViewBinding {
    /**
     * Static hook shared by every PatchProxy.proxy call in this class and by all its instances;
     * the proxy uses it with each call's arguments to decide whether to supply a result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the exact view passed to bind, cast to RelativeLayout, and getRoot returns this same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCourseMore;

    @NonNull
    public final ImageView ivCourseStatusDownloading;

    @NonNull
    public final ImageView ivCourseTypeDownloading;

    @NonNull
    public final ImageView ivSelectMyDownloading;

    /**
     * Typed as CircleProgress, so the lookup in bind casts to that class, and a different view
     * type at that ID fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final CircleProgress pbCourseStatusDownloading;

    /**
     * This and rlContentDownloadingItem are separate IDs, each looked up on its own, and both must
     * be RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rlContentDownling;

    @NonNull
    public final RelativeLayout rlContentDownloadingItem;

    /**
     * Declared as a ConstraintLayout, so the layout must hold a ConstraintLayout at rl_right_icon,
     * or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rlRightIcon;

    @NonNull
    public final TextView tvCourseNameDownloading;

    @NonNull
    public final TextView tvProgressDownloading;

    @NonNull
    public final TextView tvProgressTesting;

    @NonNull
    public final TextView tvSizeDownloading;

    @NonNull
    public final View vSelectMyDownloading;

    /**
     * Private, so bind is the only way in, and every argument reaching it has already passed a
     * null check there.
     */
    private LayoutItemMyDownloadingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCourseMore,
                                               @NonNull ImageView ivCourseStatusDownloading,
                                               @NonNull ImageView ivCourseTypeDownloading,
                                               @NonNull ImageView ivSelectMyDownloading,
                                               @NonNull CircleProgress pbCourseStatusDownloading,
                                               @NonNull RelativeLayout rlContentDownling,
                                               @NonNull RelativeLayout rlContentDownloadingItem,
                                               @NonNull ConstraintLayout rlRightIcon,
                                               @NonNull TextView tvCourseNameDownloading,
                                               @NonNull TextView tvProgressDownloading,
                                               @NonNull TextView tvProgressTesting,
                                               @NonNull TextView tvSizeDownloading,
                                               @NonNull View vSelectMyDownloading) {
        this.rootView = rootView;
        this.ivCourseMore = ivCourseMore;
        this.ivCourseStatusDownloading = ivCourseStatusDownloading;
        this.ivCourseTypeDownloading = ivCourseTypeDownloading;
        this.ivSelectMyDownloading = ivSelectMyDownloading;
        this.pbCourseStatusDownloading = pbCourseStatusDownloading;
        this.rlContentDownling = rlContentDownling;
        this.rlContentDownloadingItem = rlContentDownloadingItem;
        this.rlRightIcon = rlRightIcon;
        this.tvCourseNameDownloading = tvCourseNameDownloading;
        this.tvProgressDownloading = tvProgressDownloading;
        this.tvProgressTesting = tvProgressTesting;
        this.tvSizeDownloading = tvSizeDownloading;
        this.vSelectMyDownloading = vSelectMyDownloading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemMyDownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is cast to this class and returned as is, with no inflation
        // done here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19742, new Class[]{LayoutInflater.class}, LayoutItemMyDownloadingItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemMyDownloadingItemBinding) proxyResult.result;
        } else {
            // Uses a null parent and no attach, so the returned root is detached and must be added
            // to a container by the caller.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static LayoutItemMyDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, for the Object array, while the Class array
        // lists Boolean.TYPE for that position.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19743, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutItemMyDownloadingItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemMyDownloadingItemBinding) proxyResult.result;
        } else {
            // Inflates with attach fixed to false, so the parent, if any, only supplies layout
            // params, and attaching happens explicitly in the next step.
            View root = inflater.inflate(LayoutIds.layout_item_my_downloading_item, parent, false);
            // A true flag with a null parent throws from addView, so attachToParent = true
            // requires a real parent.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static LayoutItemMyDownloadingItemBinding bind(@NonNull View rootView) {
        // The same proxy check guards bind, so a supported result returns before any child lookup
        // runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19744, new Class[]{View.class}, LayoutItemMyDownloadingItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemMyDownloadingItemBinding) proxyResult.result;
        } else {
            // Each step overwrites id before its lookup, so a failed check leaves id naming that
            // view; for example, if the first eight views are found and tv_course_name_downloading
            // is missing, the throw reports that name.
            int id = ViewIds.iv_course_more;
            ImageView ivCourseMore = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseMore != null) {
                id = ViewIds.iv_course_status_downloading;
                ImageView ivCourseStatusDownloading = ViewBindings.findChildViewById(rootView, id);
                if (ivCourseStatusDownloading != null) {
                    id = ViewIds.iv_course_type_downloading;
                    ImageView ivCourseTypeDownloading = ViewBindings.findChildViewById(rootView, id);
                    if (ivCourseTypeDownloading != null) {
                        id = ViewIds.iv_select_my_downloading;
                        ImageView ivSelectMyDownloading = ViewBindings.findChildViewById(rootView, id);
                        if (ivSelectMyDownloading != null) {
                            id = ViewIds.pb_course_status_downloading;
                            // findChildViewById is generic, so the assignment's declared type
                            // becomes a cast, and a view of the wrong type throws here instead of
                            // yielding null.
                            CircleProgress pbCourseStatusDownloading = ViewBindings.findChildViewById(rootView, id);
                            if (pbCourseStatusDownloading != null) {
                                id = ViewIds.rl_content_downling;
                                RelativeLayout rlContentDownling = ViewBindings.findChildViewById(rootView, id);
                                if (rlContentDownling != null) {
                                    id = ViewIds.rl_content_downloading_item;
                                    RelativeLayout rlContentDownloadingItem = ViewBindings.findChildViewById(rootView, id);
                                    if (rlContentDownloadingItem != null) {
                                        id = ViewIds.rl_right_icon;
                                        ConstraintLayout rlRightIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (rlRightIcon != null) {
                                            id = ViewIds.tv_course_name_downloading;
                                            TextView tvCourseNameDownloading = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCourseNameDownloading != null) {
                                                id = ViewIds.tv_progress_downloading;
                                                TextView tvProgressDownloading = ViewBindings.findChildViewById(rootView, id);
                                                if (tvProgressDownloading != null) {
                                                    id = ViewIds.tv_progress_testing;
                                                    TextView tvProgressTesting = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvProgressTesting != null) {
                                                        id = ViewIds.tv_size_downloading;
                                                        TextView tvSizeDownloading = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSizeDownloading != null) {
                                                            id = ViewIds.v_select_my_downloading;
                                                            View vSelectMyDownloading = ViewBindings.findChildViewById(rootView, id);
                                                            if (vSelectMyDownloading != null) {
                                                                // Reached only after all thirteen lookups succeed,
                                                                // and the RelativeLayout cast requires the layout's
                                                                // root to be that class.
                                                                return new LayoutItemMyDownloadingItemBinding((RelativeLayout) rootView,
                                                                        ivCourseMore, ivCourseStatusDownloading, ivCourseTypeDownloading,
                                                                        ivSelectMyDownloading, pbCourseStatusDownloading, rlContentDownling,
                                                                        rlContentDownloadingItem, rlRightIcon, tvCourseNameDownloading,
                                                                        tvProgressDownloading, tvProgressTesting, tvSizeDownloading,
                                                                        vSelectMyDownloading);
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
                    }
                }
            }
            // Converts the failing int ID to its resource name for the message, and it can throw
            // its own exception if the ID is not in these resources.
            String missingId = rootView.getResources().getResourceName(id);
            // Throws instead of returning null, so no partly filled binding ever reaches a caller.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
