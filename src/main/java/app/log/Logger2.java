/*
 * Sets up the global XLog logger on each construction and forwards info and error messages to it.
 * The constructor builds a shared configuration with a fixed tag, thread info and three
 * stack-trace frames. It also builds a file printer that writes to one unchanging file name under
 * the given tag, and installs both through XLog.init. In the debug environment a console printer
 * is installed as well. logInfo and logError hold no state of their own and call the static XLog
 * entry points directly.
 */
package app.log;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;

public class Logger2 {
    /**
     * Static hook checked by PatchProxy at the start of each method. When the call is reported as
     * supported, the method returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every construction calls XLog.init again with this instance's path and size. The same
     * maxFileSize feeds both FileSizeBackupStrategy and FileSizeFilter, keeping the two thresholds equal.
     */
    public Logger2(Context context, String debugTag, String filePath, long maxFileSize) {
        // 设置全局配置
        LogConfiguration defaultConfig = new LogConfiguration.Builder()
                .logLevel(Integer.MIN_VALUE)   // 指定日志级别
                .tag("ZenveTia-XLog")  // 指定log TAG
                .enableThreadInfo()
                .enableStackTrace(3)
                .build();   // 获取上述所设置的配置

        // 写入文件的日志配置
        FilePrinter defaultLogConfig = new FilePrinter.Builder(debugTag)
                .fileNameGenerator(new ChangelessFileNameGenerator(filePath))     // 写到文件中
                .backupStrategy(new FileSizeBackupStrategy(maxFileSize))  // 文件大于最大值时，就重新创建一个
                .cleanStrategy(new FileSizeFilter(maxFileSize))        // 仅已存在的日志文件长度大于最大值时，才相应规则
                .build();

        // The debug branch differs only by the added AndroidPrinter(true) argument.
        if (com.zenvetia.core.net.HttpUrls.isDebugEnv()) {
            // 如果是测试环境，在默认配置的基础上，加入命令行打印
            XLog.init(
                    defaultConfig,
                    new AndroidPrinter(true),
                    defaultLogConfig
            );
        } else {
            // Outside the debug environment only the file printer is installed, so messages reach
            // the log file but not the console.
            XLog.init(
                    defaultConfig,
                    defaultLogConfig
            );
        }
    }

    public void logInfo(Object content) {
        // When PatchProxy reports the call as supported, the body is skipped and nothing is logged
        // here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 17860, new Class[]{Object.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Uses XLog's static info-level call rather than anything held by this instance.
        XLog.i(content);
    }

    public void logError(Object content) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 17864, new Class[]{Object.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Same routing as logInfo, at error level.
        XLog.e(content);
    }
}
