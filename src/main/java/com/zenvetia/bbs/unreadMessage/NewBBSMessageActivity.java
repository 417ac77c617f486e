package com.zenvetia.bbs.unreadMessage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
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
            Postcard card = ARouter.getInstance().build("/message/MessageNotifyFragment")
                    .withInt("messageType", getIntent().getIntExtra("messageType", 0));
            Object fragment = card.navigation(this);
            if (fragment instanceof Fragment) {
                // ARouter 1.5.2 hands the extras only to framework and support-v4 fragments
                ((Fragment) fragment).setArguments(card.getExtras());
                getSupportFragmentManager().beginTransaction()
                        .replace(content.getId(), (Fragment) fragment)
                        .commit();
            }
        }
        SocialUnreadManager.getInstance(this).setUnreadCount(0);
    }
}
