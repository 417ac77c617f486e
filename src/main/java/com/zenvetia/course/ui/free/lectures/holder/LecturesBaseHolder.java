/*
 * Base view holder for lecture list rows: each subclass implements bind to fill its own views from
 * a LecturesCourseEntity, and all of them share formatCount to render counts.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.LecturesCourseEntity;

import java.text.DecimalFormat;

/**
 * 保存直播课列表通用的方法
 */

public abstract class LecturesBaseHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LecturesBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(LecturesCourseEntity entity);

    public String formatCount(int count) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 25463, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Counts below 10000, including negatives, are shown as plain digits, e.g. 9999 → "9999".
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Larger counts are expressed in units of ten thousand with at most one decimal place and
        // the 万 suffix: 12345 → 1.2345 → "1.2万", and 10000 → "1万" because # drops a trailing zero.
        DecimalFormat format = new DecimalFormat("#.#");
        return format.format(count / 10000.0) + "万";
    }
}
