package com.zenvetia.bbs;

import android.content.Context;

import com.zenvetia.core.greendao.entity.LessonMockAndTikuEntity;
import com.zenvetia.core.greendao.entity.MockOrTikuEntity;
import com.zenvetia.core.greendao.entity.MockOrTikuParamEntity;
import com.zenvetia.core.utils.MockExamNavigator;

import router.AppRouter;

/** Opens what a card of the paid-course home page's today-task list stands for: a mock exam or a lesson. */
public class TaskCardNavigator {

    /** The card's mock exam, by its status, as the learn tab's mock cards open theirs. */
    public static void openMockExam(LessonMockAndTikuEntity item, Context context) {
        MockOrTikuParamEntity params = new MockOrTikuParamEntity();
        params.setOrdDetailId((long) item.getOrdDetailId());
        params.setMockExamId(item.getMockExamId());
        params.setMockExamName(item.getMockExamName());
        params.setStartTime(item.getStartTime());
        params.setEndTime(item.getEndTime());
        params.setExerciseExamId(item.getExerciseExamId());
        params.setExercisePaperId(item.getExercisePaperId());
        params.setStatusCode(item.getStatusCode());
        params.setPaperIdSource(item.getPaperIdSource());
        params.setRecordId(item.getRecordId());
        params.setExerciseRecordId(item.getExerciseRecordId());
        params.setScore(item.getScore());
        params.setWaitDays(item.getWaitDays());
        params.setExamUrl(item.getExamUrl());
        params.setShowDetailUrl(item.getShowDetailUrl());
        params.setExpired(item.getIsExpired());
        MockOrTikuEntity entity = new MockOrTikuEntity();
        entity.setParams(params);
        MockExamNavigator.INSTANCE.handleMockStatus(entity, context);
    }

    /** The card's lesson: the live room before and during class (on-show id), the replay after it (webcast id). */
    public static void openLesson(LessonMockAndTikuEntity item) {
        String playStatus = item.getCourseLiveStatus() == 3 ? "POINT" : "ONLIVE";
        String liveId = "ONLIVE".equals(playStatus) ? item.getCourseOnShowId() : item.getPlayWebcastId();
        AppRouter.openLiveCourseWithIds(liveId, item.getTeachUnitName(), item.getId(), item.getQuizzesGroupId(), false,
                item.getIsTraining(), item.getCourseLiveStatus(), -1, item.getPackageName(), item.getAttendClassDate(),
                playStatus, false, item.getLiveProvider(), item.getIsAttend() == 1, item.getAttendClassTeacher(),
                item.getType());
    }
}
