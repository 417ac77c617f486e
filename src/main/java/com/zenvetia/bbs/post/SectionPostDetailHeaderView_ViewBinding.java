/*
 * Fills the header view's widget fields with views looked up by resource id inside a source view,
 * and sends clicks on eight of them to the target's single onClick method. The constructor finds
 * each required view, casts it to the field's type, and keeps a reference to every clickable view
 * so its listener can be removed later. unbind clears the target's fields and those listeners
 * once, and a second call throws. Lookups, casts and listener changes run on the UI thread.
 */
package com.zenvetia.bbs.post;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;

public class SectionPostDetailHeaderView_ViewBinding implements Unbinder {
    /**
     * Holds the target until unbind. Null means the bindings are already cleared, which unbind
     * checks first.
     */
    private SectionPostDetailHeaderView target;

    /**
     * The clickable views are kept here as well as in the target's fields, so unbind can still
     * reach them to remove their listeners after the target's fields are set to null.
     */
    private View viewAvatar;
    private View viewName;
    private View viewCardBg;
    private View viewCourse;
    private View viewMsg;
    private View viewMsgCount;
    private View viewShareIcon;
    private View viewShareText;

    @UiThread
    public SectionPostDetailHeaderView_ViewBinding(SectionPostDetailHeaderView target) {
        // The target is used as its own lookup root, so every id must be somewhere inside the
        // header view's own hierarchy.
        this(target, target);
    }

    @UiThread
    public SectionPostDetailHeaderView_ViewBinding(final SectionPostDetailHeaderView target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException with this description if the id is absent.
        // A layout missing any id here fails during construction instead of leaving a null field.
        target.viewDivider = Utils.findRequiredView(source, R.id.item_section_info_post_user_view_divider, "field 'viewDivider'");
        View view;
        view = Utils.findRequiredView(source, R.id.item_section_info_post_user_iv_avater, "field 'ivAvatar' and method 'onClick'");
        // castView checks that the found view is a SimpleDraweeView and throws with the
        // description if it is not.
        target.ivAvatar = Utils.castView(view, R.id.item_section_info_post_user_iv_avater, "field 'ivAvatar'", SimpleDraweeView.class);
        viewAvatar = view;
        // Each listener passes on the clicked view itself, so all eight click targets share
        // target.onClick. That method must tell them apart, for example by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_section_info_post_user_tv_name, "field 'tvName' and method 'onClick'");
        target.tvName = Utils.castView(view, R.id.item_section_info_post_user_tv_name, "field 'tvName'", TextView.class);
        viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tvTitle has no click handler, so the lookup and cast are combined and no separate view
        // reference is kept for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.headerview_section_post_detail_tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_section_info_post_user_iv_card_background, "field 'ivCardBg' and method 'onClick'");
        target.ivCardBg = Utils.castView(view, R.id.item_section_info_post_user_iv_card_background, "field 'ivCardBg'", SimpleDraweeView.class);
        viewCardBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // btnCourse must be a Button in the layout, or the cast fails here.
        view = Utils.findRequiredView(source, R.id.headerview_section_post_detail_btn_course, "field 'btnCourse' and method 'onClick'");
        target.btnCourse = Utils.castView(view, R.id.headerview_section_post_detail_btn_course, "field 'btnCourse'", Button.class);
        viewCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The modify time text is only bound, not clickable.
        target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.item_section_info_post_user_tv_modify_time, "field 'tvModifyTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_section_info_post_user_iv_message, "field 'ivMsg' and method 'onClick'");
        target.ivMsg = Utils.castView(view, R.id.item_section_info_post_user_iv_message, "field 'ivMsg'", ImageView.class);
        viewMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_section_info_post_user_tv_msgcount, "field 'tvMsgCount' and method 'onClick'");
        target.tvMsgCount = Utils.castView(view, R.id.item_section_info_post_user_tv_msgcount, "field 'tvMsgCount'", TextView.class);
        viewMsgCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The share icon and the share text are bound separately, but both use the same onClick
        // entry point.
        view = Utils.findRequiredView(source, R.id.headerview_section_post_detail_iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.headerview_section_post_detail_iv_share, "field 'ivShare'", ImageView.class);
        viewShareIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.headerview_section_post_detail_tv_share, "field 'tvShare' and method 'onClick'");
        target.tvShare = Utils.castView(view, R.id.headerview_section_post_detail_tv_share, "field 'tvShare'", TextView.class);
        viewShareText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // contentLayout must be declared in the layout as a SectionPostDetailHeaderContentView at
        // this id, or the typed lookup throws.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.headerview_section_post_detail_layout_content, "field 'contentLayout'", SectionPostDetailHeaderContentView.class);
        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.item_section_info_post_user_iv_identity, "field 'ivIdentity'", ImageView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.item_section_info_post_user_tv_grade, "field 'tvGrade'", TextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.item_section_info_post_user_tv_focus, "field 'tvFocus'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SectionPostDetailHeaderView target = this.target;
        // A second unbind throws instead of silently doing nothing, so double release shows up at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the target stop holding on to its child views.
        target.viewDivider = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvTitle = null;
        target.ivCardBg = null;
        target.btnCourse = null;
        target.tvModifyTime = null;
        target.ivMsg = null;
        target.tvMsgCount = null;
        target.ivShare = null;
        target.tvShare = null;
        target.contentLayout = null;
        target.ivIdentity = null;
        target.tvGrade = null;
        target.tvFocus = null;

        // The anonymous listeners capture the final target. Removing them keeps views that outlive
        // this binding from keeping the header view reachable.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewCardBg.setOnClickListener(null);
        viewCardBg = null;
        viewCourse.setOnClickListener(null);
        viewCourse = null;
        viewMsg.setOnClickListener(null);
        viewMsg = null;
        viewMsgCount.setOnClickListener(null);
        viewMsgCount = null;
        viewShareIcon.setOnClickListener(null);
        viewShareIcon = null;
        viewShareText.setOnClickListener(null);
        viewShareText = null;
    }
}
