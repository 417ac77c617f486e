package com.zenvetia.bbs.user;

import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import app.text.SpanModel;

/**
 * Taps in the rows of a user's dynamics (posts, questions and answers, medals and big events).
 */
public interface DynamicItemListener {
    void onPostClick(MyDynamicEntity entity);

    void onPraiseClick(MyDynamicEntity entity);

    void onSectionClick(MyDynamicEntity entity);

    void onUrlClick(SpanModel linkInfo);

    void onTopicClick(SpanModel linkInfo);

    void onQuestionClick(MyDynamicEntity entity);

    void onAnswerClick(MyDynamicEntity entity);

    void onAnswerPraiseClick(MyDynamicEntity entity);

    void onBigEventPraiseClick(MyDynamicEntity entity);
}
