/*
 * Forwards a share-dialog choice to the fragment, with the clicked post's master id, so it can log
 * and record the share.
 */
package com.zenvetia.bbs.user.profile.teacher.fragment

import com.zenvetia.bbs.share.ZenvetiaShareDialog
import com.zenvetia.core.greendao.entity.PostDetailEntity

class ShareCallback(private val fragment: TeacherPFilePostFragment, private val entity: PostDetailEntity)
    : ZenvetiaShareDialog.OnShareClickListener {

    override fun onShareClick(from: Int) {
        // 用作统计用
        fragment.sharePost(from, entity.postMasterId)
    }
}
