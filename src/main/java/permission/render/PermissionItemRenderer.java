/*
 * Contract that returns an icon and a selected flag for a given c.
 */
package permission.render;

import android.graphics.drawable.Drawable;

import f5.c;

public interface PermissionItemRenderer {

    Drawable getIcon(c imageResInfo);

    boolean isSelected(c imageResInfo);

}
