/*
 * Stand-in for the app's backend (see StubServer): the files the app uploads (pictures, avatars),
 * kept in memory and served back at the address the upload answer names (files/...).
 */
package server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Files {
    private static final Map<String, byte[]> FILES = Store.kept(new HashMap<>());
    private static final Map<String, String> TYPES = Store.kept(new HashMap<>());

    private Files() {}

    /** Keeps a file and gives the address it is served at. */
    static synchronized String put(String name, byte[] bytes, String type) {
        FILES.put("files/" + name, bytes);
        TYPES.put("files/" + name, type == null || type.isEmpty() ? "application/octet-stream" : type);
        return StubServer.baseUrl() + "files/" + name;
    }

    static synchronized Object serve(Req r) {
        if (r.method.equals("PUT") || r.method.equals("POST")) {
            byte[] b = r.raw.length > 0 ? r.raw : r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next();
            put(r.path.substring("files/".length()), b, r.header("Content-Type"));
            return Reply.status(200, Json.obj("rs", 1, "resultMessage", StubServer.baseUrl() + r.path));
        }
        byte[] b = FILES.get(r.path);
        return b == null ? Reply.status(404, Json.obj("rs", 0, "rsdesp", "file not found")) : Reply.file(b, TYPES.get(r.path));
    }

    /** The pictures seeded rows name (images/...): one plain grey square. */
    static Object picture(Req r) {
        if (picture == null) {
            try {
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = img.createGraphics();
                g.setColor(java.awt.Color.LIGHT_GRAY);
                g.fillRect(0, 0, 64, 64);
                g.dispose();
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", out);
                picture = out.toByteArray();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return Reply.file(picture, "image/png");
    }

    private static byte[] picture;

    static synchronized byte[] get(String url) {
        int i = url.indexOf("files/");
        return i < 0 ? null : FILES.get(url.substring(i));
    }

    /** The uploaded pictures of a request as the app's image links ({linkUrl, linkType, width, height}). */
    static List<Object> links(Req r) {
        List<Object> out = new java.util.ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String url = put("p" + Store.nextId() + ".jpg", f.getValue(), "image/jpeg");
            int[] size = size(f.getValue());
            out.add(Json.obj("linkUrl", url, "linkType", "image", "width", size[0], "height", size[1], "url", url, "imageUrl", url));
        }
        return out;
    }

    /** Width and height of a PNG or JPEG, or 0 x 0. */
    private static int[] size(byte[] b) {
        try {
            javax.imageio.stream.ImageInputStream in = javax.imageio.ImageIO.createImageInputStream(new java.io.ByteArrayInputStream(b));
            java.util.Iterator<javax.imageio.ImageReader> readers = javax.imageio.ImageIO.getImageReaders(in);
            if (readers.hasNext()) {
                javax.imageio.ImageReader reader = readers.next();
                reader.setInput(in);
                return new int[]{reader.getWidth(0), reader.getHeight(0)};
            }
        } catch (Exception ignore) {
        }
        return new int[]{0, 0};
    }
}
