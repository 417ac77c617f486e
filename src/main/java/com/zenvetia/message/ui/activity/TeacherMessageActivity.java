/*
 * Shows the user's head-teacher conversation list, backed by a local greenDAO table that is read
 * first and then replaced from the server. Rows are split by IsOnDuty: on-duty rows (1) are shown
 * at once, and off-duty rows (0) are held back until the More button is pressed, which sets
 * isExpanded. refreshData posts the list request. A non-empty reply wipes the table, stores the
 * rows through addTeacherChatMessage2DB and calls refreshAdapter, which re-reads both groups and
 * rebuilds allList for the adapter. Tapping a row clears its unread count and routes to the chat
 * screen.
 */
package com.zenvetia.message.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import app.dao.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntity;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntityDao;
import com.zenvetia.core.greendao.daoutils.TeacherChatMessageEntityUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtil;
import com.zenvetia.message.ui.adapter.TeacherChatMessageAdapter;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/message/TeacherMessageActivity")
public class TeacherMessageActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.activity_baijia_video_gift_full_screen_anim_layout)
    ListView teacherListView;
    @BindView(R.id.activity_baijia_video_make_title)
    RelativeLayout rlNodata;
    @BindView(R.id.activity_baijia_video_player)
    Button mBtnMore;
    @BindView(R.id.bt_agree)
    ZenvetiaNoNetworkLayout viewNoNetwork;
    private TeacherChatMessageAdapter adapter;
    /**
     * Rows from the local table with IsOnDuty = 1; reassigned by every database read in
     * initAdapter and refreshAdapter.
     */
    private List<TeacherChatMessageEntity> onDutyList = new ArrayList<>();
    /**
     * Rows with IsOnDuty = 0; kept out of the visible list until the More button is pressed.
     */
    private List<TeacherChatMessageEntity> nonDutyList = new ArrayList<>();
    /**
     * The list handed to the adapter: on-duty rows, followed by off-duty rows once expanded.
     */
    private List<TeacherChatMessageEntity> allList = new ArrayList<>();
    /**
     * Set by the More button; makes refreshAdapter include off-duty rows, so a later reload from
     * the database does not collapse the list again.
     */
    private boolean isExpanded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(com.zenvetia.message.R.layout.activity_teacher_message);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setActionBarTitle(getString(com.zenvetia.message.R.string.message_teacher_list));
        adapter = new TeacherChatMessageAdapter(this);
        teacherListView.setAdapter(adapter);

        initAdapter(); //初始化界面，请求网络，并更新本地缓存数据库
        teacherListView.setOnItemClickListener(this);
    }

    /**
     * 先加载本地数据库，再请求网络
     */
    private void initAdapter() {
        // Stays true only when the cache has no on-duty rows, so the loading indicator and the
        // empty or error views are used just for a cold start; with cached rows the network
        // request runs without them.
        boolean needLoading = true;
        onDutyList = DaoUtil.getDaoSession(this).getTeacherChatMessageEntityDao().queryBuilder().
                where(TeacherChatMessageEntityDao.Properties.IsOnDuty.eq(1)).list();
        if (!CollectionUtil.isEmpty(onDutyList)) {
            adapter.setMessages(onDutyList);
            allList.addAll(onDutyList);
            needLoading = false;
        }
        // Off-duty rows are loaded but not shown here; onClick appends them on demand.
        nonDutyList = DaoUtil.getDaoSession(this).getTeacherChatMessageEntityDao().queryBuilder().
                where(TeacherChatMessageEntityDao.Properties.IsOnDuty.eq(0)).list();
        refreshData(needLoading);
    }

    /**
     * 从数据库重绘Adapter
     */
    private void refreshAdapter() {
        onDutyList = DaoUtil.getDaoSession(this).getTeacherChatMessageEntityDao().queryBuilder().
                where(TeacherChatMessageEntityDao.Properties.IsOnDuty.eq(1)).list();
        nonDutyList = DaoUtil.getDaoSession(this).getTeacherChatMessageEntityDao().queryBuilder().
                where(TeacherChatMessageEntityDao.Properties.IsOnDuty.eq(0)).list();
        // Rebuilt from scratch so rows appended earlier by onClick are not doubled: 2 on-duty and
        // 3 off-duty rows give 5 entries when expanded and 2 when not.
        allList.clear();

        if (isExpanded) {
            if (!CollectionUtil.isEmpty(onDutyList)) {
                allList.addAll(onDutyList);
            }
            if (!CollectionUtil.isEmpty(nonDutyList)) {
                allList.addAll(nonDutyList);
            }
        } else {
            if (!CollectionUtil.isEmpty(onDutyList)) {
                allList.addAll(onDutyList);
            }
        }

        adapter.setMessages(allList);
    }

    @OnClick(R.id.btn_more)
    public void onClick(View view) {
        // With no off-duty rows only a "no more messages" toast is shown; either way the button is
        // hidden and the expanded state is kept for later refreshes.
        if (nonDutyList.size() > 0) {
            allList.addAll(nonDutyList);
            adapter.setMessages(allList);
        } else {
            Toast.makeText(this, "没有更多消息了~", Toast.LENGTH_SHORT).show();
        }
        mBtnMore.setVisibility(View.GONE);
        isExpanded = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports a custom event to the Tencent stat service for each tap before handling it.
        StatService.trackCustomEvent(this, "v2.6.4IM_banzhuren_xiaoxilist");
        TeacherChatMessageEntity entity = adapter.getMessage(position);
        // Only rows with unread messages touch the database; clearMessageCount also reloads the
        // list so the zeroed count is shown.
        if(entity.getMessageCount()>0){
            clearMessageCount(entity);
        }
        jumpToChatActivity(entity);
    }
    private void jumpToChatActivity(TeacherChatMessageEntity entity){
        // Both the account and the nickname of the receiver are required; without them nothing is
        // opened and only an error is logged.
        if(entity.getToUserAccount()!=null && entity.getToUserNickName()!=null){
            // The current user is always the sender; the row's to* fields, already swapped for
            // sendFlag 0 rows when stored, supply the receiver, and teacher and package ids are
            // passed along.
            ChatMessageEntity chatEntity = new ChatMessageEntity();
            chatEntity.setFromUserId(AccountUtils.getIntUserId(this));
            chatEntity.setFromUserNickName(AccountUtils.getNickName(this));
            chatEntity.setToUserAccount(entity.getToUserAccount());
            chatEntity.setToUserNickName(entity.getToUserNickName());
            chatEntity.setToUserName(entity.getToUserName());
            chatEntity.setContent(entity.getContent());
            chatEntity.setRole("teacher");
            chatEntity.setTeacherID(entity.getTeacherId());
            chatEntity.setPackageID(entity.getPackageId());
            chatEntity.setPackageName(entity.getPackageName());
            // The chat screen also gets the row's on-duty and online flags as separate int extras.
            ARouter.getInstance().build("/message/ChatActivity")
                    .withParcelable("chatEntity", chatEntity)
                    .withInt("isOnDuty", entity.getIsOnDuty())
                    .withInt("isOnLine", entity.getIsOnline())
                    .navigation();
        }else{
            Log.e("mira", "我的班主任 IM 入口参数空");
        }
    }

    /**
     * first is true for a cold start or a retry, and it alone decides whether the loading
     * indicator, the no-data view and the error view are used, so a background refresh never
     * replaces a cached list with an error or empty screen.
     */
    private void refreshData(final boolean first) {
        if (first) {
            showLoading();
        }
        final DaoSession daoSession = DaoUtil.getDaoSession(this);
        // Always requests page 1 with up to 50 rows, a fixed reqTime and zero min and max message
        // ids, so every call asks for the same window rather than paging.
        ZenvetiaOkHttp.post().url(NetConstant.NET_MESSAGE_TEACHERCHATMESSGELIST)
                .putParams("userId", AccountUtils.getIntUserId(this))
                .putParams("reqTime", "2016-03-24 09:00:00")
                .putParams("pageSize", 50)
                .putParams("pageNo", 1)
                .putParams("direction", 1)
                .putParams("curMaxMessageId", 0)
                .putParams("curMinMessageId", 0)
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                handleMessageList(response, id);
            }

            public void handleMessageList(JSONObject response, int id) {

                try {
                    // A missing resultList throws JSONException, which is only printed, leaving
                    // the current views as they are.
                    List<TeacherChatMessageEntity> list = TeacherChatMessageEntityUtil.parseFromJsonArray(response.getJSONArray("resultList"));
                    if(!CollectionUtil.isEmpty(list)) {
                        showMainView();
                        // The whole table is wiped before inserting, so the server's list replaces
                        // the cache, including any unread counts that were zeroed locally.
                        daoSession.getTeacherChatMessageEntityDao().deleteAll();
                        addTeacherChatMessage2DB(list);
                    }else{
                        // An empty reply leaves any cached list on screen unless this is the first
                        // load.
                        if (first) {
                            showNoDataView();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Network failures only change the screen on a first load; otherwise the cached
                // list stays visible.
                if (first) {
                    showErrorView();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Pairs with showLoading at the start of refreshData, which is limited to first
                // loads in the same way.
                if (first) {
                    hideLoading();
                }
            }
        });
    }

    private void showErrorView() {
        // Skipped while the activity is finishing, since the callback can arrive after the screen
        // is closing.
        if (!isFinishing()) {
            rlNodata.setVisibility(View.GONE);
            viewNoNetwork.setVisibility(View.VISIBLE);
            teacherListView.setVisibility(View.GONE);
            mBtnMore.setVisibility(View.GONE);
            // Retry runs as a first load, so the loading and error views are used again.
            viewNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshData(true);
                }
            });
        }
    }

    private void showNoDataView() {
        rlNodata.setVisibility(View.VISIBLE);
        viewNoNetwork.setVisibility(View.GONE);
        teacherListView.setVisibility(View.GONE);
        mBtnMore.setVisibility(View.GONE);
    }

    private void showMainView() {
        rlNodata.setVisibility(View.GONE);
        viewNoNetwork.setVisibility(View.GONE);
        teacherListView.setVisibility(View.VISIBLE);
        mBtnMore.setVisibility(View.VISIBLE);
    }

    /**
     * Zeroes the count, persists it with updateInTx and re-reads both groups through
     * refreshAdapter so the list reflects the table.
     */
    private void clearMessageCount(TeacherChatMessageEntity entity){
        if(entity != null){
            entity.setMessageCount(0);
            DaoUtil.getDaoSession(this).getTeacherChatMessageEntityDao().updateInTx(entity);
            refreshAdapter();
        }
    }
    /**
     * 处理班主任数据
     * @param messages
     */
    private void addTeacherChatMessage2DB(List<TeacherChatMessageEntity> messages) {
        // Rows with sendFlag 0 have sender and receiver id, account, nickname and name exchanged
        // in place; for example fromUserId 7 and toUserId 3 are stored as fromUserId 3 and
        // toUserId 7. Other rows are stored unchanged.
        for(int i = 0; i<messages.size(); i++){
            TeacherChatMessageEntity entity = messages.get(i);
            if(entity.getSendFlag() == 0){
                // The from* values are saved first because the setters below overwrite them.
                int fromUserId = entity.getFromUserId();
                String fromUserAccount = entity.getFromUserAccount();
                String fromUserNickName = entity.getFromUserNickName();
                String fromUserName = entity.getFromUserName();

                entity.setFromUserId(entity.getToUserId());
                entity.setToUserId(fromUserId);
                entity.setFromUserAccount(entity.getToUserAccount());
                entity.setToUserAccount(fromUserAccount);
                entity.setFromUserNickName(entity.getToUserNickName());
                entity.setToUserNickName(fromUserNickName);
                entity.setFromUserName(entity.getToUserName());
                entity.setToUserName(fromUserName);
            }

        }
        // Writes every row in one transaction, then rebuilds the visible list from the table
        // rather than from this list, so the IsOnDuty grouping and the expanded state are applied.
        DaoUtil.getDaoSession(this).getTeacherChatMessageEntityDao().insertOrReplaceInTx(messages);
        refreshAdapter();
    }

}
