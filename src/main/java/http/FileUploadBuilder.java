package http;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUploadBuilder extends PostFormBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created by getJsonParams on the first addParam and kept for the builder's life, so every
     * later addParam adds to the same object.
     */
    protected JSONObject jsonParams;
    /**
     * The builder's own upload list; build() hands this list to MultipartRequest.
     */
    private List<FileEntry> fileEntries = new ArrayList();

    /**
     * Returns the same object on every call, creating it the first time.
     */
    private JSONObject getJsonParams() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14438, new Class[0], JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        if (this.jsonParams == null) {
            this.jsonParams = new JSONObject();
        }
        return this.jsonParams;
    }

    /**
     * Overridden so the file is stored as a FileEntry in fileEntries, the list MultipartRequest
     * writes out.
     */
    @Override
    public PostFormBuilder addFile(String name, String filename, File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name, filename, file}, this, changeQuickRedirect, false, 14428, new Class[]{String.class, String.class, File.class}, PostFormBuilder.class);
        if (proxy.isSupported) {
            return (PostFormBuilder) proxy.result;
        }
        this.fileEntries.add(new FileEntry(name, filename, file));
        return this;
    }

    /**
     * One upload part: either a File, or bytes with file left null. MultipartRequest checks file
     * to decide which of the two to send.
     */
    public static class FileEntry extends PostFormBuilder.FileInput {
        public byte[] bytes;

        public FileEntry(String name, String filename, File file) {
            super(name, filename, file);
        }

        public FileEntry(String name, String filename, byte[] bytes) {
            super(name, filename, null);
            this.bytes = bytes;
        }
    }

    /**
     * appChannelCode is set from NetEnv.getAppId() at build time, on top of whatever headers
     * callers added.
     */
    @Override
    public com.zhy.http.okhttp.request.RequestCall build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14427, new Class[0], com.zhy.http.okhttp.request.RequestCall.class);
        if (proxy.isSupported) {
            return (com.zhy.http.okhttp.request.RequestCall) proxy.result;
        }
        header("appChannelCode", NetEnv.getAppId());
        return new MultipartRequest(this.url, this.tag, this.params, this.headers, this.fileEntries, this.id).build();
    }

    /**
     * Bytes version of addFile. The part's MIME type is still guessed from filename, so the name's
     * extension decides it.
     */
    public PostFormBuilder addFile(String name, String filename, byte[] bytes) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name, filename, bytes}, this, changeQuickRedirect, false, 14429, new Class[]{String.class, String.class, byte[].class}, PostFormBuilder.class);
        if (proxy.isSupported) {
            return (PostFormBuilder) proxy.result;
        }
        this.fileEntries.add(new FileEntry(name, filename, bytes));
        return this;
    }

    /**
     * Returns FileUploadBuilder rather than the parent type, so header() can sit in a chain with
     * this class's own methods.
     */
    public FileUploadBuilder header(String key, String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 14434, new Class[]{String.class, String.class}, FileUploadBuilder.class);
        if (proxy.isSupported) {
            return (FileUploadBuilder) proxy.result;
        }
        super.addHeader(key, value);
        return this;
    }

    @Override
    public FileUploadBuilder params(Map<String, String> params) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 14436, new Class[]{Map.class}, FileUploadBuilder.class);
        if (proxy.isSupported) {
            return (FileUploadBuilder) proxy.result;
        }
        super.params(params);
        return this;
    }

    /**
     * Puts key into the shared JSON object, then re-adds "data" with the whole object serialized.
     * After addParam("a", 1) and addParam("b", "x"), data holds {"a":1,"b":"x"}. A JSONException
     * is printed and the builder is returned as it was.
     */
    public FileUploadBuilder addParam(String key, Object value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 14437, new Class[]{String.class, Object.class}, FileUploadBuilder.class);
        if (proxy.isSupported) {
            return (FileUploadBuilder) proxy.result;
        }
        try {
            super.addParams("data", getJsonParams().put(key, value).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /** the method of the request: an upload is always a multipart POST, so the builder stays as it is */
    public FileUploadBuilder post() {
        return this;
    }

    public FileUploadBuilder allowUnsafe() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14440, new Class[0], FileUploadBuilder.class);
        if (proxy.isSupported) {
            return (FileUploadBuilder) proxy.result;
        }
        super.addHeader("Unsafe", "True");
        return this;
    }

    public FileUploadBuilder url(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 14431, new Class[]{String.class}, FileUploadBuilder.class);
        if (proxy.isSupported) {
            return (FileUploadBuilder) proxy.result;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = NetworkUtils.buildUrl(url);
        }
        super.url(url);
        return this;
    }
}
