/*
 * Lists the duty teachers passed in by the caller under the "on_duty_list" extra, using a
 * pull-to-refresh list. A tap on a teacher with status 0 routes to the leave-a-message screen with
 * that entity; any other status opens the chat screen through jumpToChatActivity. No data is
 * fetched here, so the screen shows only what the intent carried.
 */
package com.zenvetia.message.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.message.ui.adapter.TeachersOnDutyAdapter;
import com.tencent.stat.StatService;

import java.util.ArrayList;

/**
 * 值班老师列表
 */
@Route(path = "/message/TeachersOnDutyActivity")
public class TeachersOnDutyActivity extends BaseActivity {

    @BindView(R.id.activity_baijia_video_layout)
    PullToRefreshListView mPullRefreshListView;
    @BindView(R.id.activity_baijia_video_rl_mainvideo)
    RelativeLayout emptyRl;
    private TeachersOnDutyAdapter mAdapter;
    ArrayList<TeachersOnDutyEntity> teachersOnDutyList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(com.zenvetia.message.R.layout.activity_on_duty_teachers);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setActionBarTitle(getString(com.zenvetia.message.R.string.on_duty_teachers));

        // Taken straight from the intent; getParcelableArrayListExtra returns null when the extra
        // is absent.
        teachersOnDutyList = getIntent().getParcelableArrayListExtra("on_duty_list");
        mAdapter = new TeachersOnDutyAdapter(this, teachersOnDutyList);
        mPullRefreshListView.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatService.trackCustomEvent(TeachersOnDutyActivity.this, "v2.6.4IM_teacherlist");
                // Status 0 goes to leaving a message instead of a live chat; every other value,
                // including negative ones, opens the chat.
                if (mAdapter.getEntity(position).getStatus() == 0) {
                    ARouter.getInstance().build("/message/LeaveAMessageActivity")
                            .withParcelable("teacher_onduty", mAdapter.getEntity(position))
                            .navigation();
                } else {
                    jumpToChatActivity(mAdapter.getEntity(position));
                }
            }

        });
    }

    private void jumpToChatActivity(TeachersOnDutyEntity entity) {
        // The teacher's name fills both the receiver name and nickname, so only the account and
        // the name are required.
        if (entity.getTeacherAccount() != null && entity.getTeacherName() != null) {
            ChatMessageEntity chatEntity = new ChatMessageEntity();
            chatEntity.setFromUserId(AccountUtils.getIntUserId(this));
            chatEntity.setFromUserNickName(AccountUtils.getNickName(this));
            chatEntity.setToUserAccount(entity.getTeacherAccount());
            chatEntity.setToUserName(entity.getTeacherName());
            chatEntity.setToUserNickName(entity.getTeacherName());
            // Role "dutyteacher" and an isOnLine of -1 are sent as given, along with the whole
            // duty entity, unlike the head-teacher entry in TeacherMessageActivity, which sends
            // the row's own flags.
            chatEntity.setRole("dutyteacher");
            Log.d("mira", chatEntity.toString());
            ARouter.getInstance().build("/message/ChatActivity")
                    .withParcelable("chatEntity", chatEntity)
                    .withParcelable("mTeachersOnDutyEntity", entity)
                    .withInt("isOnLine", -1)
                    .navigation();

        } else {
            Log.e("mira", "我的班主任 IM 入口参数空");
        }
    }

}
