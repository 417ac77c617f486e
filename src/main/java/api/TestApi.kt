/*
 * Declares plain Retrofit Call objects, not suspend functions, so each caller runs one with
 * execute or enqueue; every response parses into RespJsonObj.
 */
package api

import com.google.gson.JsonObject
import com.zenvetia.app.ui.setting.test.TestNetActivity
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The debug network screen's Retrofit calls: the same endpoints its builder requests reach, paths
 * relative to the creator's base URL.
 */
interface TestApi {
    /**
     * No path has a leading slash, so each resolves against the base URL's own path, not the host
     * root.
     */
    @POST("app/albumList")
    fun getUserAlbum(@Body data: JsonObject): Call<RespJsonObj>

    @POST("bit16/ko/sunland/app/knowLedgeBaseMajorList")
    fun getMajorList(@Body data: JsonObject): Call<RespJsonObj>

    @POST("bit16/ko/sunland/app/knowLedgeBaseCategoryList")
    fun getCategoryList(): Call<RespJsonObj>

    /**
     * A MultipartBody.Part carries its own field and file name, so the Part annotation takes none.
     */
    @Multipart
    @POST("app/uploadFile")
    fun uploadFile(@Part file: MultipartBody.Part): Call<RespJsonObj>

    @POST("mobile_uc/problem_back/problemBack.action")
    fun submitProblemBack(@Body data: JsonObject): Call<RespJsonObj>

    @FormUrlEncoded
    @POST("EhrResume/resume/queryAppIconInfo")
    fun queryAppIconInfo(@Field("stuId") stuId: Int): Call<RespJsonObj>

    /**
     * These four post to one path and differ only in the declared body type, from which Retrofit
     * picks the body converter.
     */
    @POST("operationSv/app/tabShowInfo")
    fun getTabShowInfoText(@Body data: JSONObject): Call<RespJsonObj>

    @POST("operationSv/app/tabShowInfo")
    fun getTabShowInfoJson(@Body data: JsonObject): Call<RespJsonObj>

    @POST("operationSv/app/tabShowInfo")
    fun getTabShowInfoBean(@Body data: TestNetActivity.TestReq): Call<RespJsonObj>

    @POST("operationSv/app/tabShowInfo")
    fun getTabShowInfoMap(@Body data: HashMap<String, Any>): Call<RespJsonObj>
}
