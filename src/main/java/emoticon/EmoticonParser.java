/*
 * Turns "name,text" strings into EmoticonEntity objects, building each image URI through the given
 * ImageBase.Scheme. Blank entries and entries that do not split into exactly two comma parts are
 * skipped. Any exception, such as a null array, discards the list built so far and returns null.
 */
package emoticon;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.utils.imageloader.ImageBase;

public class EmoticonParser {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 根据不同的协议，解析表情
     */
    public static ArrayList<EmoticonEntity> parseEmoticons(String[] array, ImageBase.Scheme scheme) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{array, scheme}, null, changeQuickRedirect, true, 16294, new Class[]{String[].class, ImageBase.Scheme.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        try {
            ArrayList<EmoticonEntity> emoticons = new ArrayList<>();
            for (int i = 0; i < array.length; i++) {
                // Null and empty entries are skipped without affecting the rest.
                if (TextUtils.isEmpty(array[i])) {
                    continue;
                }

                // Only the whole entry is trimmed, so "a, [b]" splits into "a" and " [b]", the
                // text keeping its leading space; "a,b,c" gives three parts and is skipped.
                String[] info = array[i].trim().split(",");
                if (info != null && info.length == 2) {
                    String uri = null;
                    if (scheme == ImageBase.Scheme.DRAWABLE) {
                        // For drawable URIs an extension is cut at the last dot, so "smile.png"
                        // becomes "smile" and a name without a dot passes unchanged.
                        if (info[0].contains(".")) {
                            String name = info[0].substring(0, info[0].lastIndexOf("."));
                            uri = scheme.toUri(name);
                        } else {
                            uri = scheme.toUri(info[0]);
                        }

                    } else {
                        uri = scheme.toUri(info[0]);
                    }
                    String text = info[1];
                    EmoticonEntity entity = new EmoticonEntity(uri, text);
                    emoticons.add(entity);
                }
            }
            return emoticons;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
