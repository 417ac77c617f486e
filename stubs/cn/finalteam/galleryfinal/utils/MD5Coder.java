// Stand-in for GalleryFinal's utils.MD5Coder (not served): the MD5 of a string in lower-case hex.
package cn.finalteam.galleryfinal.utils;

public class MD5Coder {
    public static String getMD5Code(String text) {
        return cn.finalteam.toolsfinal.coder.MD5Coder.getMD5Code(text);
    }
}
