// Stand-in for Meituan Robust's RobustApkHashUtils (not served): the build hash that the Robust
// Gradle plugin writes to the asset "robust.apkhash"; empty when the build has none.
package com.meituan.robust;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class RobustApkHashUtils {
    public static String readRobustApkHash(Context context) {
        try (InputStream in = context.getAssets().open("robust.apkhash")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[256];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8").trim();
        } catch (Exception e) {
            return "";
        }
    }
}
