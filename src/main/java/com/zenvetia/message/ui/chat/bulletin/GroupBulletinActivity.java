/*
 * Shows a group's announcement screen from the extras it was started with. readIntentExtras fills
 * the fields, then initView wires the toolbar and calls renderBulletin. renderBulletin switches
 * between an empty state and the content view, and decides whether the toolbar edit action is
 * shown and enabled. Managers get a create button and an edit action, and both open
 * BulletinEditActivity with the same bulletin and group. The editDisabled flag, set while
 * rendering, is what onClick checks before it allows an edit. Each method first asks Robust's
 * PatchProxy whether a loaded patch handles the call, and returns early if so.
 */
package com.zenvetia.message.ui.chat.bulletin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.message.databinding.ActivityGroupBulletinBinding;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;

public class GroupBulletinActivity extends BaseActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read from the IS_MANAGER extra, false when absent; it decides whether the create and edit
     * controls appear at all.
     */
    boolean isManager;
    String managerName;
    GroupBulletinEntity bulletin;
    GroupEntity group;
    ImageView rightIcon;
    TextView rightText;
    /**
     * Set true only when a manager's render finds a group status of 2; otherwise it stays false,
     * so onClick allows the edit.
     */
    boolean editDisabled;
    private ActivityGroupBulletinBinding binding;
    
    
    /**
     * A null bulletin means there is no announcement: the content hides and the empty layout
     * shows, with the prompt and create button only for managers and both toolbar actions hidden.
     */
    private void renderBulletin(GroupBulletinEntity newBulletin) {
        if (PatchProxy.proxy(new Object[]{newBulletin}, this, changeQuickRedirect, false,
                35604, new Class[]{GroupBulletinEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (newBulletin == null) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.noBulletinLayout.setVisibility(View.VISIBLE);
            if (isManager) {
                binding.noBulletinTv1.setVisibility(View.VISIBLE);
                binding.createBulletinBtn.setVisibility(View.VISIBLE);
            } else {
                binding.noBulletinTv1.setVisibility(View.GONE);
                binding.createBulletinBtn.setVisibility(View.GONE);
            }
            rightIcon.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);

        } else {

            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.noBulletinLayout.setVisibility(View.GONE);
            if (isManager) {
                binding.createBulletinBtn.setVisibility(View.VISIBLE);
                // Status 2 keeps the edit action visible but greys it out with the cannot-edit
                // icon, and onClick then ignores taps on it.
                if (group.getGroupStatus() == 2) {
                    editDisabled = true;
                    rightText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_999999));
                    rightIcon.setImageResource(DrawableRes2.ic_bulletin_cant_edit);
                } else {
                    editDisabled = false;
                    rightText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_ce0000));
                    rightIcon.setImageResource(DrawableRes2.ic_bulletin_edit);
                }
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setText("编辑");
                rightText.setOnClickListener(this);
                rightIcon.setOnClickListener(this);
            } else {
                binding.createBulletinBtn.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
            }
            // Empty values leave whatever text the layout already had instead of blanking the
            // field.
            if (!TextUtils.isEmpty(managerName)) {
                binding.userNameTv.setText(managerName);
            }
            if (!TextUtils.isEmpty(newBulletin.getUpdateTime())) {
                binding.publishTimeTv.setText(DateTimeUtils.formatTimestampAgo(newBulletin.getUpdateTime()));
            }
            if (!TextUtils.isEmpty(newBulletin.getContent())) {
                // The SPANNABLE buffer type makes getText return a Spannable, which the cast on
                // the next line relies on; with the default buffer type that cast is not
                // guaranteed to hold.
                binding.contentTv.setText(newBulletin.getContent(), TextView.BufferType.SPANNABLE);
                DensityUtils.handleSpannable(this, (Spannable) binding.contentTv.getText());
            }
        }
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35602,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Missing extras give false or null. group is dereferenced in goToEdit and onClick, so
        // callers must supply EXTRA_GROUP_ENTITY.
        Intent intent = this.getIntent();
        this.isManager = intent.getBooleanExtra("IS_MANAGER", false);
        this.managerName = intent.getStringExtra("EXTRA_MANAGER_NAME");
        this.bulletin = intent.getParcelableExtra("EXTRA_BULLETIN");
        this.group = intent.getParcelableExtra("EXTRA_GROUP_ENTITY");
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35603,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.setActionBarTitle("群公告");

        // The toolbar views must be found before renderBulletin runs, because it sets their
        // visibility, colors and icon.
        rightIcon = customActionBar.findViewById(IdRes2.toolbar_right_iv);
        rightText = customActionBar.findViewById(IdRes2.toolbar_right_tv);
        rightIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);

        renderBulletin(bulletin);
        // The create button opens the editor without finishing this screen, unlike the toolbar
        // edit action.
        binding.createBulletinBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false,
                        35607, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                goToEdit();
            }
        });
    }

    public void goToEdit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                35605, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        //摸点记录
        UserActionLogger.logActionWithCode(this, "add_announcement", "groupannouncementpage", (int)group.getGroupId());
        // Opens the editor with the current bulletin, which is null when the group has no
        // announcement yet, after logging the add action with the group id cast to int.
        BulletinEditActivity.launch(this, bulletin, group);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false,
                35606, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the two toolbar views are handled, and only while editDisabled is false, so a tap
        // on a greyed action does nothing.
        if ((v.getId() == IdRes2.toolbar_right_iv || v.getId() == IdRes2.toolbar_right_tv) && !editDisabled) {
            UserActionLogger.logActionWithCode(this, "edit_announcement", "groupannouncementpage", (int)group.getGroupId());
            

            BulletinEditActivity.launch(this, bulletin, group);
            // Finishing here means going back from the editor does not return to this screen.
            this.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
                35601, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding is inflated before super.onCreate. Extras are read before initView because
        // renderBulletin depends on isManager, bulletin and group.
        setContentView((binding = ActivityGroupBulletinBinding.inflate(LayoutInflater.from(this))).getRoot());
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initView();
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutRes2.toolbar_group_bulletin;
    }

    /** Opens the group's announcement as the old chat screen does (its extras as onCreate reads them). */
    public static void start(Context context, boolean isManager, String managerName, GroupBulletinEntity bulletin, GroupEntity group) {
        Intent intent = new Intent(context, GroupBulletinActivity.class);
        intent.putExtra("IS_MANAGER", isManager);
        intent.putExtra("EXTRA_MANAGER_NAME", managerName);
        intent.putExtra("EXTRA_BULLETIN", bulletin);
        intent.putExtra("EXTRA_GROUP_ENTITY", group);
        context.startActivity(intent);
    }
}
