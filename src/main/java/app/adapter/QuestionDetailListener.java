/*
 * Single-method callback receiving a QuestionDetailEntity, which QuestionDetailLoader may pass as
 * null.
 */
package app.adapter;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

public interface QuestionDetailListener {
    void onDetailLoaded(QuestionDetailEntity questionDetailEntity);
}
