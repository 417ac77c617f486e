package com.zenvetia.bbs.section;

import com.zenvetia.bbs.share.ShareDialog;
import com.zenvetia.core.utils.StatisticsUtils;

/**
 * SectionInfoActivity's share dialog: a share to WeChat friends (4), WeChat (2) or a group (1) is
 * logged and counted on the server, as on the section fragment.
 */
class SharePlatformListener implements ShareDialog.OnShareClickListener {

    private final SectionInfoActivity activity;
    private final int postId;

    SharePlatformListener(SectionInfoActivity activity, int postId) {
        this.activity = activity;
        this.postId = postId;
    }

    @Override
    public void onShare(int which) {
        String action;
        String mode;
        if (which == 4) {
            action = "Share friends";
            mode = "Share1_friends";
        } else if (which == 2) {
            action = "Share weixin";
            mode = "Share1_weixin";
        } else if (which == 1) {
            action = "Share group";
            mode = "Share1_group";
        } else {
            return;
        }
        StatisticsUtils.recordActionWithId(activity, action, "Post detail", postId);
        activity.presenter.reportShare(postId, mode);
    }
}
