/*
 * Connects UserProfileActivity's view fields to views in an inflated layout, and later disconnects
 * them. The constructor looks up 31 views by resource id inside the source view and stores each
 * one in the matching field on the target: the title bar, the post list, the no-network layout,
 * and three bottom bar groups (llBottomStudent, llBottomTeacher01, llBottomTeacher02). unbind()
 * sets those same fields back to null and drops the target. Calls must come in order: construct
 * once, then unbind at most once.
 */
package com.zenvetia.bbs.user;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.R;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * 用户个人主页/老师个人主页的ViewBinding类
 *
 */

public class UserProfileActivity_ViewBinding<T extends UserProfileActivity> implements Unbinder {
    /**
     * Holds the activity whose fields are filled. It stays non-null from construction until
     * unbind(), and unbind() uses null here to detect a second call.
     */
    protected T target;

    /**
     * Must run on the main thread after the activity's layout is in place. Each
     * Utils.findRequiredViewAsType call throws IllegalStateException if the id is missing or the
     * view has another class, and the quoted field name appears in that message. A layout that
     * lacks any of these ids therefore fails here, before any field is used.
     */
    @UiThread
    public UserProfileActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Title bar row: container, back icon, name label and edit icon.
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_user_profile_rl_titlebar,"field 'rlTitleBar'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.activity_user_profile_iv_back,"field 'ivBack'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_user_profile_tv_name,"field 'tvName'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit,"field 'ivEdit'", ImageView.class);

        // The list receives the PostListView type, so the activity can call that class's own
        // methods without casting.
        target.listView = Utils.findRequiredViewAsType(source, R.id.activity_user_profile_listview,"field 'listView'", PostListView.class);
        target.btnBackToTop = Utils.findRequiredViewAsType(source, R.id.btn_backToTop,"field 'btnBackToTop'", Button.class);

