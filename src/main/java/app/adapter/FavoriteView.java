/*
 * Display callbacks FavoritePresenter invokes with a parsed favorites page and the parsed favorite
 * question types.
 */
package app.adapter;

import com.zenvetia.core.greendao.entity.FavoriteQuestionTypeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

public interface FavoriteView {
    void showFavoriteQuestions(QuestionDetailEntity questionDetail);
    void showFavoriteType(FavoriteQuestionTypeEntity type);
}
