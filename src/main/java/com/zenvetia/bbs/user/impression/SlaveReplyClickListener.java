package com.zenvetia.bbs.user.impression;

import app.text.SpanClickCallback;
import app.text.SpanModel;

import com.zenvetia.core.greendao.entity.ImpressionCommentEntity.ResultListEntity;

/** "Unfold" of a long inline reply under a comment: opens the comment's floor page, where replies show in full. */
class SlaveReplyClickListener implements SpanClickCallback {
    private final ImpressionDetailAdapter adapter;
    private final ResultListEntity entity;

    SlaveReplyClickListener(ImpressionDetailAdapter adapter, ResultListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onSpanClick(SpanModel spanModel) {
        adapter.openFloorPage(entity);
    }
}
