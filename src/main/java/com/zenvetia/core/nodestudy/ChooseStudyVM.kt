/*
 * Holds the state for a screen that lists the study nodes of one teaching unit and exposes it as
 * LiveData. Both load methods send the same paged request with the unit id, the stored user id,
 * the page number and the page size, then parse the JSON body into ChooseStudyEntity.
 * loadStudyEntity keeps the whole entity, publishes a mastered/total progress string, marks the
 * data loaded and advances pageIndex. loadFirstNode publishes only the first node and the
 * progress. Both callbacks clear the shared loading flag, which this class never sets to true.
 * Most accessors first give an installed Robust patch the chance to supply the result.
 */
package com.zenvetia.core.nodestudy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import app.net.callback.JSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

class ChooseStudyVM(context: Application) : AndroidViewModel(context) {
    /**
     * Supplies the user id for requests and serves as the request context.
     */
    private var application = context

    private val indexLiveData = MutableLiveData<Int>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val sizeLiveData = MutableLiveData<Int>()
    private val loadedLiveData = MutableLiveData<Boolean>()
    /**
     * Text in the form masterCount/nodeCount; for example, 3 mastered out of 10 nodes gives
     * "3/10".
     */
    private val progressLiveData = MutableLiveData<String>()
    /**
     * Set only by loadFirstNode, to element 0 of the returned list.
     */
    private val firstNodeLiveData = MutableLiveData<NodeEntity>()

    fun getIndexLiveData(): MutableLiveData<Int> {
        // If a patch in changeQuickRedirect reports isSupported, its result is returned in place
        // of the field; the other patchable accessors follow the same pattern.
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14714, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<Int>
        }
        return indexLiveData
    }

    /**
     * Reading it through getStudyEntity before setStudyEntity or a successful loadStudyEntity
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var studyEntity: ChooseStudyEntity
    /**
     * Cleared on error and on success, but a response that parses to null leaves it unchanged.
     */
    var loading = false
    /**
     * Starts at 1 and grows by one after each successful loadStudyEntity; the request itself uses
     * the pageNo argument, not this field.
     */
    private var pageIndex = 1

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14715, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<Boolean>
        }
        return loadingLiveData
    }

    fun getSizeLiveData(): MutableLiveData<Int> {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14716, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<Int>
        }
        return sizeLiveData
    }

    fun getLoadedLiveData(): MutableLiveData<Boolean> {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14717, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<Boolean>
        }
        return loadedLiveData
    }

    fun getProgressLiveData(): MutableLiveData<String> {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14718, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<String>
        }
        return progressLiveData
    }

    fun getStudyEntity(): ChooseStudyEntity {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14719, arrayOfNulls<Class<*>>(0), ChooseStudyEntity::class.java)
        if (result.isSupported) {
            return result.result as ChooseStudyEntity
        }
        return studyEntity
    }

    fun setStudyEntity(studyEntity: ChooseStudyEntity) {
        if (PatchProxy.proxy(arrayOf<Any?>(studyEntity), this, changeQuickRedirect, false, 14720, arrayOf<Class<*>?>(ChooseStudyEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        // The qualified this separates the property from the parameter of the same name.
        this@ChooseStudyVM.studyEntity = studyEntity
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun getFirstNodeLiveData(): MutableLiveData<NodeEntity> {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14721, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<NodeEntity>
        }
        return firstNodeLiveData
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A caller that passes getPageIndex() as pageNo gets paging: with pageIndex at 1, page 1 is
     * fetched, and after success the next call asks for page 2.
     */
    fun loadStudyEntity(ttc: Int, pageNo: Int, pageSize: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(ttc, pageNo, pageSize), this, changeQuickRedirect, false, 14722, arrayOf<Class<*>?>(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        Http.newJsonBuilder()
                .url("${HttpUrls.vreUrl}/app/getNodeVideoList")
                .addParam("teachUnitId", ttc)
                .addParam("studentId", UserPrefs.getUserId(application))
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .context(application)
                .build()
                .execute(object : JSONObjectCallback() {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(call, e, id), this, changeQuickRedirect, false, 14727, arrayOf<Class<*>?>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        super.onError(call, e, id)
                        // On failure only loading changes, so the loaded, progress and stored
                        // entity values keep whatever the last success set.
                        loading = false
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(response, id), this, changeQuickRedirect, false, 14726, arrayOf<Class<*>?>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        // A null response passes a null string to jsonToBean, and the block below
                        // runs only when the parse yields an object.
                        val studyEntity = JsonUtils.jsonToBean(response?.toString(),
                                ChooseStudyEntity::class.java)
                        if (null != studyEntity) {
                            // Going through the setter keeps this path open to a patch on
                            // setStudyEntity.
                            setStudyEntity(studyEntity)
                            getProgressLiveData().value = "${studyEntity.masterCount}/${studyEntity.nodeCount}"
                            // Set to true on every success, including later pages, so observers
                            // see a new value each time.
                            getLoadedLiveData().value = true
                            loading = false
                            // Next request asks for the following page
                            pageIndex++
                        }
                    }
                })

    }

    /**
     * Uses the same request as loadStudyEntity but stores no entity and leaves pageIndex and the
     * loaded flag untouched.
     */
    fun loadFirstNode(ttc: Int, pageNo: Int, pageSize: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(ttc, pageNo, pageSize), this, changeQuickRedirect, false, 14723, arrayOf<Class<*>?>(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        Http.newJsonBuilder()
                .url("${HttpUrls.vreUrl}/app/getNodeVideoList")
                .addParam("teachUnitId", ttc)
                .addParam("studentId", UserPrefs.getUserId(application))
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .context(application)
                .build()
                .execute(object : JSONObjectCallback() {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(call, e, id), this, changeQuickRedirect, false, 14731, arrayOf<Class<*>?>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        super.onError(call, e, id)
                        // As in loadStudyEntity, an error only clears loading.
                        loading = false
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(response, id), this, changeQuickRedirect, false, 14730, arrayOf<Class<*>?>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        val studyEntity = JsonUtils.jsonToBean(response?.toString(),
                                ChooseStudyEntity::class.java)
                        if (null != studyEntity) {
                            studyEntity.knowledgeNodeList.run {
                                // The run block is inline, so this return leaves onResponse
                                // itself; with a null or empty list, no first node or progress is
                                // posted and loading stays as it was.
                                if (this == null || isEmpty()) return
                                // Only the first node of the requested page is published; the rest
                                // of the list is dropped.
                                getFirstNodeLiveData().value = this[0]
                                getProgressLiveData().value = "${studyEntity.masterCount}/${studyEntity.nodeCount}"
                                loading = false
                            }

                        }
                    }
                })

    }


}
