/*
 * Holds typed references to the views of the item_free_course_cards layout, so callers can reach
 * its buttons, texts, list, timer and images without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods, which both end in bind, or hands an already
 * inflated root straight to bind. bind looks up eighteen child views in a fixed order and builds
 * an instance only when every one is found; otherwise it throws, naming the first missing id. Each
 * static entry point first asks PatchProxy for a replacement result and returns that instead of
 * running its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.customView.FreeCourseDownTimerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Instances are immutable: every view field is final and set once by the private constructor. An
 * instance comes only from bind, reached directly or through inflate, or from a PatchProxy result.
 */
public final class ItemFreeCourseCardsBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; it is the only non-final
     * field, shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root of the bound tree; every public view field below refers to a view found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button itemFreeCourseCardsApplyBtn;

    @NonNull
    public final Button itemFreeCourseCardsApplyOverBtn;

    /**
     * A container found beneath the root, so it is always a different view from rootView even
     * though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout itemFreeCourseCardsBg;

    @NonNull
    public final ListView itemFreeCourseCardsCommentContent;

    @NonNull
    public final TextView itemFreeCourseCardsCommentNum;

    @NonNull
    public final FreeCourseDownTimerView itemFreeCourseCardsCourseLastTime;

    @NonNull
    public final RelativeLayout itemFreeCourseCardsCourseLastTimeLayout;

    @NonNull
    public final TextView itemFreeCourseCardsCourseLivingText;

    @NonNull
    public final TextView itemFreeCourseCardsCourseName;

    @NonNull
    public final TextView itemFreeCourseCardsCourseStatus;

    @NonNull
    public final TextView itemFreeCourseCardsJiangshi;

    @NonNull
    public final LinearLayout itemFreeCourseCardsJiangshiLayout;

    @NonNull
    public final TextView itemFreeCourseCardsJiangshiName;

    @NonNull
    public final LinearLayout itemFreeCourseCardsJoinAndCommentLayout;

    @NonNull
    public final TextView itemFreeCourseCardsJoinInNum;

    @NonNull
    public final SimpleDraweeView itemFreeCourseCardsTeacherHead;

    @NonNull
    public final ImageView itemFreeCourseCardsTitle;

    @NonNull
    public final Button itemFreeCourseCardsUnapplyBtn;

    private ItemFreeCourseCardsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button itemFreeCourseCardsApplyBtn,
            @NonNull Button itemFreeCourseCardsApplyOverBtn,
            @NonNull RelativeLayout itemFreeCourseCardsBg,
            @NonNull ListView itemFreeCourseCardsCommentContent,
            @NonNull TextView itemFreeCourseCardsCommentNum,
            @NonNull FreeCourseDownTimerView itemFreeCourseCardsCourseLastTime,
            @NonNull RelativeLayout itemFreeCourseCardsCourseLastTimeLayout,
            @NonNull TextView itemFreeCourseCardsCourseLivingText,
            @NonNull TextView itemFreeCourseCardsCourseName,
            @NonNull TextView itemFreeCourseCardsCourseStatus,
            @NonNull TextView itemFreeCourseCardsJiangshi,
            @NonNull LinearLayout itemFreeCourseCardsJiangshiLayout,
            @NonNull TextView itemFreeCourseCardsJiangshiName,
            @NonNull LinearLayout itemFreeCourseCardsJoinAndCommentLayout,
            @NonNull TextView itemFreeCourseCardsJoinInNum,
            @NonNull SimpleDraweeView itemFreeCourseCardsTeacherHead,
            @NonNull ImageView itemFreeCourseCardsTitle,
            @NonNull Button itemFreeCourseCardsUnapplyBtn) {
        this.rootView = rootView;
        this.itemFreeCourseCardsApplyBtn = itemFreeCourseCardsApplyBtn;
        this.itemFreeCourseCardsApplyOverBtn = itemFreeCourseCardsApplyOverBtn;
        this.itemFreeCourseCardsBg = itemFreeCourseCardsBg;
        this.itemFreeCourseCardsCommentContent = itemFreeCourseCardsCommentContent;
        this.itemFreeCourseCardsCommentNum = itemFreeCourseCardsCommentNum;
        this.itemFreeCourseCardsCourseLastTime = itemFreeCourseCardsCourseLastTime;
        this.itemFreeCourseCardsCourseLastTimeLayout = itemFreeCourseCardsCourseLastTimeLayout;
        this.itemFreeCourseCardsCourseLivingText = itemFreeCourseCardsCourseLivingText;
        this.itemFreeCourseCardsCourseName = itemFreeCourseCardsCourseName;
        this.itemFreeCourseCardsCourseStatus = itemFreeCourseCardsCourseStatus;
        this.itemFreeCourseCardsJiangshi = itemFreeCourseCardsJiangshi;
        this.itemFreeCourseCardsJiangshiLayout = itemFreeCourseCardsJiangshiLayout;
        this.itemFreeCourseCardsJiangshiName = itemFreeCourseCardsJiangshiName;
        this.itemFreeCourseCardsJoinAndCommentLayout = itemFreeCourseCardsJoinAndCommentLayout;
        this.itemFreeCourseCardsJoinInNum = itemFreeCourseCardsJoinInNum;
        this.itemFreeCourseCardsTeacherHead = itemFreeCourseCardsTeacherHead;
        this.itemFreeCourseCardsTitle = itemFreeCourseCardsTitle;
        this.itemFreeCourseCardsUnapplyBtn = itemFreeCourseCardsUnapplyBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeCourseCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // If PatchProxy reports isSupported, its stored result replaces everything below;
        // otherwise control falls through to the three-argument overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19406,
                new Class[]{LayoutInflater.class}, ItemFreeCourseCardsBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseCardsBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeCourseCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 inside the argument array, while the Class array
        // still declares it as boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19407,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFreeCourseCardsBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseCardsBinding) result.result;
        }
        // Inflating with attach fixed at false still lets a non-null parent supply layout params,
        // and returns the new root rather than the parent, which is the view bind needs; attaching
        // is done explicitly below.
        View root = inflater.inflate(LayoutIds.item_free_course_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already added to parent before bind runs, so a missing view throws here
        // after the attach has taken effect.
        return bind(root);
    }

    @NonNull
    public static ItemFreeCourseCardsBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result is returned as is, skipping every lookup and check below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19408,
                new Class[]{View.class}, ItemFreeCourseCardsBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseCardsBinding) result.result;
        }
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // A break leaves this labeled block, skips the constructor call and lands on the throw
        // below, with id still set to the id that failed. Lookups run top to bottom, so if both
        // the apply button and the title are absent, the message names the apply button's id.
        missingId: {
            id = ViewIds.item_free_course_cards_apply_btn;
            // findChildViewById searches the views under rootView, not rootView itself. Its result
            // is converted to the declared type without a check, so a view of another class under
            // this id throws ClassCastException instead of the missing-view exception.
            Button itemFreeCourseCardsApplyBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsApplyBtn == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_apply_over_btn;
            Button itemFreeCourseCardsApplyOverBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsApplyOverBtn == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_bg;
            RelativeLayout itemFreeCourseCardsBg = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsBg == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_comment_content;
            ListView itemFreeCourseCardsCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsCommentContent == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_comment_num;
            TextView itemFreeCourseCardsCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsCommentNum == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_course_last_time;
            FreeCourseDownTimerView itemFreeCourseCardsCourseLastTime = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsCourseLastTime == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_course_last_time_layout;
            RelativeLayout itemFreeCourseCardsCourseLastTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsCourseLastTimeLayout == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_course_living_text;
            TextView itemFreeCourseCardsCourseLivingText = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsCourseLivingText == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_course_name;
            TextView itemFreeCourseCardsCourseName = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsCourseName == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_course_status;
            TextView itemFreeCourseCardsCourseStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsCourseStatus == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_jiangshi;
            TextView itemFreeCourseCardsJiangshi = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsJiangshi == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_jiangshi_layout;
            LinearLayout itemFreeCourseCardsJiangshiLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsJiangshiLayout == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_jiangshi_name;
            TextView itemFreeCourseCardsJiangshiName = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsJiangshiName == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_join_and_comment_layout;
            LinearLayout itemFreeCourseCardsJoinAndCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsJoinAndCommentLayout == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_join_in_num;
            TextView itemFreeCourseCardsJoinInNum = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsJoinInNum == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_teacher_head;
            SimpleDraweeView itemFreeCourseCardsTeacherHead = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsTeacherHead == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_title;
            ImageView itemFreeCourseCardsTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsTitle == null) {
                break missingId;
            }

            id = ViewIds.item_free_course_cards_unapply_btn;
            Button itemFreeCourseCardsUnapplyBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemFreeCourseCardsUnapplyBtn == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the RelativeLayout cast
            // happens here, after the lookups, so a root of another type fails only once every
            // child was found.
            return new ItemFreeCourseCardsBinding((RelativeLayout) rootView, itemFreeCourseCardsApplyBtn,
                    itemFreeCourseCardsApplyOverBtn, itemFreeCourseCardsBg,
                    itemFreeCourseCardsCommentContent, itemFreeCourseCardsCommentNum,
                    itemFreeCourseCardsCourseLastTime, itemFreeCourseCardsCourseLastTimeLayout,
                    itemFreeCourseCardsCourseLivingText, itemFreeCourseCardsCourseName,
                    itemFreeCourseCardsCourseStatus, itemFreeCourseCardsJiangshi,
                    itemFreeCourseCardsJiangshiLayout, itemFreeCourseCardsJiangshiName,
                    itemFreeCourseCardsJoinAndCommentLayout, itemFreeCourseCardsJoinInNum,
                    itemFreeCourseCardsTeacherHead, itemFreeCourseCardsTitle,
                    itemFreeCourseCardsUnapplyBtn);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // ends in a name such as item_free_course_cards_title when that view was the first one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
