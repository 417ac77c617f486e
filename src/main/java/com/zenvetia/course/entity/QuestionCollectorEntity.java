package com.zenvetia.course.entity;

import java.util.List;

/**
 * Collected questions of a package, by term and subject (read with Gson): each subject with the
 * number of questions collected in it.
 */
public class QuestionCollectorEntity {
    private List<TermListEntity> termList;

    public List<TermListEntity> getTermList() {
        return termList;
    }

    public static class TermListEntity {
        private String term;
        private List<SubjectListEntity> subjectList;

        public String getTerm() {
            return term;
        }

        public List<SubjectListEntity> getSubjectList() {
            return subjectList;
        }

        public static class SubjectListEntity {
            private int subjectId;
            private String subjectName;
            private int questionCollectionCount;

            public int getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public int getQuestionCollectionCount() {
                return questionCollectionCount;
            }
        }
    }
}
