/*
 * Holds one question with its id and answer text as a plain mutable bean; its toString first
 * offers the call to PatchProxy and only builds its own field listing when no patch handles it.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 问题Entity
 */

public class FAQQuestionEntity {
    /**
     * Static hook handed to PatchProxy on every toString call; being static, it is shared by all
     * instances of the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int faqId;
    private String faqQuestion;
    private String faqAnswer;

    public String getFaqAnswer() {
        return faqAnswer;
    }

    public int getFaqId() {
        return faqId;
    }

    public String getFaqQuestion() {
        return faqQuestion;
    }

    public void setFaqAnswer(String faqAnswer) {
        this.faqAnswer = faqAnswer;
    }

    public void setFaqId(int faqId) {
        this.faqId = faqId;
    }

    public void setFaqQuestion(String faqQuestion) {
        this.faqQuestion = faqQuestion;
    }

    @Override
    public String toString() {
        // PatchProxy receives this instance, the static hook and an empty argument list; when its
        // result reports isSupported, that result becomes the string and the listing below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34047, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null fields print as the word null inside the quotes, so id 3, question "Hi" and no
        // answer give FAQQuestionEntity{faqId=3, faqQuestion='Hi', faqAnswer='null'}.
        return "FAQQuestionEntity{" +
                "faqId=" + faqId +
                ", faqQuestion='" + faqQuestion + '\'' +
                ", faqAnswer='" + faqAnswer + '\'' +
                '}';
    }
}
