/*
 * Collects labeled strings about the live room, the user, the device, the operating system, the
 * app version and the network, and shows them in a VideoInfoDialog. showVideoInfoDialog builds the
 * items and creates the dialog inside a ClickThrottle.throttle block, using the application
 * context. The created dialog is returned only if that block runs before the method returns;
 * otherwise the result is null.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.zenvetia.core.utils.ClickThrottle
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.RomUtils
import com.zenvetia.core.utils.UserPrefs

/**
 * 视频的内部信息展示。
 */
object VideoInfoDialogHelper {

    /**
     * The items are built in a fixed order, which is the order the dialog receives them in, and
     * null arguments are passed through unchanged as item values.
     */
    private fun buildInfoItems(
        ctx: Context, liveName: String?, teacherName: String?,
        liveId: String?, courseDate: String?
    ): List<VideoInfoItemEntity> {
        val items = mutableListOf<VideoInfoItemEntity>()
        items.add(VideoInfoItemEntity("直播间名称：", liveName))
        items.add(VideoInfoItemEntity("讲师名称：", teacherName))
        items.add(VideoInfoItemEntity("直播间ID：", liveId))
        items.add(VideoInfoItemEntity("课程日期：", courseDate))
        // The user id is converted to text with toString.
        items.add(VideoInfoItemEntity("用户ID：", UserPrefs.getUserId(ctx).toString()))
        items.add(
            VideoInfoItemEntity(
                "手机型号：",
                Build.MANUFACTURER + " " + Build.MODEL
            )
        )
        // On HarmonyOS the version is reported as "HarmonyOs-" followed by
        // RomUtils.getHarmonyOsVersion(). Other systems use DensityUtils.getOsVersion().
        val version = if (RomUtils.isHarmonyOs()) {
            "HarmonyOs-${RomUtils.getHarmonyOsVersion()}"
        } else {
            DensityUtils.getOsVersion()
        }
        items.add(VideoInfoItemEntity("操作系统：", version))
        items.add(VideoInfoItemEntity("版本号：", DensityUtils.getAppVersion()))
        items.add(
            VideoInfoItemEntity(
                "网络环境：",
                NetworkUtils.getNetworkGeneration(ctx)
            )
        )
        return items
    }

    fun showVideoInfoDialog(
        activity: FragmentActivity, liveName: String?,
        teacherName: String?, liveId: String?, courseDate: String?
    ): VideoInfoDialog? {
        // Held in a var so the throttled lambda can assign it and the method can return it
        // afterwards.
        var dialog: VideoInfoDialog? = null
        ClickThrottle.throttle {
            val items = buildInfoItems(
                activity.applicationContext, liveName, teacherName,
                liveId, courseDate
            )
            dialog = VideoInfoDialog(items)
            dialog?.showDialog(activity)
        }
        return dialog
    }

}
