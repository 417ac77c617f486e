/*
 * Binds the collector_classify_pop layout to typed references: inflate builds the view tree, and
 * bind walks it and gathers fourteen required descendants plus the RelativeLayout root into one
 * immutable holder. Each static entry point first offers its call to PatchProxy through the shared
 * changeQuickRedirect field. When the hook's result has isSupported set, that result is returned
 * instead of running the method body. Unpatched calls flow from inflate(inflater) to the
 * three-argument inflate and then to bind, so every holder this class builds on its own comes out
 * of bind's lookups, and a missing child throws rather than yielding a partial holder.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class CollectorClassifyPopBinding implements ViewBinding {
    /**
     * Shared by all three static factories, each passing it to PatchProxy.proxy together with its
     * own numeric tag and its argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private and exposed only through getRoot; bind casts the view it receives to RelativeLayout,
     * so a layout whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout classifyPopAll;

    @NonNull
    public final ImageView classifyPopAllIcon;

    @NonNull
    public final TextView classifyPopAllNum;

    @NonNull
    public final TextView classifyPopAllText;

    @NonNull
    public final LinearLayout classifyPopBar;

    @NonNull
    public final LinearLayout classifyPopFav;

    @NonNull
    public final ImageView classifyPopFavIcon;

    @NonNull
    public final TextView classifyPopFavNum;

    @NonNull
    public final TextView classifyPopFavText;

    @NonNull
    public final FrameLayout classifyPopSpace;

    @NonNull
    public final LinearLayout classifyPopWrong;

    @NonNull
    public final ImageView classifyPopWrongIcon;

    @NonNull
    public final TextView classifyPopWrongNum;

    @NonNull
    public final TextView classifyPopWrongText;

    /**
     * Private, so instances come only from bind or from a patched result; it stores each argument
     * without checks, because bind has already rejected nulls.
     */
    private CollectorClassifyPopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout classifyPopAll,
            @NonNull ImageView classifyPopAllIcon, @NonNull TextView classifyPopAllNum,
            @NonNull TextView classifyPopAllText, @NonNull LinearLayout classifyPopBar,
            @NonNull LinearLayout classifyPopFav, @NonNull ImageView classifyPopFavIcon,
            @NonNull TextView classifyPopFavNum, @NonNull TextView classifyPopFavText,
            @NonNull FrameLayout classifyPopSpace, @NonNull LinearLayout classifyPopWrong,
            @NonNull ImageView classifyPopWrongIcon, @NonNull TextView classifyPopWrongNum,
            @NonNull TextView classifyPopWrongText) {
        this.rootView = rootView;
        this.classifyPopAll = classifyPopAll;
        this.classifyPopAllIcon = classifyPopAllIcon;
        this.classifyPopAllNum = classifyPopAllNum;
        this.classifyPopAllText = classifyPopAllText;
        this.classifyPopBar = classifyPopBar;
        this.classifyPopFav = classifyPopFav;
        this.classifyPopFavIcon = classifyPopFavIcon;
        this.classifyPopFavNum = classifyPopFavNum;
        this.classifyPopFavText = classifyPopFavText;
        this.classifyPopSpace = classifyPopSpace;
        this.classifyPopWrong = classifyPopWrong;
        this.classifyPopWrongIcon = classifyPopWrongIcon;
        this.classifyPopWrongNum = classifyPopWrongNum;
        this.classifyPopWrongText = classifyPopWrongText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to derive LayoutParams from, and the
     * root element's layout attributes are dropped until the caller adds the view somewhere.
     */
    @NonNull
    public static CollectorClassifyPopBinding inflate(@NonNull LayoutInflater inflater) {
        // The Object array and Class array describe this call to the hook; when the returned
        // result is supported, it is cast and returned, and nothing below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18674,
                new Class[]{LayoutInflater.class}, CollectorClassifyPopBinding.class);
        if (result.isSupported) {
            return (CollectorClassifyPopBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
     * throws NullPointerException.
     */
    @NonNull
    public static CollectorClassifyPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object
        // argument array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 18675,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, CollectorClassifyPopBinding.class);
        if (result.isSupported) {
            return (CollectorClassifyPopBinding) result.result;
        }
        // attachToRoot stays false even when the caller wants attaching, so parent only supplies
        // LayoutParams and bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(LayoutIds.collector_classify_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectorClassifyPopBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18676,
                new Class[]{View.class}, CollectorClassifyPopBinding.class);
        if (result.isSupported) {
            return (CollectorClassifyPopBinding) result.result;
        }
        // Assigned before each lookup, so after a break it holds the first view ID that was
        // missing in lookup order.
        int id;
        // For example, if classify_pop_fav is absent but the five IDs before it resolve, the block
        // exits at the sixth check with id equal to ViewIds.classify_pop_fav, and the later IDs
        // are never examined.
        missingId: {
            id = ViewIds.classify_pop_all;
            // findChildViewById searches beneath rootView, and its generic result is cast to the
            // declared local type; a different widget class under this ID therefore throws
            // ClassCastException instead of counting as missing.
            LinearLayout classifyPopAll = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopAll == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_all_icon;
            ImageView classifyPopAllIcon = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopAllIcon == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_all_num;
            TextView classifyPopAllNum = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopAllNum == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_all_text;
            TextView classifyPopAllText = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopAllText == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_bar;
            LinearLayout classifyPopBar = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopBar == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_fav;
            LinearLayout classifyPopFav = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopFav == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_fav_icon;
            ImageView classifyPopFavIcon = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopFavIcon == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_fav_num;
            TextView classifyPopFavNum = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopFavNum == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_fav_text;
            TextView classifyPopFavText = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopFavText == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_space;
            FrameLayout classifyPopSpace = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopSpace == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_wrong;
            LinearLayout classifyPopWrong = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopWrong == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_wrong_icon;
            ImageView classifyPopWrongIcon = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopWrongIcon == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_wrong_num;
            TextView classifyPopWrongNum = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopWrongNum == null) {
                break missingId;
            }

            id = ViewIds.classify_pop_wrong_text;
            TextView classifyPopWrongText = ViewBindings.findChildViewById(rootView, id);
            if (classifyPopWrongText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast of rootView throws
            // ClassCastException for any root that is not a RelativeLayout.
            return new CollectorClassifyPopBinding((RelativeLayout) rootView, classifyPopAll,
                    classifyPopAllIcon, classifyPopAllNum, classifyPopAllText, classifyPopBar,
                    classifyPopFav, classifyPopFavIcon, classifyPopFavNum, classifyPopFavText,
                    classifyPopSpace, classifyPopWrong, classifyPopWrongIcon, classifyPopWrongNum,
                    classifyPopWrongText);
        }
        // getResourceName turns the failing numeric ID into its readable resource name for the
        // message, so the exception names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
