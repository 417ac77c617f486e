package com.zenvetia.core.utils

import android.app.ActivityManager
import android.os.Build

/** The task id of a recent-task entry: taskId from API 29 on, the older id field before. */
fun ActivityManager.RecentTaskInfo.taskIdCompat(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) taskId else id
