/*
 * Fetches the current student's mistake and collection classification data over HTTP and pushes
 * the result into the MistakeCollectionView it was built with. Each of the three load methods
 * builds a JSON request against the question-bank page URL. Every request includes a studentId,
 * which is read from UserPrefs using the view's context. The parsed body goes to an anonymous
 * JavaBeanCallback. A non-empty result calls hideLoading7 before the matching show method, and a
 * null or empty result calls showEmptyView. A request error calls showError after the base
 * callback's own onError has run. The presenter keeps no state of its own, so each call just
 * issues a fresh request.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.MistakeClassifyBySubject
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseBySubjectWrapper
import app.net.callback.JavaBeanCallback
import http.Http
import java.util.ArrayList
import okhttp3.Call

class MistakeCollectionPresenterImpl(val view: MistakeCollectionView) : MistakeCollectionPresenter {

    /**
     * Loads the student's packages and shows them as a team list; unlike the two term loaders it
     * calls showTeamList, not showClassifyList.
     */
    override fun loadAllPackages() {
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/common/queryStuAllPackages")
                .addIntParam("studentId", UserPrefs.getUserId(view.getContext()))
                .build()
                .execute(object : JavaBeanCallback<List<MistakeClassifyByTeam>>() {
                    override fun onResponse(list: List<MistakeClassifyByTeam>?, id: Int) {
                        if (list != null && !list.isEmpty()) {
                            // 班级列表
                            view.hideLoading7()
                            view.showTeamList(list)
                        } else {
                            view.showEmptyView()
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        view.showError()
                    }
                })
    }

    /**
     * type is sent as-is alongside studentId, and the returned teams go to showClassifyList, which
     * accepts them as MistakeCourseUIInterface items.
     */
    override fun loadCurrentTermSubjects(type: String) {
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/questionCollection/getQuestionCollectionCurrentTermSubject")
                .addParam("type", type)
                .addIntParam("studentId", UserPrefs.getUserId(view.getContext()))
                .build()
                .execute(object : JavaBeanCallback<List<MistakeClassifyByTeam>>() {
                    override fun onResponse(list: List<MistakeClassifyByTeam>?, id: Int) {
                        if (list != null && !list.isEmpty()) {
                            // 班级列表
                            view.hideLoading7()
                            view.showClassifyList(list)
                        } else {
                            view.showEmptyView()
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        view.showError()
                    }
                })
    }

    /**
     * Unlike the other loaders the response body is a wrapper, and its termList is filtered before
     * display.
     */
    override fun loadAllTermSubjects(type: String, ordDetailId: Int) {
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/questionCollection/getQuestionCollectionAllTermSubject")
                .addParam("type", type)
                .addIntParam("ordDetailId", ordDetailId)
                .addIntParam("studentId", UserPrefs.getUserId(view.getContext()))
                .build()
                .execute(object : JavaBeanCallback<MistakeCourseBySubjectWrapper>() {
                    override fun onResponse(wrapper: MistakeCourseBySubjectWrapper?, id: Int) {
                        // Only a null wrapper or a null termList leads to showEmptyView; if every
                        // term is filtered out below, an empty list is still passed to
                        // showClassifyList.
                        if (wrapper?.termList != null) {
                            view.hideLoading7()
                            val result = ArrayList<MistakeClassifyBySubject>()
                            for (subject in wrapper.termList!!){
                                // Keeps a term only when getSubjectListSize() is above zero, e.g.
                                // terms with sizes 3, 0 and 1 yield a list of the first and third.
                                if (subject.getSubjectListSize() > 0) result.add(subject)
                            }
                            view.showClassifyList(result)
                        } else {
                            view.showEmptyView()
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        view.showError()
                    }
                })
    }

}