        // Lookup is required, so the no-network layout must be in the layout even while hidden.
        target.viewNoNetwork = Utils.findRequiredViewAsType(source, R.id.view_no_network,"field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);

        // First bottom bar group (llBottomStudent) with its follow and chat controls.
        target.llBottomStudent=Utils.findRequiredViewAsType(source,R.id.ll_bottom_student,"field 'llBottomStudent'",LinearLayout.class);
        target.llFollow=Utils.findRequiredViewAsType(source,R.id.ll_follow,"field 'llFollow'",LinearLayout.class);
        target.ivFollow=Utils.findRequiredViewAsType(source,R.id.iv_follow,"field 'ivFollow'",ImageView.class);
        target.tvFollow=Utils.findRequiredViewAsType(source,R.id.tv_follow,"field 'tvFollow'",TextView.class);
        target.tvChat=Utils.findRequiredViewAsType(source,R.id.tv_chat,"field 'tvChat'",TextView.class);


        // Second bottom bar group (llBottomTeacher01). Ids are used exactly as the layout spells
        // them, including tv_teancher_follow_01.
        target.llBottomTeacher01=Utils.findRequiredViewAsType(source,R.id.ll_bottom_teacher_01,"field 'llBottomTeacher01'",LinearLayout.class);
        target.llTeacherFollow01=Utils.findRequiredViewAsType(source,R.id.ll_teacher_follow_01,"field 'llTeacherFollow01'",LinearLayout.class);
        target.ivTeacherFollow01=Utils.findRequiredViewAsType(source,R.id.iv_teacher_follow_01,"field 'ivTeacherFollow01'",ImageView.class);
        target.tvTeacherFollow01=Utils.findRequiredViewAsType(source,R.id.tv_teancher_follow_01,"field 'tvTeacherFollow01'",TextView.class);
        target.llTeacherGift=Utils.findRequiredViewAsType(source,R.id.ll_teacher_gift,"field 'llTeacherGift'",LinearLayout.class);
        target.llTeacherImpression01=Utils.findRequiredViewAsType(source,R.id.ll_teacher_impression_01,"field 'llTeacherImpression01'",LinearLayout.class);
        target.ivTeacherImpression01=Utils.findRequiredViewAsType(source,R.id.iv_teacher_impression_01,"field 'ivTeacherImpression01'",ImageView.class);
        target.tvTeacherImpression01=Utils.findRequiredViewAsType(source,R.id.tv_teacher_impression_01,"field 'tvTeacherImpression01'",TextView.class);
        target.llTeacherChat=Utils.findRequiredViewAsType(source,R.id.ll_teacher_chat_01,"field 'llTeacherChat'",LinearLayout.class);

        // tvTeacherChat is looked up directly in source, like every other view, so its position in
        // the layout tree does not matter here.
        target.tvTeacherChat=Utils.findRequiredViewAsType(source,R.id.tv_teacher_chat,"field 'tvTeacherChat'",TextView.class);

        // Third bottom bar group (llBottomTeacher02), which mirrors the follow and impression
        // controls of the second group.
        target.llBottomTeacher02=Utils.findRequiredViewAsType(source,R.id.ll_bottom_teacher_02,"field 'llBottomTeacher02'",LinearLayout.class);
        target.llTeacherFollow02=Utils.findRequiredViewAsType(source,R.id.ll_teacher_follow_02,"field 'llTeacherFollow02'",LinearLayout.class);
        target.ivTeacherFollow02=Utils.findRequiredViewAsType(source,R.id.iv_teacher_follow_02,"field 'ivTeacherFollow02'",ImageView.class);
        target.tvTeacherFollow02=Utils.findRequiredViewAsType(source,R.id.tv_teancher_follow_02,"field 'tvTeacherFollow02'",TextView.class);
        target.llTeacherImpression02=Utils.findRequiredViewAsType(source,R.id.ll_teacher_impression_02,"field 'llTeacherImpression02'",LinearLayout.class);
        target.ivTeacherImpression02=Utils.findRequiredViewAsType(source,R.id.iv_teacher_impression_02,"field 'ivTeacherImpression02'",ImageView.class);
        target.tvTeacherImpression02=Utils.findRequiredViewAsType(source,R.id.tv_teacher_impression_02,"field 'tvTeacherImpression02'",TextView.class);
        // impressionLine uses findRequiredView without a type, so the field receives a plain View
        // and no class check is made.
        target.impressionLine=Utils.findRequiredView(source,R.id.view_impression_line,"field 'impressionLine'");
        target.llTeacherConsultation=Utils.findRequiredViewAsType(source,R.id.ll_teacher_consultation,"field 'llTeacherConsultation'",LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the same 31 fields the constructor set, in the same groups. A field added to the
        // constructor must also be cleared here, or the activity keeps that view after unbinding.
        target.rlTitleBar = null;
        target.ivBack = null;
        target.tvName = null;
        target.ivEdit = null;

        target.listView = null;
        target.btnBackToTop = null;

        target.viewNoNetwork = null;

        target.llBottomStudent=null;
        target.llFollow=null;
        target.ivFollow=null;
        target.tvFollow=null;
        target.tvChat=null;

        target.llBottomTeacher01=null;
        target.llTeacherFollow01=null;
        target.ivTeacherFollow01=null;
        target.tvTeacherFollow01=null;
        target.llTeacherGift=null;
        target.llTeacherImpression01=null;
        target.ivTeacherImpression01=null;
        target.tvTeacherImpression01=null;
        target.llTeacherChat=null;

        target.tvTeacherChat=null;

        target.llBottomTeacher02=null;
        target.llTeacherFollow02=null;
        target.ivTeacherFollow02=null;
        target.tvTeacherFollow02=null;
        target.llTeacherImpression02=null;
        target.ivTeacherImpression02=null;
        target.tvTeacherImpression02=null;
        target.impressionLine=null;
        target.llTeacherConsultation=null;

        // Dropping the reference releases the activity and arms the already-cleared check above.
        this.target = null;
    }
}
