/*
 * Shows a group's announcements: a paged notice list driven by GroupNoticePresenter and, for
 * managers, toolbar controls to edit or create the bulletin. onCreate reads the group, bulletin
 * and manager flag from the intent built by newIntent and creates the presenter with this
 * activity. It then wires the list and empty-state views, hands the presenter's refresh, scroll
 * and no-network listeners to the layout, and asks the presenter to load notices for the group.
 * The public methods let the list contents, footer, error layout and no-network layout be changed
 * from outside. appendNotices and clearNotices both work on one list that the adapter shares by
 * reference.
 */
package com.zenvetia.message.ui.groupnotice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.GroupNoticeEntity;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.message.databinding.ActivityGrourpNoticeBinding;
import com.zenvetia.message.ui.chat.bulletin.BulletinEditActivity;
import com.zenvetia.message.widget.PostListFooterView;

import java.util.ArrayList;
import java.util.List;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;

import groupnotice.GroupNoticePresenter;

public class GroupNoticeActivity extends BaseActivity implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityGrourpNoticeBinding binding;
    private long groupId;
    private GroupNoticePresenter presenter;
    /**
     * Shared with the adapter: setNotices stores this same list, so appendNotices and clearNotices
     * change the adapter's data in place.
     */
    private List<GroupNoticeEntity> notices = new ArrayList<>();
    private GroupNoticeAdapter adapter;
    /**
     * Toolbar edit controls and empty-state views, all looked up in initViews; editIcon and
     * editText come from the custom action bar, the rest from the content layout.
     */
    ImageView editIcon;
    TextView editText;
    RelativeLayout emptyLayout;
    Button createButton;
    TextView emptyText;
    /**
     * The bulletin and group come from the intent and either may be null. Both buttons pass the
     * bulletin on to BulletinEditActivity.
     */
    GroupBulletinEntity bulletin;
    GroupEntity group;
    /**
     * Decides whether the create button, the empty prompt and the edit controls are shown.
     */
    boolean isManager;
    private PostListFooterView footerView;
    /**
     * Set by updateBulletinView when the group status is 2; while it is true, taps on the edit
     * controls are ignored.
     */
    boolean cannotEdit;


    private void loadBulletin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36931, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loading is delegated to the presenter, using the group id read from the intent.
        presenter.loadNotices(groupId);
    }

    private void updateBulletinView(GroupBulletinEntity bulletinEntity) {
        if (PatchProxy.proxy(new Object[]{bulletinEntity}, this, changeQuickRedirect, false, 36934, new Class[]{GroupBulletinEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no bulletin, managers see the empty prompt and the create button, and others have
        // both hidden; emptyLayout keeps its current visibility for non-managers. The edit
        // controls are hidden in both cases.
        if (bulletinEntity == null) {
            if (isManager) {
                emptyText.setVisibility(View.VISIBLE);
                createButton.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
                createButton.setVisibility(View.GONE);
            }
            editIcon.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            if (isManager) {
                createButton.setVisibility(View.VISIBLE);
                // group must be non-null here because its status decides whether editing is
                // allowed. Status 2 greys the label, swaps the icon and sets cannotEdit.
                if (group.getGroupStatus() == 2){
                    cannotEdit = true;
                    editText.setTextColor(ContextCompat.getColor(this,ColorRes2.color_value_999999));
                    editIcon.setImageResource(DrawableRes2.ic_bulletin_cant_edit);
                }else {
                    cannotEdit = false;
                    editText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_ce0000));
                    editIcon.setImageResource(DrawableRes2.ic_bulletin_edit);
                }
                editIcon.setVisibility(View.VISIBLE);
                // The label reads 编辑 (Edit) whether or not editing is allowed; only the grey
                // colour and icon show the locked state.
                editText.setText("编辑");
                editText.setOnClickListener(this);
                editIcon.setOnClickListener(this);
            } else {
                createButton.setVisibility(View.GONE);
                editIcon.setVisibility(View.GONE);
                editText.setVisibility(View.GONE);
            }
        }
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36933, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The footer is added to the adapter before the adapter is set on the list; the footer
        // methods later show or hide it.
        footerView = new PostListFooterView(this);
        adapter = new GroupNoticeAdapter();
        adapter.addFooter(footerView);
        binding.noticeList.setAdapter(adapter);
        // The edit controls are looked up in the base class's custom action bar, and the
        // empty-state views in the activity's content layout.
        editIcon = (ImageView) customActionBar.findViewById(IdRes2.toolbar_right_iv);
        editText = (TextView) customActionBar.findViewById(IdRes2.toolbar_right_tv);
        emptyLayout = (RelativeLayout) findViewById(IdRes2.no_bulletin_rl);
        createButton = (Button) findViewById(IdRes2.create_bulletin_btn);
        emptyText = (TextView) findViewById(IdRes2.no_bulletin_tv1);
        editIcon.setOnClickListener(this);
        editText.setOnClickListener(this);
        createButton.setOnClickListener(this);
        // Runs after every view has been found, because updateBulletinView toggles all of them.
        updateBulletinView(bulletin);
    }

    public static Intent newIntent(Context context,long groupId,boolean isManager,GroupEntity group,GroupBulletinEntity bulletin) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(groupId), new Byte(isManager ? (byte) 1 : (byte) 0), group, bulletin}, null, changeQuickRedirect, true, 36929, new Class[]{Context.class, Long.TYPE, Boolean.TYPE, GroupEntity.class, GroupBulletinEntity.class}, Intent.class);
        if(result.isSupported){
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, GroupNoticeActivity.class);
        // These extra keys must match the ones readIntentExtras reads back; group and bulletin are
        // read with getParcelableExtra.
        intent.putExtra("group_id",groupId);
        intent.putExtra("EXTRA_GROUP_ENTITY",group);
        intent.putExtra("IS_MANAGER",isManager);
        intent.putExtra("EXTRA_BULLETIN",bulletin);
        return intent;
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When extras are missing, the group id defaults to 0 and the user is treated as not a
        // manager; group and bulletin stay null.
        groupId = getIntent().getLongExtra("group_id",0);
        group = getIntent().getParcelableExtra("EXTRA_GROUP_ENTITY");
        bulletin = getIntent().getParcelableExtra("EXTRA_BULLETIN");
        isManager = getIntent().getBooleanExtra("IS_MANAGER",false);
    }

    private void setupRefreshListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The presenter must exist before this runs, since all three listeners are its fields.
        binding.noticeList.setOnRefreshListener(presenter.refreshListener);
        binding.noticeList.addScrollListener(presenter.scrollListener);
        binding.noNetworkLayout.setOnRefreshListener(presenter.noNetworkListener);
    }

    public void clearNotices() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36938, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the list in place rather than replacing it, so the adapter, which holds the same
        // list, is emptied too before the redraw.
        if (notices != null) {
            notices.clear();
            adapter.setNotices(notices);
        }
    }

    public void hideNoticeList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36946, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Affects only the no-network layout; the notice list itself is left as it is.
            binding.noNetworkLayout.setVisibility(View.GONE);
        }
    }

    public void hideFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36940, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    public void appendNotices(List<GroupNoticeEntity> notices2) {
        if (PatchProxy.proxy(new Object[]{notices2}, this, changeQuickRedirect, false, 36937, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appends to the shared list, so earlier pages stay and the new page follows them in
        // order.
        notices.addAll(notices2);
        adapter.setNotices(notices);
    }

    public void showNoticeList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36945, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Makes the no-network layout visible; the notice list's visibility is not changed.
            binding.noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36943, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Managers never get the empty-notice layout here, so for them the list stays visible.
            if (!isManager) {
                binding.nullGroupNoticeLayout.setVisibility(View.VISIBLE);
                binding.noticeList.setVisibility(View.GONE);
            }
        }
    }

    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36939, new Class[0], Void.TYPE).isSupported) {
            return;
         } else if (binding.noticeList != null) {
            runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36948, new Class[0], Void.TYPE).isSupported) {
                        return;
                    } else {
                        binding.noticeList.onRefreshComplete();
                    }
                }
            });
        }
    }

    @Override
    public void initActionbarView(View actionbarView) {
        if (PatchProxy.proxy(new Object[]{actionbarView}, this, changeQuickRedirect, false, 36936, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView tv=(TextView)actionbarView.findViewById(IdRes2.actionbarTitle);
        // Sets the toolbar title to 群公告, the group announcement heading.
        tv.setText("群公告");
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutRes2.toolbar_group_bulletin;
    }

    public void showFooterEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36941, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            footerView.setVisibility(View.VISIBLE);
            // The footer text says there are no more announcements, which marks the end of the
            // list.
            footerView.setText("暂无更多群公告");
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36947, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // An edit tap is logged and opens the editor only when cannotEdit is false, and then this
        // screen finishes. A create tap opens the same editor with the current, possibly null,
        // bulletin and keeps this screen open.
        if (v.getId() == IdRes2.toolbar_right_iv||v.getId() == IdRes2.toolbar_right_tv){
            if (!cannotEdit){
                // group must be non-null for both taps, because its id is logged here after being
                // narrowed to int.
                AnalyticsSender.logActionWithCode(this, "edit_announcement", "groupannouncementpage", (int) group.getGroupId());
                BulletinEditActivity.launch(this,bulletin,group);
                finish();
            }
        }else if (v.getId() == IdRes2.create_bulletin_btn){
            AnalyticsSender.logActionWithCode(this, "add_announcement", "groupannouncementpage", (int) group.getGroupId());
            BulletinEditActivity.launch(this,bulletin,group);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36930, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The content view is set before super.onCreate, and then the steps run in a fixed order.
        // Extras come first, since initViews reads bulletin, group and isManager. The presenter
        // comes next, since setupRefreshListeners uses its listeners. Loading comes last, once the
        // list and footer exist.
        binding = DataBindingUtil.setContentView(this, LayoutRes2.activity_grourp_notice);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        presenter = new GroupNoticePresenter(this);
        initViews();
        setupRefreshListeners();
        loadBulletin();
    }

    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36942, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        // Shows the footer in its loading state; showFooterEmpty and hideFooter switch it away
        // from this state.
        footerView.setLoading();
    }

    public void hideLoadError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36944, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Hides the empty-notice layout that showLoadError shows; the list's visibility is not
            // restored here.
            binding.nullGroupNoticeLayout.setVisibility(View.GONE);
        }
    }
}
