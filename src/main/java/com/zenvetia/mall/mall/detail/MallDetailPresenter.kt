/*
 * Loads a major's detail and a category's topic questions through two separate repository
 * requests, keeping each result in fields until both have arrived, then hands everything to the
 * view in one showMajorDetail call. load skips any request whose result is already held, so
 * calling it again after one request failed repeats only the missing one. detach clears the view,
 * so callbacks that finish later update the fields but touch no UI.
 */
package com.zenvetia.mall.mall.detail

import android.content.Context
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.mall.entity.ClassTypeEntity
import com.zenvetia.mall.entity.MajorEntity

class MallDetailPresenter(private val context: Context, view: MajorDetailView?) {

    private val repository = MajorRepository(context)

    private var view: MajorDetailView? = view

    /**
     * These fields are written by the two request callbacks and read by renderIfReady; null means
     * that result has not arrived yet.
     */
    private var majorEntity: MajorEntity? = null
    private var classTypes: List<ClassTypeEntity>? = null
    /**
     * Holds the question list at index 0 and the total count at index 1, as the casts in
     * renderIfReady expect.
     */
    private var data: Array<Any?>? = null

    fun detach() {
        view = null
    }

    /**
     * Both requests can run at once; neither waits for the other, and the view gets its data from
     * whichever callback finishes second.
     */
    fun load(majorId: Long, regionId: Long, categoryId: Long) {
        if (majorEntity == null) {
            loadMajorDetail(majorId, regionId, categoryId)
        }
        if (data == null) {
            loadTopicQuestions(categoryId)
        }
    }

    private fun loadMajorDetail(majorId: Long, regionId: Long, categoryId: Long) {
        // showLoading may be called twice when both requests start; hideLoading runs once on
        // success, or once per failing request.
        view?.showLoading()
        repository.loadMajorDetail(majorId, regionId, object : ResultCallback<MajorEntity>() {
            override fun onError(e: Exception) {
                view?.hideLoading()
                view?.onError(e.message)
            }

            override fun onSuccess(entity: MajorEntity) {
                majorEntity = entity
                // classTypes is set in the same callback as majorEntity, so both are set or both
                // are unset.
                classTypes = entity.itemList
                // The entity is changed before rendering, so the view always sees
                // ifHaveFreePackage as false and oldCategoryId as the category passed to load.
                entity.ifHaveFreePackage = false
                entity.oldCategoryId = categoryId
                renderIfReady()
            }
        })
    }

    private fun loadTopicQuestions(categoryId: Long) {
        view?.showLoading()
        repository.loadTopicQuestions(categoryId, object : ResultCallback<Array<Any?>>() {
            override fun onError(e: Exception) {
                view?.hideLoading()
                view?.onError(e.message)
            }

            override fun onSuccess(data: Array<Any?>) {
                this@MallDetailPresenter.data = data
                renderIfReady()
            }
        })
    }

    // The detail is shown only once both requests have delivered their results.
    private fun renderIfReady() {
        if (majorEntity != null && data != null && classTypes != null) {
            view?.hideLoading()
            // If the array does not hold a List at index 0 and an Int at index 1, these casts
            // throw.
            val questions = data?.get(0) as List<QuestionEntity>
            val count = data?.get(1) as Int
            view?.showMajorDetail(
                majorEntity!!,
                classTypes!!,
                questions,
                count
            )
        }
    }
}
