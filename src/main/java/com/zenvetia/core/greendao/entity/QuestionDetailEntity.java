/*
 * Holds one page of question data: four paging counters, a list of compact question cards and a
 * list of full question records, each of which carries its own option list. Every member is a
 * plain field with a getter and setter, so nothing is computed or checked, and the object only
 * reflects what a caller or deserializer stored. QuestionCardEntity, QuestionListEntity and
 * OptionListEntity are inner, non-static classes. A card or question can only be created through a
 * QuestionDetailEntity, and an option only through a QuestionListEntity. Each toString first asks
 * the Robust patch hook and, when no patch handles the call, builds its text by hand.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionDetailEntity implements Serializable {

    /**
     * Robust hook shared by all instances of this class. While it is null, PatchProxy.proxy
     * reports the call as unsupported and toString runs its own body. Each nested class has a
     * separate hook field, so a patch for one class leaves the others untouched.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The four paging counters are stored exactly as set and each starts at 0 until a setter runs.
     * Nothing keeps totalPage consistent with totalNum and pageSize, or keeps pageNum within
     * totalPage.
     */
    private int pageSize;
    private int totalPage;
    private int totalNum;
    private int pageNum;
    /**
     * Reached only through getCardList and setCardList, whose names differ from this field's. Like
     * questionList, it is null until set, and toString then prints it as null.
     */
    private ArrayList<QuestionCardEntity> questionCards;
    private ArrayList<QuestionListEntity> questionList;

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     * Callers must check for null when no list was ever set.
     */
    public ArrayList<QuestionCardEntity> getCardList() {
        return questionCards;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ArrayList<QuestionListEntity> getQuestionList() {
        return questionList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here and in toString.
     */
    public void setCardList(ArrayList<QuestionCardEntity> cardList) {
        this.questionCards = cardList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuestionList(ArrayList<QuestionListEntity> questionList) {
        this.questionList = questionList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        // PatchProxy.proxy receives the method's arguments (here none), the receiver, the hook and
        // the expected String result type. Only when the returned isSupported is true does an
        // installed patch's result replace the body below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14058, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Builds text such as QuestionDetailEntity{pageSize=20, totalPage=3, totalNum=45,
            // pageNum=1, questionCards=[...], questionList=[...]}. The nested records are
            // formatted by their own toString.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("QuestionDetailEntity{");
            stringBuffer.append("pageSize=");
            stringBuffer.append(pageSize);
            stringBuffer.append(", totalPage=");
            stringBuffer.append(totalPage);
            stringBuffer.append(", totalNum=");
            stringBuffer.append(totalNum);
            stringBuffer.append(", pageNum=");
            stringBuffer.append(pageNum);
            stringBuffer.append(", questionCards=");
            // Appending a list calls ArrayList.toString, which calls each card's toString in turn,
            // so a long page yields a long string. A null list appends the text null.
            stringBuffer.append(questionCards);
            stringBuffer.append(", questionList=");
            stringBuffer.append(questionList);
            stringBuffer.append("}");
            return stringBuffer.toString();
        }
    }

    /**
     * Compact per-question entry held in the card list. As an inner class it is created with
     * detail.new QuestionCardEntity(). Java serialization of a card also writes its enclosing
     * QuestionDetailEntity, so the outer class must stay Serializable or writing a card fails with
     * NotSerializableException.
     */
    public class QuestionCardEntity implements Serializable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private int userQuestionId;
        private int questionId;
        /**
         * Stored as an int, not a boolean. Nothing in this class limits it to particular values,
         * and the same holds for favoriteId.
         */
        private int isAnswered;
        private int favoriteId;
        /**
         * Plain text with no check. The constants declared in QuestionListEntity are the only
         * named type values in this file.
         */
        private String questionType;

        public int getFavoriteId() {
            return favoriteId;
        }

        public int getIsAnswered() {
            return isAnswered;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getUserQuestionId() {
            return userQuestionId;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setFavoriteId(int favoriteId) {
            this.favoriteId = favoriteId;
        }

        public void setIsAnswered(int isAnswered) {
            this.isAnswered = isAnswered;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setUserQuestionId(int userQuestionId) {
            this.userQuestionId = userQuestionId;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        @Override
        public String toString() {
            // Same patch check as the outer toString. Unlike QuestionListEntity, this form prints
            // questionType without quotes, for example questionType=SINGLE_CHOICE.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14059, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("QuestionCardEntity{");
                stringBuffer.append("userQuestionId=");
                stringBuffer.append(userQuestionId);
                stringBuffer.append(", questionId=");
                stringBuffer.append(questionId);
                stringBuffer.append(", isAnswered=");
                stringBuffer.append(isAnswered);
                stringBuffer.append(", favoriteId=");
                stringBuffer.append(favoriteId);
                stringBuffer.append(", questionType=");
                stringBuffer.append(questionType);
                stringBuffer.append("}");
                return stringBuffer.toString();
            }

        }
    }

    /**
     * Full question record holding ids, text fields, int flags, a type string and an option list.
     * It is an inner class of QuestionDetailEntity, so creating one needs detail.new
     * QuestionListEntity(). Serializing one also writes that enclosing object together with both
     * of its lists.
     */
    public class QuestionListEntity implements Serializable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private int userQuestionId;
        private int questionId;
        private int userPaperId;
        private int isDisable;
        private int fillinBlankSize;
        private String questionResult;
        private String title;
        private int hasVideo;
        private int hasVoice;
        private int hasMaterial;
        private int isAnswered;
        private int favoriteId;
        private int isFavorite;
        private int scoringRulesId;
        private String material;
        private String expertContent;
        private String resultContent;
        private String questionType;

        /**
         * Each constant's value equals its own name, so a questionType held as text can be
         * compared with these through equals. Nothing in this class checks that questionType is
         * one of them.
         */
        public static final String SINGLE_CHOICE = "SINGLE_CHOICE";//'单选'
        public static final String MULTI_CHOICE = "MULTI_CHOICE";//'多选'
        public static final String JUDGE_CHOICE = "JUDGE_CHOICE";//'判断'
        public static final String FILLIN_BLANKS = "FILLIN_BLANKS";//'填空'
        public static final String ACCOUNTING_ENTRY = "ACCOUNTING_ENTRY";//'会计分录'
        public static final String SHORT_ANSWER = "SHORT_ANSWER";//'简答'
        public static final String UNCERTAIN_CHOICE = "UNCERTAIN_CHOICE";//'不定项选择'

        /**
         * Null until setOptionList runs. After that, getOptionList returns that same list, not a
         * copy.
         */
        private ArrayList<OptionListEntity> optionList;
        private String examPoint;
        /**
         * Starts false. toString does not write it, but it is not transient, so Java serialization
         * still keeps it.
         */
        private boolean isChecked;

        public String getExamPoint() {
            return examPoint;
        }

        public String getExpertContent() {
            return expertContent;
        }

        public int getFavoriteId() {
            return favoriteId;
        }

        public int getFillinBlankSize() {
            return fillinBlankSize;
        }

        public int getHasMaterial() {
            return hasMaterial;
        }

        public int getHasVideo() {
            return hasVideo;
        }

        public int getHasVoice() {
            return hasVoice;
        }

        public int getIsAnswered() {
            return isAnswered;
        }

        public int getIsDisable() {
            return isDisable;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public String getMaterial() {
            return material;
        }

        public ArrayList<OptionListEntity> getOptionList() {
            return optionList;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionResult() {
            return questionResult;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getResultContent() {
            return resultContent;
        }

        public int getScoringRulesId() {
            return scoringRulesId;
        }

        public String getTitle() {
            return title;
        }

        public int getUserPaperId() {
            return userPaperId;
        }

        public int getUserQuestionId() {
            return userQuestionId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setExamPoint(String examPoint) {
            this.examPoint = examPoint;
        }

        public void setExpertContent(String expertContent) {
            this.expertContent = expertContent;
        }

        public void setFavoriteId(int favoriteId) {
            this.favoriteId = favoriteId;
        }

        public void setFillinBlankSize(int fillinBlankSize) {
            this.fillinBlankSize = fillinBlankSize;
        }

        public void setHasMaterial(int hasMaterial) {
            this.hasMaterial = hasMaterial;
        }

        public void setHasVideo(int hasVideo) {
            this.hasVideo = hasVideo;
        }

        public void setHasVoice(int hasVoice) {
            this.hasVoice = hasVoice;
        }

        public void setIsAnswered(int isAnswered) {
            this.isAnswered = isAnswered;
        }

        public void setIsDisable(int isDisable) {
            this.isDisable = isDisable;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public void setOptionList(ArrayList<OptionListEntity> optionList) {
            this.optionList = optionList;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setQuestionResult(String questionResult) {
            this.questionResult = questionResult;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setResultContent(String resultContent) {
            this.resultContent = resultContent;
        }

        public void setScoringRulesId(int scoringRulesId) {
            this.scoringRulesId = scoringRulesId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserPaperId(int userPaperId) {
            this.userPaperId = userPaperId;
        }

        public void setUserQuestionId(int userQuestionId) {
            this.userQuestionId = userQuestionId;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes, so an unset title prints as title='null',
            // which reads the same as the four-letter text null. The int flags and ids print bare.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14060, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("QuestionListEntity{");
                stringBuffer.append("userQuestionId=");
                stringBuffer.append(userQuestionId);
                stringBuffer.append(", questionId=");
                stringBuffer.append(questionId);
                stringBuffer.append(", userPaperId=");
                stringBuffer.append(userPaperId);
                stringBuffer.append(", isDisable=");
                stringBuffer.append(isDisable);
                stringBuffer.append(", fillinBlankSize=");
                stringBuffer.append(fillinBlankSize);
                stringBuffer.append(", questionResult='");
                stringBuffer.append(questionResult);
                stringBuffer.append('\'');
                stringBuffer.append(", title='");
                stringBuffer.append(title);
                stringBuffer.append('\'');
                stringBuffer.append(", hasVideo=");
                stringBuffer.append(hasVideo);
                stringBuffer.append(", hasVoice=");
                stringBuffer.append(hasVoice);
                stringBuffer.append(", hasMaterial=");
                stringBuffer.append(hasMaterial);
                stringBuffer.append(", isAnswered=");
                stringBuffer.append(isAnswered);
                stringBuffer.append(", favoriteId=");
                stringBuffer.append(favoriteId);
                stringBuffer.append(", isFavorite=");
                stringBuffer.append(isFavorite);
                stringBuffer.append(", scoringRulesId=");
                stringBuffer.append(scoringRulesId);
                stringBuffer.append(", material='");
                stringBuffer.append(material);
                stringBuffer.append('\'');
                stringBuffer.append(", expertContent='");
                stringBuffer.append(expertContent);
                stringBuffer.append('\'');
                stringBuffer.append(", resultContent='");
                stringBuffer.append(resultContent);
                stringBuffer.append('\'');
                stringBuffer.append(", questionType='");
                stringBuffer.append(questionType);
                stringBuffer.append('\'');
                stringBuffer.append(", examPoint='");
                stringBuffer.append(examPoint);
                stringBuffer.append('\'');
                // optionList prints through ArrayList.toString, for example
                // optionList=[OptionListEntity{id=1, optioncolContent='A'}], or as optionList=null
                // when unset.
                stringBuffer.append(", optionList=");
                stringBuffer.append(optionList);
                stringBuffer.append('}');
                return stringBuffer.toString();
            }

        }

        /**
         * Option entry of one question. As an inner class of the inner class QuestionListEntity,
         * it is created with question.new OptionListEntity(). Serializing it writes the enclosing
         * question and, through that, the QuestionDetailEntity too.
         */
        public class OptionListEntity implements Serializable {
            public static ChangeQuickRedirect changeQuickRedirect;
            private int id;
            private String optioncolContent;

            public int getId() {
                return id;
            }

            public String getOptioncolContent() {
                return optioncolContent;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOptioncolContent(String optioncolContent) {
                this.optioncolContent = optioncolContent;
            }

            @Override
            public String toString() {
                // Same patch check as the other toString methods. When no patch applies, id 1 with
                // content A returns OptionListEntity{id=1, optioncolContent='A'}.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14061, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("OptionListEntity{");
                    stringBuffer.append("id=");
                    stringBuffer.append(id);
                    stringBuffer.append(", optioncolContent='");
                    stringBuffer.append(optioncolContent);
                    stringBuffer.append('\'');
                    stringBuffer.append('}');
                    return stringBuffer.toString();
                }

            }
        }
    }
}
