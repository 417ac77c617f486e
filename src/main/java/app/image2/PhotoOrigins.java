/*
 * Static helpers over a list of PhotoInfo for photos flagged by isSelectOrigin. They find the
 * first flagged photo whose file exceeds a byte limit, or set or clear that flag on every photo in
 * the list.
 */
package app.image2;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.List;

public class PhotoOrigins {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Default limit is 20 MB
    public static int indexOfFirstLargeOrigin(List<PhotoInfo> images) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{images}, null, changeQuickRedirect, true, 18142, new Class[]{List.class}, Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : indexOfOriginLargerThan(images, 20971520L);
    }

    public static int indexOfOriginLargerThan(List<PhotoInfo> list, long maxLength) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, new Long(maxLength)}, null, changeQuickRedirect, true, 18141, new Class[]{List.class, Long.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A null or empty list returns -1, the same result as no match.
        if (list == null || list.size() == 0) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            // Only flagged photos are checked, and File.length() returns 0 for a missing path, so
            // such a photo never matches.
            if (list.get(i).isSelectOrigin() && new File(list.get(i).getPhotoPath()).length() > maxLength) {
                return i;
            }
        }
        return -1;
    }

    public static void setOriginSelected(List<PhotoInfo> list, boolean selected) {
        // Does nothing for a null or empty list; otherwise every PhotoInfo gets the same flag
        // value.
        if (!PatchProxy.proxy(new Object[]{list, new Byte(selected ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18140, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported && list != null && list.size() != 0) {
            for (PhotoInfo photoInfo : list) {
                photoInfo.setSelectOrigin(selected);
            }
        }
    }
}
