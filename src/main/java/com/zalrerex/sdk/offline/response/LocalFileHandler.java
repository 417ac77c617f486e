/*
 * Serves a stored offline file for a request path as an OK response, with its MIME type and saved
 * response headers. serveFile resolves the path through OfflineFiles. It picks the data MIME type
 * for files named for playback, questions, heartbeat or commands. It loads the headers saved for
 * the file, falling back to a PreferenceStore entry keyed by the absolute path and copying that
 * entry into the saved headers. A missing file or any exception yields null.
 */
package com.zalrerex.sdk.offline.response;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.media.player.storage.PreferenceStore;
import com.zalrerex.sdk.log.ZalreRexLogger;
import com.zalrerex.sdk.offline.OfflineConstants;
import com.zalrerex.sdk.offline.OfflineFiles;
import com.zalrerex.sdk.offline.mode.OfflineRequest;
import com.zalrerex.sdk.offline.mode.OfflineResponse;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地文件处理器
 */
public final class LocalFileHandler extends BaseOfflineHandler {

    private Context context;

    public LocalFileHandler(Context context) {
        this.context = context;
    }

    /**
     * 请求处理
     * @param request
     */
    @Override
    public final OfflineResponse serve(OfflineRequest request) {
        return super.serve(request);
    }

    @Override
    final OfflineResponse serveFile() {
        // A null request yields null, and so does a path that maps to nothing, to a directory, or
        // to a file that does not exist.
        if (request == null) return null;
        OfflineResponse response = new OfflineResponse();
        try {
            String path = request.getPath();
            File file = OfflineFiles.getFile(context, path);
            if (file == null || file.isDirectory() || !file.exists()) {
                return null;
            }
            FileInputStream is = new FileInputStream(file);
            String name = file.getName();
            String mimeType = OfflineFiles.getMimeType(name);
            // Names containing any of these words get the data MIME type whatever their extension
            // would map to.
            if (name.contains("playback")
                    || name.contains("questions")
                    || name.contains("heartbeat")
                    || name.contains("commands")
            ) {
                mimeType = OfflineConstants.DATA_MIME_TYPE;
            }
            response.setStatus(NanoHTTPD.Response.Status.OK);
            response.setMimeType(mimeType);
            response.setData(is);
            String headerStr = OfflineFiles.getHeaders(file);
            if (TextUtils.isEmpty(headerStr)) {
//                没有找到请求头信息，则读取头信息文件，将读取出来的请求头保存至文件中
                String responseHeader = PreferenceStore.get(context, "ResponseHeader", file.getAbsolutePath());
                if (!TextUtils.isEmpty(responseHeader)) {
                    OfflineFiles.saveHeaders(file, responseHeader);
                    headerStr = responseHeader;
                }
            }

            Map<String, String> headers = new HashMap<>();
            if (!TextUtils.isEmpty(headerStr)) {
                // Splits only on commas that are followed by a header name and a colon, so a comma
                // inside a value, as in a date, stays in that value.
                String[] headerArr = headerStr.split(",(?=[A-Za-z0-9-]+:)");
                for (int i = 0; i < headerArr.length; i++) {
                    if (!TextUtils.isEmpty(headerArr[i])) {
                        String[] key2Value = headerArr[i].split(":", 2);
                        // Pieces with no colon are skipped; the limit of 2 keeps any later colons
                        // inside the value.
                        if (key2Value.length == 1) continue;
                        // contains also drops longer names that include these words.
                        if (key2Value[0].contains("Transfer-Encoding") || key2Value[0].contains("X-Android"))
                            continue;
                        headers.put(key2Value[0], key2Value[1]);
                    }
                }
            }
            response.setHeaders(headers);
        } catch (Exception e) {
            new StringBuilder("return local file exception : ").append(e.getMessage());
            ZalreRexLogger.e("", e);
            return null;
        }
        return response;
    }
}
