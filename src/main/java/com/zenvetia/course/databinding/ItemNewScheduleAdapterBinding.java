/*
 * Binds the fifteen child views of the item_new_schedule_adapter layout, text views, image views
 * and nested layouts, to typed fields on one object whose root is a LinearLayout. The one-argument
 * inflate delegates to the three-argument form, which inflates the layout, optionally adds it to a
 * parent and passes the root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all fifteen exist; otherwise it throws a NullPointerException naming the first
 * missing id. Every static factory first defers to the Robust patch hook held in the shared static
 * changeQuickRedirect and returns the patched result when the proxy marks it supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemNewScheduleAdapterBinding implements ViewBinding {
    /**
     * Static and shared by every factory call in this class; when unset or not handling a call,
     * the proxy result is not marked supported and the normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleClassModuleName;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout itemScheduleContentLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleCourseName;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout itemScheduleDownload;

    @androidx.annotation.NonNull
    public final android.widget.ImageView itemScheduleDownloadImage;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleDownloadTitle;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout itemScheduleHomework;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleStatus;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleStatusContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleTeacherName;

    /**
     * Declared as an ImageView, so the view with this id in the layout must be an ImageView or
     * bind throws ClassCastException at its lookup.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemScheduleTimeLineLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleTimeShapeText;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleTimeText;

    /**
     * The only RelativeLayout among the fields. Its lookup in bind casts to that type, so changing
     * the widget in the layout requires changing this declaration too.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout itemScheduleTypeLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemScheduleTypeText;

    /**
     * Private, and reached only from bind once all fifteen lookups have succeeded. Constructor
     * arguments follow the same order as the lookups and field declarations.
     */
    private ItemNewScheduleAdapterBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleClassModuleName,
            @androidx.annotation.NonNull android.widget.LinearLayout itemScheduleContentLayout,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleCourseName,
            @androidx.annotation.NonNull android.widget.LinearLayout itemScheduleDownload,
            @androidx.annotation.NonNull android.widget.ImageView itemScheduleDownloadImage,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleDownloadTitle,
            @androidx.annotation.NonNull android.widget.LinearLayout itemScheduleHomework,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleStatus,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleStatusContent,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleTeacherName,
            @androidx.annotation.NonNull android.widget.ImageView itemScheduleTimeLineLayout,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleTimeShapeText,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleTimeText,
            @androidx.annotation.NonNull android.widget.RelativeLayout itemScheduleTypeLayout,
            @androidx.annotation.NonNull android.widget.TextView itemScheduleTypeText) {
        this.rootView = rootView;
        this.itemScheduleClassModuleName = itemScheduleClassModuleName;
        this.itemScheduleContentLayout = itemScheduleContentLayout;
        this.itemScheduleCourseName = itemScheduleCourseName;
        this.itemScheduleDownload = itemScheduleDownload;
        this.itemScheduleDownloadImage = itemScheduleDownloadImage;
        this.itemScheduleDownloadTitle = itemScheduleDownloadTitle;
        this.itemScheduleHomework = itemScheduleHomework;
        this.itemScheduleStatus = itemScheduleStatus;
        this.itemScheduleStatusContent = itemScheduleStatusContent;
        this.itemScheduleTeacherName = itemScheduleTeacherName;
        this.itemScheduleTimeLineLayout = itemScheduleTimeLineLayout;
        this.itemScheduleTimeShapeText = itemScheduleTimeShapeText;
        this.itemScheduleTimeText = itemScheduleTimeText;
        this.itemScheduleTypeLayout = itemScheduleTypeLayout;
        this.itemScheduleTypeText = itemScheduleTypeText;
    }

    /**
     * Returns the root LinearLayout that bind cast and stored. No public field holds the root
     * itself; every field is a descendant.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemNewScheduleAdapterBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // With null as parent and false for attaching, the inflated root has no parent layout
        // params and is not added to any view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19503, new Class[]{LayoutInflater.class}, ItemNewScheduleAdapterBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewScheduleAdapterBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemNewScheduleAdapterBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The proxy receives the arguments in an Object array with the boolean boxed as a Byte of
        // 1 or 0, plus matching parameter types, so it can select the patch for this overload.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19504, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNewScheduleAdapterBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewScheduleAdapterBinding) proxyResult.result;
        }
        // attachToRoot is false so this method, not the inflater, decides whether to attach. The
        // parent still supplies layout params for the root when it is non-null.
        View root = inflater.inflate(LayoutIds.item_new_schedule_adapter, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws a
            // NullPointerException here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemNewScheduleAdapterBinding bind(@androidx.annotation.NonNull View rootView) {
        // The hook is copied to a local and that local is passed to the proxy; it holds the same
        // static value the inflate methods read directly.
        ChangeQuickRedirect changeQuickRedirect = ItemNewScheduleAdapterBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19505, new Class[]{View.class}, ItemNewScheduleAdapterBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewScheduleAdapterBinding) proxyResult.result;
        }
        // id is declared outside the labeled block so its last value is still readable after a
        // break, when the exception message is built.
        int id;
        missingId: {
            // Each of the fifteen steps sets id before calling findChildViewById. A null result
            // breaks out immediately, so the reported id is always the first missing view, never a
            // later one.
            id = ViewIds.item_schedule_class_module_name;
            android.widget.TextView itemScheduleClassModuleName = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleClassModuleName == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_content_layout;
            // The lookup result is cast to the declared type on assignment, so a view found under
            // this id that is not a LinearLayout throws ClassCastException rather than the
            // missing-view exception.
            android.widget.LinearLayout itemScheduleContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleContentLayout == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_course_name;
            android.widget.TextView itemScheduleCourseName = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleCourseName == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_download;
            android.widget.LinearLayout itemScheduleDownload = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleDownload == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_download_image;
            android.widget.ImageView itemScheduleDownloadImage = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleDownloadImage == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_download_title;
            android.widget.TextView itemScheduleDownloadTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleDownloadTitle == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_homework;
            android.widget.LinearLayout itemScheduleHomework = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleHomework == null) {
                break missingId;
            }
            // Example: if the seven lookups above succeed but this status view is absent, id holds
            // ViewIds.item_schedule_status. The seven views already found are dropped and the
            // remaining seven are never searched for.
            id = ViewIds.item_schedule_status;
            android.widget.TextView itemScheduleStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleStatus == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_status_content;
            android.widget.TextView itemScheduleStatusContent = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleStatusContent == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_teacher_name;
            android.widget.TextView itemScheduleTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleTeacherName == null) {
                break missingId;
            }
            // This lookup expects an ImageView despite the field's name; the cast on assignment
            // enforces that type.
            id = ViewIds.item_schedule_time_line_layout;
            android.widget.ImageView itemScheduleTimeLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleTimeLineLayout == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_time_shape_text;
            android.widget.TextView itemScheduleTimeShapeText = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleTimeShapeText == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_time_text;
            android.widget.TextView itemScheduleTimeText = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleTimeText == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_type_layout;
            // The only lookup typed as RelativeLayout, so the widget in the layout must be a
            // RelativeLayout.
            android.widget.RelativeLayout itemScheduleTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleTypeLayout == null) {
                break missingId;
            }
            id = ViewIds.item_schedule_type_text;
            android.widget.TextView itemScheduleTypeText = ViewBindings.findChildViewById(rootView, id);
            if (itemScheduleTypeText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all fifteen lookups, so a root of
            // another type throws ClassCastException at this point rather than before the
            // searches.
            return new ItemNewScheduleAdapterBinding((android.widget.LinearLayout) rootView,
                    itemScheduleClassModuleName, itemScheduleContentLayout, itemScheduleCourseName,
                    itemScheduleDownload, itemScheduleDownloadImage, itemScheduleDownloadTitle,
                    itemScheduleHomework, itemScheduleStatus, itemScheduleStatusContent,
                    itemScheduleTeacherName, itemScheduleTimeLineLayout, itemScheduleTimeShapeText,
                    itemScheduleTimeText, itemScheduleTypeLayout, itemScheduleTypeText);
        }
        // getResourceName turns the numeric id left from the failed step into its resource name
        // for the message. That name comes from the root's Resources, so it reflects the resources
        // the view was inflated with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
