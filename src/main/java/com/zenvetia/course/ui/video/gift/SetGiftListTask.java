/*
 * Rebuilds the gift panel from a new gift list by writing to the dialog's fields. It stores the
 * list, builds one grid and adapter for each page, and links all the adapters so that a tap marks
 * the same gift on every page. It then hands the grids to a GiftPagerAdapter and redraws the dots.
 */
package com.zenvetia.course.ui.video.gift;

import android.view.View;
import android.widget.GridView;

import com.zenvetia.course.R;
import com.zenvetia.course.entity.VideoGiftEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the gifts out in pages of PAGE_SIZE (one grid per page of the pager, with a dot each); a tap
 * on a gift selects it. No gift shows the empty view.
 */
class SetGiftListTask implements Runnable {
    static final int PAGE_SIZE = 8;
    private final VideoOnliveGiftDialog dialog;
    private final List<VideoGiftEntity> list;

    SetGiftListTask(VideoOnliveGiftDialog dialog, List<VideoGiftEntity> list) {
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public void run() {
        dialog.giftList = list;
        if (list.isEmpty()) {
            dialog.setEmptyLayout(true);
            return;
        }
        dialog.setEmptyLayout(false);
        final List<VideoOnliveGiftAdapter> adapters = new ArrayList<>();
        dialog.pageViews.clear();
        // Rounds the division up: 17 gifts give (17 + 7) / 8 = 3 pages, while 16 gifts give 2. An
        // empty list has already returned above.
        dialog.dotCount = (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        for (int page = 0; page < dialog.dotCount; page++) {
            GridView grid = (GridView) dialog.inflater.inflate(R.layout.video_onlive_gift_gridview, dialog.itemVideoGiftDialogGiftShowLayout, false);
            grid.setNumColumns(4);
            final VideoOnliveGiftAdapter adapter = new VideoOnliveGiftAdapter(dialog.activity, list, page, PAGE_SIZE);
            adapters.add(adapter);
            grid.setAdapter(adapter);
            // The code uses id as an index into the whole list, not into the page. Every adapter
            // is given that index so the selection marks agree across pages.
            grid.setOnItemClickListener((parent, view, position, id) -> {
                dialog.selectedIndex = (int) id;
                dialog.selectedGift = list.get((int) id);
                for (VideoOnliveGiftAdapter a : adapters) {
                    a.setPositionList((int) id);
                }
            });
            dialog.pageViews.add(grid);
        }
        dialog.itemVideoGiftDialogGiftShowLayout.setAdapter(new GiftPagerAdapter(dialog.pageViews));
        // The dots from an earlier list are removed before initDots runs, so they do not stay on
        // the panel.
        dialog.mLlDot.removeAllViews();
        dialog.initDots();
        dialog.showGiftLayout.setVisibility(View.VISIBLE);
    }
}
