/*
 * Builds the multipart/form-data body for FileUploadBuilder. Every form parameter becomes a plain
 * part first. Each FileEntry then becomes a file part with a MIME type guessed from its file name.
 * The library's own file list is passed up as null, so only the entries given here are written.
 */
package http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartRequest extends com.zhy.http.okhttp.request.PostFormRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<FileUploadBuilder.FileEntry> entries;

    /**
     * entries must not be null, since buildRequestBody reads its size; FileUploadBuilder always
     * passes its own list.
     */
    public MultipartRequest(String str, Object obj, Map<String, String> map, Map<String, String> map2, List<FileUploadBuilder.FileEntry> list, int i) {
        super(str, obj, map, map2, null, i);
        new ArrayList();
        this.entries = list;
    }

    private void addFormFields(MultipartBody.Builder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 14443, new Class[]{MultipartBody.Builder.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, String> map = params;
        // With no params the body holds only the file parts.
        if (map == null || map.isEmpty()) {
            return;
        }
        for (String str : params.keySet()) {
            // Each part carries only a Content-Disposition header naming the field, and a body
            // with no media type. For example, data={"a":1} becomes a part named data.
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + str + "\""), RequestBody.create((MediaType) null, params.get(str)));
        }
    }

    /**
     * Looks up the URL-encoded name in the platform file name map. A name the map doesn't know,
     * such as one with no extension, gets application/octet-stream.
     */
    private String guessMimeType(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 14442, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String str2 = null;
        try {
            str2 = fileNameMap.getContentTypeFor(URLEncoder.encode(str, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str2 == null ? "application/octet-stream" : str2;
    }

    @Override
    protected RequestBody buildRequestBody() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14441, new Class[0], RequestBody.class);
        if (proxy.isSupported) {
            return (RequestBody) proxy.result;
        }
        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFormFields(type);
        // Files are written in the order they were added to the builder, each part named by the
        // entry key and carrying its filename.
        for (int i = 0; i < this.entries.size(); i++) {
            FileUploadBuilder.FileEntry fileEntry = this.entries.get(i);
            // entries built from raw bytes have no file
            type.addFormDataPart(fileEntry.key, fileEntry.filename, fileEntry.file != null ? RequestBody.create(MediaType.parse(guessMimeType(fileEntry.filename)), fileEntry.file) : RequestBody.create(MediaType.parse(guessMimeType(fileEntry.filename)), fileEntry.bytes));
        }
        return type.build();
    }
}
