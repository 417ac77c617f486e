/*
 * Builds the body of a POST form request for OkHttp: each text parameter becomes a form-data part,
 * and each file input becomes a file part whose content type is guessed from its file name. The
 * constructor passes everything to PostFormRequest and keeps the file inputs. buildRequestBody
 * assembles the body, calling appendFormFields for the text parts and getMimeType once per file.
 * With no parameters and no files it sends an empty url-encoded form instead of a multipart body.
 */
package http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;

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

public class MultipartRequest2 extends PostFormRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept here as well as in the base class so buildRequestBody can iterate the file inputs.
     */
    private List<PostFormBuilder.FileInput> formParts;

    public MultipartRequest2(String url, Object tag, Map<String, String> headers, Map<String, String> params, List<PostFormBuilder.FileInput> formParts, int id) {
        super(url, tag, headers, params, formParts, id);
        this.formParts = new ArrayList<>();
        // formParts may be null by the time d() runs; d() then adds no file parts.
        this.formParts = formParts;
    }

    /**
     * Each part carries only a Content-Disposition header naming the key, plus a body with no
     * media type built from the value.
     */
    private void appendFormFields(MultipartBody.Builder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 14475,
                new Class[]{MultipartBody.Builder.class}, void.class).isSupported) {
            return;
        }
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + key + "\""), RequestBody.create(null, params.get(key)));
            }
        }
    }

    @Override
    protected RequestBody buildRequestBody() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14473, new Class[0],
                RequestBody.class);
        if (result.isSupported) {
            return (RequestBody) result.result;
        }
        // OkHttp refuses a multipart body without parts: a request with no fields and no files
        // goes as an empty form.
        if ((params == null || params.isEmpty()) && (formParts == null || formParts.isEmpty())) {
            return new okhttp3.FormBody.Builder().build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        appendFormFields(builder);
        // Parts are added in list order; each uses the input's key as the field name and its
        // filename both as the part's file name and for the content-type lookup.
        for (int i = 0; this.formParts != null && i < this.formParts.size(); i++) {
            PostFormBuilder.FileInput formPart = this.formParts.get(i);
            builder.addFormDataPart(formPart.key, formPart.filename, RequestBody.create(MediaType.parse(getMimeType(formPart.filename)), formPart.file));
        }
        return builder.build();
    }

    /**
     * Looks up the type by file name in the platform FileNameMap after URL-encoding the name as
     * UTF-8; a name the map does not recognise, or a failed encoding, yields
     * application/octet-stream.
     */
    private String getMimeType(String filename) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filename}, this, changeQuickRedirect, false, 14474,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentType = null;
        try {
            contentType = filenameMap.getContentTypeFor(URLEncoder.encode(filename, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (contentType == null) {
            return "application/octet-stream";
        }
        return contentType;
    }
}
