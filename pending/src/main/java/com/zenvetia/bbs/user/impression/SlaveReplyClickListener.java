package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.greendao.entity.ImpressionCommentEntity.ResultListEntity;

import app.text.SpanClickCallback;
import app.text.SpanModel;

/** Tap on one of the inline replies of a comment: opens the comment's floor page. */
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
