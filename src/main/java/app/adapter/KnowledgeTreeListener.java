/*
 * Single-method callback that hands a chosen KnowledgeTreeEntity to its implementer.
 */
package app.adapter;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;

public interface KnowledgeTreeListener {
    void onKnowledgeTreeSelected(KnowledgeTreeEntity knowledgeTreeEntity);
}
