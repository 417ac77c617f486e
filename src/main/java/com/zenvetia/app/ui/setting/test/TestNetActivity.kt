/*
 * Builds a screen with one button that, on each click, sends a set of test requests. Each request
 * method sends the same parameters twice: once through a builder from Http or
 * RequestBuilderFactory run with execute(null), then through a Retrofit TestApi service enqueued
 * with the shared callback field. TestApi services come from ServiceLocator, except the
 * problem-back call, which uses GoldServiceCreator. The only state is the view binding, set in
 * onCreate, and the callback, fixed at construction.
 */
package com.zenvetia.app.ui.setting.test

import android.os.Build
import android.os.Bundle
import android.os.Environment
import com.google.gson.JsonObject
import com.zenvetia.app.databinding.ActivityTestNetBinding
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.UserPrefs
import app.http.BodyRequest
import app.http.RequestBuilderFactory
import app.network.MimeTypes
import http.Http
import app.network.GoldServiceCreator
import locator.ServiceLocator
import api.TestApi
import java.io.File
import java.util.HashMap
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Callback

class TestNetActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTestNetBinding

    /**
     * Fetches the current user's album list under parent id 200; only the builder request is tied
     * to this activity through bindContext.
     */
    private fun requestUserAlbum() {
        Http.newJsonBuilder()
            .url(ApiUrls.ALBUM_LIST_URL)
            .addParam("userId", UserPrefs.getUserId(this@TestNetActivity))
            .addIntParam("albumParentId", 200)
            .addHeader("origin", "req")
            .bindContext(this@TestNetActivity)
            .build()
            .execute(null)


        // retrofit request
        val data = JsonObject()
        // The Retrofit body repeats the builder parameters, userId and albumParentId 200, as Gson
        // properties.
        data.addProperty("userId", UserPrefs.getUserId(this@TestNetActivity))
        data.addProperty("albumParentId", 200)
        ServiceLocator.create(TestApi::class.java).getUserAlbum(data).enqueue(callback)
    }

    /**
     * Requests the major list for categoryId 298 and locationId 4, with the builder sending a
     * multipart form body plus the channel app id.
     */
    private fun requestMajorList() {
        // form request
        RequestBuilderFactory
            .formBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/bit16/ko/sunland/app/knowLedgeBaseMajorList")
            .putIntParam("categoryId", 298)
            .putIntParam("locationId", 4)
            .addHeader("origin", "req")
            .withChannelAppId()
            .setBodyType(BodyRequest.BodyType.MultipartFormType)
            .buildWithData()
            .execute(null)

        // retrofit request
        val data = JsonObject()
        data.addProperty("categoryId", 298)
        data.addProperty("locationId", 4)
        ServiceLocator.create(TestApi::class.java).getMajorList(data).enqueue(callback)
    }

    /**
     * Sends no parameters of its own: the builder adds only the channel app id, and the Retrofit
     * method takes no arguments.
     */
    private fun requestCategoryList() {
        RequestBuilderFactory
            .formBuilder()
            .setUrl(NetEnv.getApiUrl() + "/bit16/ko/sunland/app/knowLedgeBaseCategoryList")
            .withChannelAppId()
            .buildWithData()
            .execute(null)

        // retrofit request
        ServiceLocator.create(TestApi::class.java).getCategoryList().enqueue(callback)
    }

    /**
     * Uploads 001.jpg from the app's external pictures directory, returning before either request
     * if the file is missing; each builder timeout is 1000L * 300 = 300000.
     */
    private fun uploadFile() {
        val uploadFileName = "001.jpg"
        // If getExternalFilesDir returns null, the File constructor treats the name as a relative
        // path, so the check then looks for 001.jpg relative to the working directory.
        val uploadFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), uploadFileName)
        if(!uploadFile.exists()) {
            return
        }

        // file upload request
        Http.newFileBuilder()
                .post()
                .url(ApiUrls.UPLOAD_FILE_URL)
                .addFile("data", uploadFileName, uploadFile)
                .build()
                .connTimeOut(1000L * 300)
                .readTimeOut(1000L * 300)
                .writeTimeOut(1000L * 300)
                .execute(null)


        // retrofit request
        val mediaType = MimeTypes.getMimeType(uploadFileName).toMediaTypeOrNull()
        // The media type comes from the file name; toMediaTypeOrNull yields null for an unparsable
        // string, and the body is then built without a content type.
        val requestBody = RequestBody.create(mediaType, uploadFile)
        ServiceLocator.create(TestApi::class.java).uploadFile(MultipartBody.Part.createFormData("data", uploadFileName, requestBody)).enqueue(callback)
    }

    /**
     * Sends a problem-back report with businessType "3" and businessId -30; only the builder
     * request carries devices, osVersion and appVersion.
     */
    private fun submitProblemBack() {
        Http.newJsonBuilder()
                .url("mobile_uc/problem_back/problemBack.action")
                .addParam("userId", UserPrefs.getUserId(this@TestNetActivity))
                .addParam("businessType", "3")
                .addIntParam("businessId", -30)
                .addParam("devices", Build.MANUFACTURER + " " + Build.MODEL)
                .addParam("osVersion", "android-" + Build.VERSION.SDK_INT)
                .addParam("appVersion", AppUtils2.getAppVersion(this@TestNetActivity))
                .addParam("describe", "for test")
                .addParam("problemCategory", "")
                .addParam("fileName", "")
                .addParam("fileUrl", "")
                .addParam("fileNames", "")
                .addParam("isAutoUpload", "1")
                .addHeader("origin", "req")
                .build()
                .execute(null)

        // retrofit request
        val data = JsonObject()
        data.addProperty("userId", UserPrefs.getUserId(this@TestNetActivity))
        data.addProperty("businessType", "3")
        data.addProperty("businessId", -30)
        data.addProperty("describe", "for test")
        data.addProperty("problemCategory", "")
        data.addProperty("fileName", "")
        data.addProperty("fileUrl", "")
        data.addProperty("fileNames", "")
        data.addProperty("isAutoUpload", "1")
        // Goes through GoldServiceCreator, unlike the other Retrofit calls here, which use
        // ServiceLocator.
        GoldServiceCreator.create(TestApi::class.java).submitProblemBack(data).enqueue(callback)
    }

    /**
     * Queries app icon info with the string user id as stuId; the Retrofit method takes the id as
     * a plain argument rather than a body.
     */
    private fun queryAppIconInfo() {
        RequestBuilderFactory
            .formBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/EhrResume/resume/queryAppIconInfo")
            .putValue("stuId", UserPrefs.getUserId(this@TestNetActivity))
            .withChannelAppId()
            .setBodyType(BodyRequest.BodyType.CommonType)
            .markUnsafe()
            .build()
            .execute(null)
        // retrofit request
        ServiceLocator.create(TestApi::class.java)
            .queryAppIconInfo(UserPrefs.getUserId(this@TestNetActivity))
            .enqueue(callback)
    }

    /**
     * Requests tab show info with the integer user id and a text body; its origin header is
     * "true", where three other requests use "req".
     */
    private fun requestTabShowInfo() {
        RequestBuilderFactory
            .formBuilder()
            .setUrl(NetEnv.getApiUrl() + "/operationSv/app/tabShowInfo")
            .putIntParam("stuId", UserPrefs.getUserIntId(this@TestNetActivity))
            .withChannelAppId()
            .addHeader("origin", "true")
            .markUnsafe()
            .setBodyType(BodyRequest.BodyType.TextBodyType)
            .build()
            .execute(null)

        // retrofit request, sending the same body in several forms
        val jsonDataText = JSONObject()
        // The same stuId goes out four ways: this org.json JSONObject, then a Gson JsonObject, the
        // TestReq data class and a HashMap.
        jsonDataText.put("stuId", UserPrefs.getUserIntId(this@TestNetActivity))
        ServiceLocator.create(TestApi::class.java).getTabShowInfoText(jsonDataText).enqueue(callback)

        val body = JsonObject()
        body.addProperty("stuId", UserPrefs.getUserIntId(this))
        ServiceLocator.create(TestApi::class.java).getTabShowInfoJson(body).enqueue(callback)

        ServiceLocator.create(TestApi::class.java).getTabShowInfoBean(TestReq(UserPrefs.getUserIntId(this))).enqueue(callback)
        val req = HashMap<String, Any>()
        req["stuId"] = UserPrefs.getUserIntId(this)
        ServiceLocator.create(TestApi::class.java).getTabShowInfoMap(req).enqueue(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityTestNetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // fire every test request
        binding.testNetButton.setOnClickListener {
            // A click sends 17 requests when 001.jpg exists, two per method except five from
            // requestTabShowInfo; uploadFile runs last, so a missing file drops only its two,
            // leaving 15.
            requestCategoryList()
            requestTabShowInfo()
            queryAppIconInfo()
            requestMajorList()
            requestUserAlbum()
            submitProblemBack()
            uploadFile()
        }
    }

    /**
     * One ResponseCallback is shared by every Retrofit call; as a property initializer it is
     * created at construction, before onCreate attaches the click listener.
     */
    private val callback: Callback<RespJsonObj> = ResponseCallback()

    /**
     * Carries stuId for the bean form of the tab show info request.
     */
    data class TestReq(val stuId: Int)


}
