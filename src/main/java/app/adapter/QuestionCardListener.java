/*
 * Callback interface that receives loaded question cards, a count, an error code and page changes.
 */
package app.adapter;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

import java.util.ArrayList;

public interface QuestionCardListener {
    void onCardsLoaded(ArrayList<QuestionDetailEntity.QuestionCardEntity> arrayList);

    void onCountLoaded(int i);

    void onErrorCode(int i);

    void onPageChanged(int i);
}
