package app.log;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import h2.e_2;

public class Logger2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every construction calls e_2.d again with this instance's path and size. The same
     * maxFileSize feeds both x2.c and FileSizeFilter, keeping the two thresholds equal.
     */
    public Logger2(Context context, String debugTag, String filePath, long maxFileSize) {
        // 设置全局配置
        h2.a_2 defaultConfig = new h2.a_2.a_3()
                .u(Integer.MIN_VALUE)   // 指定日志级别
                .v("ZenveTia-XLog")  // 指定log TAG
                .s()
                .q(3)
                .p();   // 获取上述所设置的配置

        // 写入文件的日志配置
        w2.a_2 defaultLogConfig = new w2.a_2.b(debugTag)
                .d(new z2.a_2(filePath))     // 写到文件中
                .a(new x2.c(maxFileSize))  // 文件大于最大值时，就重新创建一个
                .c(new FileSizeFilter(maxFileSize))        // 仅已存在的日志文件长度大于最大值时，才相应规则
                .b();

        // The debug branch differs only by the added v2.a_2(true) argument.
        if (com.zenvetia.core.net.HttpUrls.isDebugEnv()) {
            // 如果是测试环境，在默认配置的基础上，加入命令行打印
            e_2.d(
                    defaultConfig,
                    new v2.a_2(true),
                    defaultLogConfig
            );
        } else {
            e_2.d(
                    defaultConfig,
                    defaultLogConfig
            );
        }
    }

    public void logInfo(Object content) {
        // The content is passed through unchanged; the body is skipped when the patch proxy
        // reports the call as supported.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 17860, new Class[]{Object.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        e_2.b(content);
    }

    public void logError(Object content) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 17864, new Class[]{Object.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        e_2.c(content);
    }
}
