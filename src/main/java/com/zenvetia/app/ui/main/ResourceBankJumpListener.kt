/*
 * Click handler for a province, major and subject item. It first stores the item's defaultInfo
 * through UserPrefs. It then broadcasts a local "JumpToFlutter" intent that carries the
 * resource-bank page path and the subject, province, major and user values, which it reads back
 * from UserPrefs only after that save.
 */
package com.zenvetia.app.ui.main

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenvetia.core.bean.ProvinceMajorSubjectInfoEntity
import com.zenvetia.core.utils.UserPrefs

internal class ResourceBankJumpListener(
    private val fragment: HomeMineNewFragment
) : (ProvinceMajorSubjectInfoEntity) -> Unit {
    override fun invoke(entity: ProvinceMajorSubjectInfoEntity) {
        jumpToResourceBank(entity)
    }

    private fun jumpToResourceBank(clickItem: ProvinceMajorSubjectInfoEntity) {
        UserPrefs.saveProvinceMajorSubject(fragment.context, clickItem.defaultInfo)
        val intent = Intent("JumpToFlutter")
        intent.putExtra("pagePath", "/ResourceBankPage")
        intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(fragment.context))
        intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(fragment.context))
        intent.putExtra("provinceId", UserPrefs.getProvinceId(fragment.context))
        intent.putExtra("majorId", UserPrefs.getMajorId(fragment.context))
        intent.putExtra("userId", UserPrefs.getCurrentUserId(fragment.context))
        intent.putExtra("type", 1)
        // LocalBroadcastManager delivers the intent only to receivers registered in this app
        // process, and requireActivity throws if the fragment is not attached.
        LocalBroadcastManager.getInstance(fragment.requireActivity()).sendBroadcast(intent)
    }
}
