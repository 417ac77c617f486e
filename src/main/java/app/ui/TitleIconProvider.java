package app.ui;

import android.graphics.drawable.Drawable;

/**
 * 拥有自定义从icon和标题显示
 */
public interface TitleIconProvider {
    /**
     * 获取标题
     * @return 标题
     */
    CharSequence getTitle();

    /**
     * 获取左边图标
     * @return Drawable
     */
    Drawable getIcon();
}
