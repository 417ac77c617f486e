/*
 * Holds the observable picture and note for the empty-list placeholder; EmptyAdapter writes them
 * and binds this model to its layout.
 */
package com.zenvetia.bbs.feed;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.zenvetia.core.IViewModel;

public class EmptyViewModel implements IViewModel {

    // 如果页面没有数据了，需要显示一个空页面的图片，在这里进行设置
    public ObservableField<Drawable> emptyDrawable = new ObservableField<>();

    // 如果页面没有数据了，需要显示一个空页面的文字，在这里进行设置
    public ObservableField<String> emptyNote = new ObservableField<>("\u54ce\u5440\uff0c\u4f60\u6765\u665a\u4e86\\n\u8be5\u5185\u5bb9\u5df2\u7ecf\u4e0d\u5b58\u5728\u4e86");
}
