package com.zenvetia.bbs.user.impression;

import android.view.View;

import com.zenvetia.core.greendao.entity.ImpressionCommentEntity.ResultListEntity;

/** Praise button of a comment row on the impression detail screen: toggles the comment's praise. */
class CommentPraiseClickListener implements View.OnClickListener {
    private final ImpressionDetailAdapter adapter;
    private final ResultListEntity entity;
    private final ImpressionDetailAdapter.ViewHolder holder;

    CommentPraiseClickListener(ImpressionDetailAdapter adapter, ResultListEntity entity, ImpressionDetailAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.togglePraise(entity, holder);
    }
}
