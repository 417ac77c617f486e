// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): the uri schemes of emoticon images.
package sj.keyboard.utils.imageloader;

public interface ImageBase {
    enum Scheme {
        HTTP("http"), HTTPS("https"), FILE("file"), ASSETS("assets"), DRAWABLE("drawable");

        private final String scheme;
        private final String prefix;

        Scheme(String scheme) {
            this.scheme = scheme;
            this.prefix = scheme + "://";
        }

        public static Scheme ofUri(String uri) {
            if (uri != null) {
                for (Scheme s : values()) {
                    if (uri.startsWith(s.prefix)) return s;
                }
            }
            return null;
        }

        public String toUri(String path) {
            return prefix + path;
        }

        public String crop(String uri) {
            return uri.substring(prefix.length());
        }
    }
}
