package com.zenvetia.bbs.user.impression;

import android.view.View;

import com.zenvetia.core.greendao.entity.ImpressionCommentEntity.ResultListEntity;

/** A comment row on the impression detail screen: opens the comment's floor page. */
class CommentClickListener implements View.OnClickListener {
    private final ImpressionDetailAdapter adapter;
    private final ResultListEntity entity;

    CommentClickListener(ImpressionDetailAdapter adapter, ResultListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.openFloorPage(entity);
    }
}
