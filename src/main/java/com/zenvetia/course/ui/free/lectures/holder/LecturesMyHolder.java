/*
 * Hosts a nested list of the user's lectures inside one row of an outer list. The constructor
 * creates one LecturesListMyAdapter per holder, attaches it with 12 dp item spacing and turns off
 * nested scrolling. setData and setDataWithListener then feed that same adapter for each binding.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.LecturesSpacingDecoration;
import com.zenvetia.course.exam.OnQuestionItemClickListener;
import com.zenvetia.course.ui.free.lectures.LecturesListMyAdapter;

import java.util.List;

import app.resources.ViewIds;

/**
 * 我的讲座列表
 */

public class LecturesMyHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    RecyclerView recyclerView;
    private LecturesListMyAdapter adapter;

    public LecturesMyHolder(View itemView) {
        super(itemView);

        recyclerView = (RecyclerView) itemView.findViewById(ViewIds.lectures_my_recycleview);
        adapter = new LecturesListMyAdapter(itemView.getContext());
        recyclerView.setAdapter(adapter);

        // 12 dp converted to pixels, e.g. 36 px at density 3.0.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                itemView.getResources().getDisplayMetrics());
        recyclerView.addItemDecoration(new LecturesSpacingDecoration(spacing));
        // With nested scrolling off, the inner list does not take part in nested scrolling with
        // its parent.
        recyclerView.setNestedScrollingEnabled(false);
    }


    public void setData(List<LecturesMyEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 25473, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list returns early, so the adapter keeps and still shows its previous
        // items.
        if (CollectionUtils2.isEmptyCollection(items)) {
            return;
        }

        adapter.setItems(items);
        // Redraws the whole inner list rather than individual changed items.
        adapter.notifyDataSetChanged();
    }

    public void setDataWithListener(List<LecturesMyEntity> items, OnQuestionItemClickListener listener) {
        if (PatchProxy.proxy(new Object[]{items, listener}, this, changeQuickRedirect, false, 25474, new Class[]{List.class, OnQuestionItemClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback is set before setData, so it takes effect even when the items are empty and
        // setData returns early.
        adapter.setCallback(listener);
        setData(items);
    }
}
