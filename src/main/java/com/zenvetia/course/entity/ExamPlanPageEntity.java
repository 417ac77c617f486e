/*
 * Holds the exam plan page data as plain getter and setter types with no logic. The page wraps one
 * list object, which carries term fields, counters and two lists: days that can be changed, each
 * with an am and a pm slot, and canceled entries. Counts such as canChangeListSize are stored
 * apart from the lists, and nothing here keeps them equal, so a reader should not assume they
 * match. Unset ints read as 0, and unset strings and lists read as null.
 */
package com.zenvetia.course.entity;

import java.util.List;

/**
 * The outer wrapper. examPlanList stays null until it is set, so callers must check it before
 * reading nested data.
 */
public class ExamPlanPageEntity {
    private ExamPlanListEntity examPlanList;

    public ExamPlanListEntity getExamPlanList() {
        return examPlanList;
    }

    public void setExamPlanList(ExamPlanListEntity examPlanList) {
        this.examPlanList = examPlanList;
    }

    /**
     * Flags such as canChange are plain ints, not booleans, and no range is checked on any field.
     */
    public static class ExamPlanListEntity {
        private int canChange;
        /**
         * The element type is the sibling class declared on the outer type, not one nested inside
         * this class.
         */
        private List<CanceledListEntity> canceledList;
        /**
         * Stored apart from canChangeList, so setting the list does not update this count.
         */
        private int canChangeListSize;
        /**
         * The term is held both as a string code and as an int, and the two are set independently.
         */
        private String currentTermCode;
        private int changeCount;
        private int canceledListSize;
        private int currentTerm;
        private List<CanChangeListEntity> canChangeList;

        /**
         * Returns the stored list itself, so changes made through it change this entity.
         */
        public List<CanceledListEntity> getCanceledList() {
            return canceledList;
        }

        public void setCanceledList(List<CanceledListEntity> canceledList) {
            this.canceledList = canceledList;
        }

        public int getCanChangeListSize() {
            return canChangeListSize;
        }

        public void setCanChangeListSize(int canChangeListSize) {
            this.canChangeListSize = canChangeListSize;
        }

        public String getCurrentTermCode() {
            return currentTermCode;
        }

        public void setCurrentTermCode(String currentTermCode) {
            this.currentTermCode = currentTermCode;
        }

        public int getChangeCount() {
            return changeCount;
        }

        public void setChangeCount(int changeCount) {
            this.changeCount = changeCount;
        }

        public int getCanceledListSize() {
            return canceledListSize;
        }

        public void setCanceledListSize(int canceledListSize) {
            this.canceledListSize = canceledListSize;
        }

        public int getCanChange() {
            return canChange;
        }

        public void setCanChange(int canChange) {
            this.canChange = canChange;
        }

        public int getCurrentTerm() {
            return currentTerm;
        }

        public void setCurrentTerm(int currentTerm) {
            this.currentTerm = currentTerm;
        }

        public List<CanChangeListEntity> getCanChangeList() {
            return canChangeList;
        }

        public void setCanChangeList(List<CanChangeListEntity> canChangeList) {
            this.canChangeList = canChangeList;
        }


        /**
         * One exam date with separate morning and afternoon slots; either slot is null until it is
         * set.
         */
        public static class CanChangeListEntity {
            private String examTime;
            /**
             * Both slots share the AmOrPmEntity type.
             */
            private CanChangeListEntity.AmOrPmEntity am;
            private CanChangeListEntity.AmOrPmEntity pm;

            public String getExamTime() {
                return examTime;
            }

            public void setExamTime(String examTime) {
                this.examTime = examTime;
            }

            public CanChangeListEntity.AmOrPmEntity getAm() {
                return am;
            }

            public void setAm(CanChangeListEntity.AmOrPmEntity am) {
                this.am = am;
            }

            public CanChangeListEntity.AmOrPmEntity getPm() {
                return pm;
            }

            public void setPm(CanChangeListEntity.AmOrPmEntity pm) {
                this.pm = pm;
            }

            /**
             * One slot, holding the subject, the class status, the arrangement id and whether it
             * can be changed, with a message kept alongside canChange.
             */
            public static class AmOrPmEntity {
                private int canChange;
                private String canNotChangeMsg;
                private int subjectId;
                private int classStatus;
                private String subjectName;
                private int stuArrangeId;

                public int getCanChange() {
                    return canChange;
                }

                public void setCanChange(int canChange) {
                    this.canChange = canChange;
                }

                public String getCanNotChangeMsg() {
                    return canNotChangeMsg;
                }

                public void setCanNotChangeMsg(String canNotChangeMsg) {
                    this.canNotChangeMsg = canNotChangeMsg;
                }

                public int getSubjectId() {
                    return subjectId;
                }

                public void setSubjectId(int subjectId) {
                    this.subjectId = subjectId;
                }

                public int getClassStatus() {
                    return classStatus;
                }

                public void setClassStatus(int classStatus) {
                    this.classStatus = classStatus;
                }

                public String getSubjectName() {
                    return subjectName;
                }

                public void setSubjectName(String subjectName) {
                    this.subjectName = subjectName;
                }

                public int getStuArrangeId() {
                    return stuArrangeId;
                }

                public void setStuArrangeId(int stuArrangeId) {
                    this.stuArrangeId = stuArrangeId;
                }
            }
        }
    }

    /**
     * Declared on the outer class although only ExamPlanListEntity refers to it here, so its name
     * is ExamPlanPageEntity.CanceledListEntity. Period and exam time are strings kept as given.
     */
    public static class CanceledListEntity {
        private String period;
        private String examTime;
        private String subjectName;

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getExamTime() {
            return examTime;
        }

        public void setExamTime(String examTime) {
            this.examTime = examTime;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
