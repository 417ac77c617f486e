/*
 * Holds typed references to the views of the item_video_onlive_feedback_dialog layout: four
 * CheckBoxes with matching RelativeLayouts and TextViews, an EditText, a counter TextView, a
 * title, a line view and a send Button. Callers get an instance either from an inflate overload,
 * which builds the layout and hands its root to bind, or by calling bind on a view they already
 * inflated. bind checks all seventeen children in a fixed order and throws on the first one
 * missing. Every static entry point first consults PatchProxy through the shared
 * changeQuickRedirect field and returns the patched result when one is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ItemVideoOnliveFeedbackDialogBinding implements ViewBinding {
    /**
     * Read by each PatchProxy.proxy call in this class. Whenever the returned result is not
     * supported, the ordinary body of the method runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView itemVideoFeedbackCrash;
    /**
     * One of four CheckBox fields, alongside the no sound, ppt delay and vieo card buttons. bind
     * refuses to build an instance unless all four are present.
     */
    @NonNull
    public final CheckBox itemVideoFeedbackCrashBtn;
    /**
     * One of four RelativeLayout children. These are distinct from the RelativeLayout root, which
     * is never returned by the child lookups.
     */
    @NonNull
    public final RelativeLayout itemVideoFeedbackCrashLayout;
    /**
     * The only editable input this binding exposes, found by the item_video_feedback_edit_text id.
     */
    @NonNull
    public final EditText itemVideoFeedbackEditText;
    /**
     * Typed as TextView, so the layout must declare this id on a TextView or subclass. A different
     * view class fails the cast in bind with ClassCastException, not the missing-view error.
     */
    @NonNull
    public final TextView itemVideoFeedbackLine;
    @NonNull
    public final TextView itemVideoFeedbackNoSound;
    @NonNull
    public final CheckBox itemVideoFeedbackNoSoundBtn;
    @NonNull
    public final RelativeLayout itemVideoFeedbackNoSoundLayout;
    @NonNull
    public final TextView itemVideoFeedbackPptDelay;
    @NonNull
    public final CheckBox itemVideoFeedbackPptDelayBtn;
    @NonNull
    public final RelativeLayout itemVideoFeedbackPptDelayLayout;
    /**
     * The only Button in the binding, looked up twelfth in bind.
     */
    @NonNull
    public final Button itemVideoFeedbackSendBtn;
    @NonNull
    public final TextView itemVideoFeedbackTitle;
    @NonNull
    public final RelativeLayout itemVideoFeedbackVideoCardLayout;
    @NonNull
    public final CheckBox itemVideoFeedbackVieoCardBtn;
    @NonNull
    public final TextView itemVideoFeedbackVieoCardText;
    /**
     * Looked up last by bind, so its id is the one reported when every other view exists but this
     * one does not.
     */
    @NonNull
    public final TextView viewFeedBackEdittextNum;

    /**
     * Argument order must match the single call in bind. Many parameters share a type: seven
     * TextViews, four CheckBoxes and four RelativeLayouts after the root. Swapping two of the same
     * type would still compile but bind the wrong views to the fields.
     */
    private ItemVideoOnliveFeedbackDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemVideoFeedbackCrash, @NonNull CheckBox itemVideoFeedbackCrashBtn, @NonNull RelativeLayout itemVideoFeedbackCrashLayout, @NonNull EditText itemVideoFeedbackEditText, @NonNull TextView itemVideoFeedbackLine, @NonNull TextView itemVideoFeedbackNoSound, @NonNull CheckBox itemVideoFeedbackNoSoundBtn, @NonNull RelativeLayout itemVideoFeedbackNoSoundLayout, @NonNull TextView itemVideoFeedbackPptDelay, @NonNull CheckBox itemVideoFeedbackPptDelayBtn, @NonNull RelativeLayout itemVideoFeedbackPptDelayLayout, @NonNull Button itemVideoFeedbackSendBtn, @NonNull TextView itemVideoFeedbackTitle, @NonNull RelativeLayout itemVideoFeedbackVideoCardLayout, @NonNull CheckBox itemVideoFeedbackVieoCardBtn, @NonNull TextView itemVideoFeedbackVieoCardText, @NonNull TextView viewFeedBackEdittextNum) {
        this.rootView = rootView;
        this.itemVideoFeedbackCrash = itemVideoFeedbackCrash;
        this.itemVideoFeedbackCrashBtn = itemVideoFeedbackCrashBtn;
        this.itemVideoFeedbackCrashLayout = itemVideoFeedbackCrashLayout;
        this.itemVideoFeedbackEditText = itemVideoFeedbackEditText;
        this.itemVideoFeedbackLine = itemVideoFeedbackLine;
        this.itemVideoFeedbackNoSound = itemVideoFeedbackNoSound;
        this.itemVideoFeedbackNoSoundBtn = itemVideoFeedbackNoSoundBtn;
        this.itemVideoFeedbackNoSoundLayout = itemVideoFeedbackNoSoundLayout;
        this.itemVideoFeedbackPptDelay = itemVideoFeedbackPptDelay;
        this.itemVideoFeedbackPptDelayBtn = itemVideoFeedbackPptDelayBtn;
        this.itemVideoFeedbackPptDelayLayout = itemVideoFeedbackPptDelayLayout;
        this.itemVideoFeedbackSendBtn = itemVideoFeedbackSendBtn;
        this.itemVideoFeedbackTitle = itemVideoFeedbackTitle;
        this.itemVideoFeedbackVideoCardLayout = itemVideoFeedbackVideoCardLayout;
        this.itemVideoFeedbackVieoCardBtn = itemVideoFeedbackVieoCardBtn;
        this.itemVideoFeedbackVieoCardText = itemVideoFeedbackVieoCardText;
        this.viewFeedBackEdittextNum = viewFeedBackEdittextNum;
    }

    @NonNull
    public static ItemVideoOnliveFeedbackDialogBinding bind(@NonNull View view) {
        // Hands the view, its parameter type and the return type to PatchProxy. If a replacement
        // implementation supports the call, its result is returned and no lookup below runs.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19607, new Class[]{View.class}, ItemVideoOnliveFeedbackDialogBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemVideoOnliveFeedbackDialogBinding) patchProxyResult.result;
        }
        // The same variable is reassigned before every lookup, so after a failed lookup it holds
        // the id of the view that was missing. For example, if item_video_feedback_send_btn is
        // absent, eleven lookups succeed, the twelfth returns null, and the error names
        // item_video_feedback_send_btn.
        int id = ViewIds.item_video_feedback_crash;
        // ViewBindings.findChildViewById searches only the children of view and their descendants,
        // never view itself.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.item_video_feedback_crash_btn;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = ViewIds.item_video_feedback_crash_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = ViewIds.item_video_feedback_edit_text;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                    if (editText != null) {
                        id = ViewIds.item_video_feedback_line;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = ViewIds.item_video_feedback_no_sound;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = ViewIds.item_video_feedback_no_sound_btn;
                                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, id);
                                if (checkBox2 != null) {
                                    id = ViewIds.item_video_feedback_no_sound_layout;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout2 != null) {
                                        id = ViewIds.item_video_feedback_ppt_delay;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = ViewIds.item_video_feedback_ppt_delay_btn;
                                            CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, id);
                                            if (checkBox3 != null) {
                                                id = ViewIds.item_video_feedback_ppt_delay_layout;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relativeLayout3 != null) {
                                                    id = ViewIds.item_video_feedback_send_btn;
                                                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                                                    if (button != null) {
                                                        id = ViewIds.item_video_feedback_title;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView5 != null) {
                                                            id = ViewIds.item_video_feedback_video_card_layout;
                                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                            if (relativeLayout4 != null) {
                                                                id = ViewIds.item_video_feedback_vieo_card_btn;
                                                                CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(view, id);
                                                                if (checkBox4 != null) {
                                                                    id = ViewIds.item_video_feedback_vieo_card_text;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView6 != null) {
                                                                        id = ViewIds.view_feed_back_edittext_num;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView7 != null) {
                                                                            // Reached only after all seventeen lookups returned
                                                                            // non-null views. The root cast throws
                                                                            // ClassCastException if the layout's top view is not
                                                                            // a RelativeLayout.
                                                                            return new ItemVideoOnliveFeedbackDialogBinding((RelativeLayout) view, textView, checkBox, relativeLayout, editText, textView2, textView3, checkBox2, relativeLayout2, textView4, checkBox3, relativeLayout3, button, textView5, relativeLayout4, checkBox4, textView6, textView7);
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
                    }
                }
            }
        }
        // Converts the integer id to its full resource name, so the message shows which view was
        // missing rather than a raw number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemVideoOnliveFeedbackDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19605, new Class[]{LayoutInflater.class}, ItemVideoOnliveFeedbackDialogBinding.class);
        // Without a patch, delegates to the three-argument overload with a null parent and no
        // attaching.
        return patchProxyResult.isSupported ? (ItemVideoOnliveFeedbackDialogBinding) patchProxyResult.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVideoOnliveFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19606, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemVideoOnliveFeedbackDialogBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemVideoOnliveFeedbackDialogBinding) patchProxyResult.result;
        }
        // Inflating with attachToParent false makes the call return the layout's own root rather
        // than parent, which bind relies on to cast it to RelativeLayout. A non-null parent still
        // supplies layout params.
        View view = inflater.inflate(LayoutIds.item_video_onlive_feedback_dialog, parent, false);
        if (attachToParent) {
            // Attaching happens here instead, after inflation. parent must be non-null when
            // attachToParent is true, because addView is called on it directly.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, not a copy or a child.
        return rootView;
    }
}
