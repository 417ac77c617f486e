/*
 * Serves a stored offline file with byte-range support. prepare stores the request headers and
 * resolves the file into fields, and serveFile then builds the response from them. Without
 * prepare, file stays null and serveFile returns null. A range gives 206 with a
 * LimitedFileInputStream skipped to the start, and a start past the end gives 416. With no range,
 * the If-None-Match value decides between 304 and a full 200. Headers saved for the file are
 * merged in last.
 */
package com.zalrerex.sdk.offline.response;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.media.player.storage.PreferenceStore;
import com.zalrerex.sdk.log.ZalreRexLogger;
import com.zalrerex.sdk.offline.OfflineFiles;
import com.zalrerex.sdk.offline.mode.OfflineRequest;
import com.zalrerex.sdk.offline.mode.OfflineResponse;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地文件处理器
 */
public final class RangeFileHandler extends BaseOfflineHandler {

    private Context context;
    /**
     * Request headers, read with the lowercase keys range and if-none-match; set by prepare.
     */
    private Map<String, String> rangeHeaders = null;
    /**
     * Resolved by prepare; null until then, or when the path maps to no file.
     */
    private File file = null;

    public RangeFileHandler(Context context) {
        this.context = context;
    }

    @Override
    public final OfflineResponse serve(OfflineRequest request) {
        return super.serve(request);
    }

    @Override
    final void prepare() {
        if (request == null) return;
        rangeHeaders = request.getHeaders();
        String path = request.getPath();
        file = OfflineFiles.getFile(context, path);
    }

    @Override
    final OfflineResponse serveFile() {
        if (file == null || !file.exists()) {
            return null;
        }
        return buildResponse();
    }

    private OfflineResponse buildResponse() {
        if (file == null) {
            return null;
        }
        OfflineResponse response = new OfflineResponse();
        Map<String, String> responseHeaders = new HashMap<>();
        response.setMimeType(OfflineFiles.getMimeType(file.getName()));
        try {
            // Hex hash of path, modification time and length, so a change to any of them normally
            // gives a different tag.
            String etag = Integer.toHexString((file.getAbsolutePath() + file.lastModified() + "" + file.length()).hashCode());

            long startFrom = 0;
            long endAt = -1;
            String range = null;
            if (rangeHeaders != null) {
                // Only the lowercase key range is read.
                range = rangeHeaders.get("range");
            }
            if (range != null) {
                // A value without the bytes= prefix stays unparsed, so startFrom stays 0 and a
                // non-empty file is still sent as 206 from its first byte.
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length());
                    int minus = range.indexOf('-');
                    try {
                        // Needs a start before '-', or a suffix length after a leading '-'.
                        // "bytes=-500" starts at the last 500 bytes and leaves end -1. For
                        // "bytes=100-" the start is parsed, the empty end throws, and endAt stays -1.
                        if (minus > 0) {
                            startFrom = Long.parseLong(range.substring(0, minus));
                            endAt = Long.parseLong(range.substring(minus + 1));
                        } else if (minus == 0) {
                            // A suffix longer than the file is clamped to start 0; for example,
                            // 300 on a 1000-byte file starts at 700.
                            startFrom = Math.max(0, file.length() - Long.parseLong(range.substring(1)));
                        }
                    } catch (Exception ignored) {
                        ZalreRexLogger.e(ignored.getMessage());
                    }
                }
            }

            long fileLen = file.length();
            if (range != null && startFrom >= 0) {
                if (startFrom >= fileLen) {
                    responseHeaders.put("Accept-Ranges", "bytes");
                    responseHeaders.put("Content-Range", "bytes */" + fileLen);
                    response.setStatus(NanoHTTPD.Response.Status.RANGE_NOT_SATISFIABLE);
                    response.setMimeType("text/plain");
                    response.setData(new ByteArrayInputStream("".getBytes("UTF-8")));
                } else {
                    // An open end, or one past the last byte, runs to the last byte. With a
                    // 1000-byte file and "bytes=200-", endAt is 999, the length is 800, and
                    // Content-Range is "bytes 200-999/1000".
                    if (endAt < 0 || endAt >= fileLen) {
                        endAt = fileLen - 1;
                    }
                    long newLen = endAt - startFrom + 1;
                    // A start after an explicit end, as in bytes=500-100 on a 1000-byte file,
                    // gives -399, clamped to 0, while Content-Range still reads 500-100.
                    if (newLen < 0) {
                        newLen = 0;
                    }
                    final long dataLen = newLen;
                    // available() on this stream reports dataLen rather than the bytes left; skip
                    // then moves the read position to startFrom.
                    LimitedFileInputStream fis = new LimitedFileInputStream(this, file, dataLen);
                    fis.skip(startFrom);
                    responseHeaders.put("Accept-Ranges", "bytes");
                    responseHeaders.put("Content-Length", "" + dataLen);
                    responseHeaders.put("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + fileLen);
                    response.setStatus(NanoHTTPD.Response.Status.PARTIAL_CONTENT);
                    response.setData(fis);
                }
            } else {
                // Without a range, a matching If-None-Match gets 304 with an empty body; otherwise
                // the whole file is sent with its full length.
                if (etag.equals(rangeHeaders.get("if-none-match"))) {
                    responseHeaders.put("Accept-Ranges", "bytes");
                    response.setStatus(NanoHTTPD.Response.Status.NOT_MODIFIED);
                    response.setData(new ByteArrayInputStream("".getBytes("UTF-8")));
                } else {
                    response.setStatus(NanoHTTPD.Response.Status.OK);
                    response.setData(new FileInputStream(file));
                    responseHeaders.put("Accept-Ranges", "bytes");
                    responseHeaders.put("Content-Length", "" + fileLen);
                }
            }
        } catch (Exception e) {
            // Any failure outside the inner range parse returns null instead of a partial
            // response.
            e.printStackTrace();
            ZalreRexLogger.e("", e);
            return null;
        }
        // Stored headers are "Key:Value" pairs joined by ","; the value is all text after the first
        // ':' and may hold ',' or ':'. Accept-Ranges and Content-Length are skipped so the range values
        // computed above stay in place.
        String headerStr = OfflineFiles.getHeaders(file);
        // When no saved headers exist, the PreferenceStore entry keyed by the absolute path is
        // copied into the file's saved headers, so the next request finds them there.
        if (TextUtils.isEmpty(headerStr)) {
//                没有找到请求头信息，则读取头信息文件，将读取出来的请求头保存至文件中
            String responseHeader = PreferenceStore.get(context, "ResponseHeader", file.getAbsolutePath());
            if (!TextUtils.isEmpty(responseHeader)) {
                OfflineFiles.saveHeaders(file, responseHeader);
                headerStr = responseHeader;
            }
        }
        if (!TextUtils.isEmpty(headerStr)) {
            String[] headers = headerStr.split(",(?=[A-Za-z0-9-]+:)");
            for (int i = 0; i < headers.length; i++) {
                if (!TextUtils.isEmpty(headers[i])) {
                    String[] key2Value = headers[i].split(":", 2);
                    if (key2Value.length == 1) {
                        continue;
                    }
                    if (key2Value[0].equals("Accept-Ranges") || key2Value[0].equals("Content-Length")) {
                        continue;
                    }
                    // A stored header replaces a computed one with the same key, such as a stored
                    // Content-Range.
                    responseHeaders.put(key2Value[0], key2Value[1]);
                }
            }
        }
        response.setHeaders(responseHeaders);
        return response;
    }

}
