package com.zenvetia.core.greendao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A satisfaction survey as the home page's NPSDialog takes it: the question text, the survey type
 * and, per score range, the tags the student may pick.
 */
public class NpsEntity implements Serializable {
    private String content;
    private int surveytypeid;
    private List<SurveytypeTagEntity> surveytypeTag;

    public String getContent() {
        return content;
    }

    public int getSurveytypeid() {
        return surveytypeid;
    }

    public List<SurveytypeTagEntity> getSurveytypeTag() {
        return surveytypeTag;
    }

    /** The tags offered for scores from surveyScoreBegin to surveyScoreEnd (both included). */
    public static class SurveytypeTagEntity implements Serializable {
        private int surveyScoreBegin;
        private int surveyScoreEnd;
        private List<TagInfosEntity> tagInfos;

        public int getSurveyScoreBegin() {
            return surveyScoreBegin;
        }

        public int getSurveyScoreEnd() {
            return surveyScoreEnd;
        }

        public List<TagInfosEntity> getTagInfos() {
            return tagInfos;
        }

        public static class TagInfosEntity implements Serializable {
            private int id;
            private String tagName;

            public int getId() {
                return id;
            }

            public String getTagName() {
                return tagName;
            }
        }
    }
}
