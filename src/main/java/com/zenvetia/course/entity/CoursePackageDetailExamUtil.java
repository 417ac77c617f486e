/*
 * Turns a JSON page of mock exams into CoursePackageDetailExamEntity objects. getAttachments reads
 * the paging counters and walks the rows array, calling getAttachmentBean on each element to build
 * one row. The page is attached to the returned holder only when rows is a non-empty array. Both
 * static methods first let PatchProxy return a patched result instead. Missing keys never throw
 * here: optInt and optLong give 0, and optDouble gives NaN.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoursePackageDetailExamUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 解析JSON对象.
     * @param bean
     * @return CoursePackageDetailExamInnerEntity
     */
    public static CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity
    getAttachmentBean(JSONObject bean) {
        // The receiver is null because the method is static, which is why the true flag is passed
        // to PatchProxy.proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bean}, null, changeQuickRedirect, true, 20285, new Class[]{JSONObject.class}, CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity.class);
        if (result.isSupported) {
            return (CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity) result.result;
        } else {
            // Null input gives null, whereas getAttachments turns null input into an empty holder.
            if (bean == null) {
                return null;
            }

            CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity entity =
                    new CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity();
            // endTime and startTime go through optLong, so epoch milliseconds keep their full
            // range.
            entity.setEndTime(bean.optLong("endTime"));
            // Each time string comes from its own key, separate from the numeric endTime and
            // startTime, so one of a pair can be filled while the other is empty or 0.
            entity.setEndTimeStr(bean.optString("examEndTime"));
            entity.setStartTimeStr(bean.optString("examStartTime"));
            entity.setExamUrl(bean.optString("examUrl"));
            entity.setExerciseExamId(bean.optInt("exerciseExamId"));
            // The JSON key leftDay is stored through setWaitDays, and below, studentExamStatus is
            // stored through setStatusCode.
            entity.setWaitDays(bean.optInt("leftDay"));
            entity.setShowDetailUrl(bean.optString("showDetailUrl"));
            entity.setStartTime(bean.optLong("startTime"));
            entity.setStatusCode(bean.optString("studentExamStatus"));
            entity.setSubjectName(bean.optString("subjectName"));
            entity.setExamName(bean.optString("examName"));
            entity.setExamId(bean.optInt("examId"));
            entity.setSubjectId(bean.optInt("subjectId"));
            entity.setPaperIdSource(bean.optString("paperIdSource"));
            entity.setLeftTime(bean.optInt("leftTime"));
            entity.setPaperId(bean.optInt("paperId"));
            entity.setOrdDetailId(bean.optInt("ordDetailId"));
            entity.setQuestionAmount(bean.optInt("questionAmount"));
            // optDouble gives NaN for a missing or non-numeric score, and the cast keeps NaN; 92.0
            // becomes 92.0f.
            entity.setScore((float)bean.optDouble("score"));
            return entity;
        }
    }

    /**
     * 解析模拟考试列表.
     * @param o
     * @return
     * @throws JSONException
     */
    public static CoursePackageDetailExamEntity getAttachments(JSONObject o) throws JSONException {
        // A supported patch result replaces the whole parse.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, null, changeQuickRedirect, true, 20284, new Class[]{JSONObject.class}, CoursePackageDetailExamEntity.class);
        if (result.isSupported) {
            return (CoursePackageDetailExamEntity) result.result;
        } else {
            CoursePackageDetailExamEntity examEntity = new CoursePackageDetailExamEntity();
            // Null input still yields a non-null holder whose getMockExamList is null.
            if (o == null) {
                return examEntity;
            }

            CoursePackageDetailExamEntity.CoursePackageDetailMockExamList mockExamList =
                    new CoursePackageDetailExamEntity.CoursePackageDetailMockExamList();
            mockExamList.setPageNo(o.optInt("pageNo"));
            mockExamList.setPageSize(o.optInt("pageSize"));
            mockExamList.setTotal(o.optInt("total"));
            ArrayList<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.
                    CoursePackageDetailExamInnerEntity> examInnerList;
            // optJSONArray returns null when rows is absent or not an array. In that case, or when
            // the array is empty, the holder is returned without the page attached.
            JSONArray array = o.optJSONArray("rows");
            if(null == array || array.length()<=0) {
                return examEntity;
            } else {
                examInnerList = new ArrayList<>();
                int size = array.length();
                for(int i = 0; i < size; i ++) {
                    CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity
                            innerEntity = getAttachmentBean(array.getJSONObject(i));
                    examInnerList.add(innerEntity);
                }
                mockExamList.setCoursePackageDetailExamList(examInnerList);
                examEntity.setMockExamList(mockExamList);
            }
            return examEntity;
        }

    }
}
