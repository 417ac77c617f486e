/*
 * Reads the current process's memory info through ActivityManager and reports its total PSS in
 * megabytes.
 */
package app.metrics;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

public class MemoryUsage {
    public static double getMemoryUsageMb(Context context) {
        int processId = android.os.Process.myPid();
        double pSize = 0;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            Debug.MemoryInfo[] processArr = activityManager.getProcessMemoryInfo(new int[]{processId});
            if (processArr.length > 0) {
                // getTotalPss is in kilobytes, so 51200 becomes 50.0 MB. A negative value, an
                // empty result or any exception gives 0.
                pSize = processArr[0].getTotalPss();
                if (pSize >= 0) {
                    pSize = pSize / 1024.0;
                } else {
                    pSize = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pSize;
    }
}
