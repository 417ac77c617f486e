package com.zenvetia.bbs.unreadMessage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.base.BaseActivity;

import app.router.SocialUnreadManager;

/**
 * The community's new messages: shows the message module's notify list for the given
 * "messageType" and, once seen, clears the community unread count.
 */
@Route(path = "/bbs/NewBBSMessageActivity")
public class NewBBSMessageActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        super.onCreate(savedInstanceState);
        setTitle("消息");
        if (savedInstanceState == null) {
            Object fragment = ARouter.getInstance().build("/message/MessageNotifyFragment")
                    .withInt("messageType", getIntent().getIntExtra("messageType", 0))
                    .navigation(this);
            if (fragment instanceof Fragment) {
                getSupportFragmentManager().beginTransaction()
                        .replace(content.getId(), (Fragment) fragment)
                        .commit();
            }
        }
        SocialUnreadManager.getInstance(this).setUnreadCount(0);
    }
}
