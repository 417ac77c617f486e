/*
 * Binds the collector_detail_actionbar layout: inflate builds the view tree, and bind resolves ten
 * required descendants by ID and pairs them with the RelativeLayout root. That root is stored
 * twice, as rootView and as toolbar. Each static method first offers its call to PatchProxy
 * through the shared changeQuickRedirect field and returns the hook's result instead of its own
 * when isSupported is set. Unpatched calls run from inflate(inflater) into the three-argument
 * inflate and then into bind, which either returns a complete holder or throws for the first
 * absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CollectorDetailActionbarBinding implements ViewBinding {
    /**
     * Passed by each of the three static methods to PatchProxy.proxy, alongside a numeric tag that
     * differs per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * After bind this is the same object as the toolbar field; getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView colDetailBackImage;

    @NonNull
    public final RelativeLayout colDetailClassify;

    @NonNull
    public final TextView colDetailClassifyText;

    /**
     * This field and the two below are typed as plain View, so bind accepts any widget class under
     * their IDs without a ClassCastException.
     */
    @NonNull
    public final View colDetailIndicatorClassify;

    @NonNull
    public final View colDetailIndicatorNew;

    @NonNull
    public final View colDetailMidLine;

    @NonNull
    public final RelativeLayout colDetailNew;

    @NonNull
    public final TextView colDetailNewText;

    @NonNull
    public final ImageView colDetailRightImage;

    @NonNull
    public final TextView colDetailTitle;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Private; bind passes the root, cast to RelativeLayout, for both rootView and toolbar, so on
     * that path the two fields refer to the same view.
     */
    private CollectorDetailActionbarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView colDetailBackImage, @NonNull RelativeLayout colDetailClassify,
            @NonNull TextView colDetailClassifyText, @NonNull View colDetailIndicatorClassify,
            @NonNull View colDetailIndicatorNew, @NonNull View colDetailMidLine,
            @NonNull RelativeLayout colDetailNew, @NonNull TextView colDetailNewText,
            @NonNull ImageView colDetailRightImage, @NonNull TextView colDetailTitle,
            @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.colDetailBackImage = colDetailBackImage;
        this.colDetailClassify = colDetailClassify;
        this.colDetailClassifyText = colDetailClassifyText;
        this.colDetailIndicatorClassify = colDetailIndicatorClassify;
        this.colDetailIndicatorNew = colDetailIndicatorNew;
        this.colDetailMidLine = colDetailMidLine;
        this.colDetailNew = colDetailNew;
        this.colDetailNewText = colDetailNewText;
        this.colDetailRightImage = colDetailRightImage;
        this.colDetailTitle = colDetailTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no LayoutParams are derived for the root during inflation.
     */
    @NonNull
    public static CollectorDetailActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18677,
                new Class[]{LayoutInflater.class}, CollectorDetailActionbarBinding.class);
        if (result.isSupported) {
            return (CollectorDetailActionbarBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectorDetailActionbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to the hook boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 18678,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                CollectorDetailActionbarBinding.class);
        if (result.isSupported) {
            return (CollectorDetailActionbarBinding) result.result;
        }
        // Never attaches during inflation, so bind gets the layout's own root while parent, if
        // given, only supplies LayoutParams before addView; a true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.collector_detail_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectorDetailActionbarBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18679,
                new Class[]{View.class}, CollectorDetailActionbarBinding.class);
        if (result.isSupported) {
            return (CollectorDetailActionbarBinding) result.result;
        }
        // Holds the ID being looked up, so after a break it is the first missing one in lookup
        // order; for example, a missing col_detail_mid_line leaves id at
        // ViewIds.col_detail_mid_line after five successful lookups.
        int id;
        missingId: {
            id = ViewIds.col_detail_back_image;
            // findChildViewById searches beneath rootView, and its generic result is cast to
            // ImageView on assignment, so a differently typed view under this ID throws
            // ClassCastException instead of counting as missing.
            ImageView colDetailBackImage = ViewBindings.findChildViewById(rootView, id);
            if (colDetailBackImage == null) {
                break missingId;
            }

            id = ViewIds.col_detail_classify;
            RelativeLayout colDetailClassify = ViewBindings.findChildViewById(rootView, id);
            if (colDetailClassify == null) {
                break missingId;
            }

            id = ViewIds.col_detail_classify_text;
            TextView colDetailClassifyText = ViewBindings.findChildViewById(rootView, id);
            if (colDetailClassifyText == null) {
                break missingId;
            }

            id = ViewIds.col_detail_indicator_classify;
            View colDetailIndicatorClassify = ViewBindings.findChildViewById(rootView, id);
            if (colDetailIndicatorClassify == null) {
                break missingId;
            }

            id = ViewIds.col_detail_indicator_new;
            View colDetailIndicatorNew = ViewBindings.findChildViewById(rootView, id);
            if (colDetailIndicatorNew == null) {
                break missingId;
            }

            id = ViewIds.col_detail_mid_line;
            View colDetailMidLine = ViewBindings.findChildViewById(rootView, id);
            if (colDetailMidLine == null) {
                break missingId;
            }

            id = ViewIds.col_detail_new;
            RelativeLayout colDetailNew = ViewBindings.findChildViewById(rootView, id);
            if (colDetailNew == null) {
                break missingId;
            }

            id = ViewIds.col_detail_new_text;
            TextView colDetailNewText = ViewBindings.findChildViewById(rootView, id);
            if (colDetailNewText == null) {
                break missingId;
            }

            id = ViewIds.col_detail_right_image;
            ImageView colDetailRightImage = ViewBindings.findChildViewById(rootView, id);
            if (colDetailRightImage == null) {
                break missingId;
            }

            id = ViewIds.col_detail_title;
            TextView colDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (colDetailTitle == null) {
                break missingId;
            }

            // The root view itself is the toolbar.
            RelativeLayout toolbar = (RelativeLayout) rootView;

            // Only reached when all ten lookups found a view; the root cast here fails with
            // ClassCastException if the layout root is not a RelativeLayout.
            return new CollectorDetailActionbarBinding((RelativeLayout) rootView, colDetailBackImage,
                    colDetailClassify, colDetailClassifyText, colDetailIndicatorClassify,
                    colDetailIndicatorNew, colDetailMidLine, colDetailNew, colDetailNewText,
                    colDetailRightImage, colDetailTitle, toolbar);
        }
        // Converts the failing ID to its resource name, so the NullPointerException message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
