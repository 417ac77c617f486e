/*
 * Stand-in for the app's backend (see StubServer): one request as the app sends it, with its
 * parameters gathered from the query, a form or multipart body, a JSON body and the JSON text or
 * encrypted text the app puts in the form field "data".
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    /** The path without leading slash, doubled slashes or query: "mobile_uc/my_lesson/x.action". */
    public final String path;
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** Every parameter, by name; values are String, Number, Boolean, Map or List. */
    public final Map<String, Object> params = new LinkedHashMap<>();
    /** Uploaded files by form field name; a name sent again (the appeal's two pictures as "data") gets a number added. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** True when the body came encrypted (then a 403 logs the app out). */
    public boolean encrypted;
    public String body = "";
    /** The body as it came (a PUT file). */
    public byte[] raw = new byte[0];

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static String normalize(String rawPath) {
        String p = rawPath;
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        try {
            p = java.net.URLDecoder.decode(p.replace("+", "%2B"), "UTF-8").trim();
        } catch (Exception ignore) {
        }
        p = p.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    static Req read(HttpExchange ex) throws IOException {
        java.net.URI uri = ex.getRequestURI();
        String raw = uri.getRawPath();
        // a path that starts with "//" (base URL "http://h/" + "/path") reads as an authority
        if (uri.getScheme() == null && uri.getRawAuthority() != null) raw = "/" + uri.getRawAuthority() + raw;
        Req r = new Req(ex.getRequestMethod(), normalize(raw));
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = r.headers.getOrDefault("content-type", "");
        r.raw = body;
        if (type.contains("multipart/")) {
            r.multipart(body, type);
        } else if (type.startsWith("image/") || type.startsWith("application/octet-stream")) {
            return r;
        } else {
            r.text(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    /** A body in one of the shapes the app sends: JSON, a form, or encrypted text. */
    private void text(String s) {
        if (body.isEmpty()) body = s;
        String t = s.trim();
        if (t.isEmpty()) return;
        Object json = Json.tryParse(t);
        if (json instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) put((String) e.getKey(), e.getValue());
        } else if (json != null) {
            params.put("data", json);
        } else if (t.contains("=")) {
            form(t);
        }
    }

    private void put(String name, Object value) {
        if ("data".equals(name) && value instanceof String) {
            String v = (String) value;
            Object json = Json.tryParse(v);
            if (json != null) {
                text(v);
                if (!(json instanceof Map)) params.put("data", json);
                return;
            }
            String plain = Crypto.decrypt(v);
            if (plain != null) {
                encrypted = true;
                body = plain;
                text(plain);
                return;
            }
            // a form that SecurityInterceptor sends unencrypted as "data" (a request marked Unsafe)
            if (v.matches("[^=&]+=[^&]*(&[^=&]+=[^&]*)*") && !v.matches("[A-Za-z0-9+/]*=*")) {
                form(v);
                return;
            }
        }
        // the fields SecurityInterceptor adds after the encrypted data (its version, token) leave the data's own alone
        if (encrypted && params.containsKey(name)) return;
        params.put(name, value);
    }

    private void form(String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void multipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(delim, start);
            if (next < 0) break;
            String part = all.substring(start, next);
            int head = part.indexOf("\r\n\r\n");
            if (head >= 0) {
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attr(headers, "name");
                String filename = attr(headers, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (filename != null) {
                    String key = name == null ? filename : name;
                    files.put(files.containsKey(key) ? key + files.size() : key, bytes);
                } else if (name != null) {
                    put(name, new String(bytes, StandardCharsets.UTF_8));
                } else {
                    text(new String(bytes, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public boolean has(String name) {
        Object v = params.get(name);
        return v != null && !"".equals(v);
    }

    public String str(String name) {
        return str(name, "");
    }

    public String str(String name, String def) {
        Object v = params.get(name);
        if (v == null || "".equals(v)) return def;
        if (v instanceof Map || v instanceof List) return Json.write(v);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    public int integer(String name, int def) {
        try {
            return (int) Double.parseDouble(str(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The first of several names the app uses for one value ("pageNo", "pageIndex", ...). */
    public int integer(int def, String... names) {
        for (String n : names) if (has(n)) return integer(n, def);
        return def;
    }

    public String header(String name) {
        return headers.getOrDefault(name.toLowerCase(), "");
    }

    @Override
    public String toString() {
        return method + " /" + path + " " + Json.write(params);
    }
}
