// Stand-in for ToolsFinal's logger.Logger (cn.finalteam.toolsfinal, not served): logs to logcat.
package cn.finalteam.toolsfinal.logger;

import android.util.Log;

public class Logger {
    private static final Logger DEFAULT = new Logger();

    public static Logger getDefaultLogger() {
        return DEFAULT;
    }

    public void d(String message) {
        Log.d("ToolsFinal", message);
    }
}
