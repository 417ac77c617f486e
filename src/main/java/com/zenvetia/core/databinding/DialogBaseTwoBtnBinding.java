/*
 * Binds a two-button dialog layout. inflate turns the layout resource into a view tree, and bind
 * finds the content text and the left and right button TextViews under that root. The private
 * constructor then keeps those views in public final fields for callers. Each public static method
 * first offers its call to PatchProxy and returns the patch result when that result reports
 * isSupported, so the code after that check runs only when no patch takes the call. If the layout
 * lacks any of the three views, bind throws instead of returning a partly filled binding.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class DialogBaseTwoBtnBinding implements ViewBinding {
    /**
     * Passed as the redirect to each PatchProxy.proxy call in this class; the static methods pass
     * null as the target because they have no instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView baseContent;

    @NonNull
    public final TextView baseLeftBtn;

    @NonNull
    public final TextView baseRightBtn;

    private DialogBaseTwoBtnBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView baseContent, @NonNull TextView baseLeftBtn,
            @NonNull TextView baseRightBtn) {
        this.rootView = rootView;
        this.baseContent = baseContent;
        this.baseLeftBtn = baseLeftBtn;
        this.baseRightBtn = baseRightBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true,13291, new Class[]{LayoutInflater.class}, DialogBaseTwoBtnBinding.class);
        if (result.isSupported){
            return (DialogBaseTwoBtnBinding) result.result;
        }
        // Delegates with no parent and no attach, so the new root gets no layout parameters from a
        // container and is added nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the Object array boxed as a Byte: true becomes 1 and false
        // becomes 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect,true,13292, new Class[]{LayoutInflater.class,
                ViewGroup.class, boolean.class}, DialogBaseTwoBtnBinding.class);
        if (result.isSupported){
            return (DialogBaseTwoBtnBinding) result.result;
        }
        // Passing parent with attach set to false lets parent supply the root's layout parameters
        // while inflate still returns the new root; with attach set to true inflate would return
        // parent, and bind would then search the wrong view.
        View root = inflater.inflate(LayoutRes2.dialog_base_two_btn, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseTwoBtnBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true,13293, new Class[]{View.class}, DialogBaseTwoBtnBinding.class);
        if (result.isSupported){
            return (DialogBaseTwoBtnBinding) result.result;
        }
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = IdRes2.base_content;
            TextView baseContent = ViewBindings.findChildViewById(rootView, id);
            if (baseContent == null) {
                break missingId;
            }

            id = IdRes2.base_left_btn;
            TextView baseLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseLeftBtn == null) {
                break missingId;
            }

            id = IdRes2.base_right_btn;
            TextView baseRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseRightBtn == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout; any other root type fails here with a
            // ClassCastException.
            return new DialogBaseTwoBtnBinding((RelativeLayout) rootView, baseContent, baseLeftBtn,
                    baseRightBtn);
        }
        // Turns the id left by the failed lookup into its full resource name; for example, a
        // layout without base_left_btn yields a message that ends in that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
