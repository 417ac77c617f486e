// Stand-in for okhttputils' FileCallBack (com.zhy.http.okhttp, not served): saves the body to
// destFileDir/destFileName, reporting the progress.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            for (int len; (len = in.read(buf)) != -1; ) {
                out.write(buf, 0, len);
                sum += len;
                long done = sum;
                // Progress is 0 when the length is -1 or 0, while the library divides without a
                // guard, so a length of -1 gives it a negative fraction.
                OkHttpUtils.getInstance().runOnMain(() -> inProgress(total > 0 ? done * 1f / total : 0f, total, id));
            }
        }
        return file;
    }
}
