/*
 * Holds the result of a query for exams a student may switch to, as Serializable getter and setter
 * types. The outer object wraps one change result with a flag, a message, a count and the list of
 * selectable entries. The whole object can be written through Java serialization, which needs
 * every nested type and list element to be Serializable too.
 */
package com.zenvetia.course.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing fields changes that value, and copies serialized under the old shape then fail to read.
 */
public class ExamSelectableListEntity  implements Serializable{

    private ChangeResultEntity changeResult;

    public ChangeResultEntity getChangeResult() {
        return changeResult;
    }

    public void setChangeResult(ChangeResultEntity changeResult) {
        this.changeResult = changeResult;
    }

    public static class ChangeResultEntity implements Serializable{
        /**
         * A count stored apart from data and not kept in step with it.
         */
        private int dataSize;
        /**
         * An int flag with no checked range; its values are not interpreted here.
         */
        private int flag;
        private String message;
        private List<DataEntity> data;

        public int getDataSize() {
            return dataSize;
        }

        public void setDataSize(int dataSize) {
            this.dataSize = dataSize;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * The return type is written fully qualified but is the same List<DataEntity> that the
         * setter takes.
         */
        public List<ExamSelectableListEntity.ChangeResultEntity.DataEntity> getData() {
            return data;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        /**
         * One selectable exam entry. Start and end are strings kept as received, and the ids and
         * status are ints.
         */
        public static class DataEntity implements Serializable{
            private int arrangeBaseInfoId;
            private int classStatus;
            private int stuArrangeId;
            private String subjectEnd;
            private String subjectStart;
            private String subjectName;
            private int subjectId;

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

            public String getSubjectStart() {
                return subjectStart;
            }

            public void setSubjectStart(String subjectStart) {
                this.subjectStart = subjectStart;
            }

            public int getArrangeBaseInfoId() {
                return arrangeBaseInfoId;
            }

            public void setArrangeBaseInfoId(int arrangeBaseInfoId) {
                this.arrangeBaseInfoId = arrangeBaseInfoId;
            }

            public String getSubjectEnd() {
                return subjectEnd;
            }

            public void setSubjectEnd(String subjectEnd) {
                this.subjectEnd = subjectEnd;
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
