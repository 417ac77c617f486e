/*
 * Immutable holder for what a choice fragment needs to bind one question: the question, an
 * optional custom name, the question total, and the show-answer and editable flags. Instances are
 * made only through Builder, whose values are copied at build time; unset fields stay null, 0 or
 * false.
 */
package com.zenvetia.course.newExamlibrary.question;

import com.zenvetia.course.exam.ExamQuestionEntity;

public class QuestionState {

    private ExamQuestionEntity question;
    private String nameText;
    private int total;
    private boolean showAnswer;
    private boolean editable;


    public String getNameText() {
        return nameText;
    }

    public ExamQuestionEntity getQuestion() {
        return question;
    }

    public int getTotal() {
        return total;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Copies the builder's values, so later builder setters do not change a built state. The
     * question object itself is shared, and bindQuestion writes studentAnswer into it.
     */
    private QuestionState(Builder builder) {
        question = builder.question;
        total = builder.total;
        nameText = builder.nameText;
        showAnswer = builder.showAnswer;
        editable = builder.editable;
    }

    public static final class Builder {
        private ExamQuestionEntity question;
        private String nameText;
        private int total;
        private boolean showAnswer;
        private boolean editable;

        public Builder() {
        }

        /**
         * Can be called with nothing set; the resulting state has a null question, which
         * bindQuestion ignores.
         */
        public QuestionState build() {
            return new QuestionState(this);
        }

        public Builder setNameText(String nameText) {
            this.nameText = nameText;
            return this;
        }

        public Builder setShowAnswer(boolean showAnswer) {
            this.showAnswer = showAnswer;
            return this;
        }

        public Builder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public Builder setQuestion(ExamQuestionEntity question) {
            this.question = question;
            return this;
        }

        public Builder setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
