/*
 * Declares what a screen must offer its presenter: loading state, a notice built from a PDF
 * address and extra text, chapter lists, platform start-up parameters, title, messages, quiz
 * papers with two context flags, and knowledge lists.
 */
package com.zenvetia.course.ui.video.newVideo;

import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.zalrerex.sdk.module.ChapterEntity;

import java.util.List;

public interface NewVideoView {

    void setLoading(boolean loading);

    void showNotice(String pdfUrl, String extra);

    void showChapters(List<ChapterEntity> list);

    void initPlatform(PlatformInitParam param);

    void showTitle(String title);

    void showMessage(String message);

    void showQuizzes(List<QuizzesPaperEntity> list, boolean isLivePlayGarage, boolean isRecordVideo);

    void showKnowledge(List<KnowledgeLisEntity> knowledgeLisEntityList);
}
