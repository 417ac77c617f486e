/*
 * Suspending Retrofit POST that sends a QuestionBankNavigationParam body and returns navigation
 * beans in a question bank response, so it must be called from a coroutine.
 */
package api

import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.core.netretrofit.bean.BaseQuestionBankResponse
import com.zenvetia.core.param.QuestionBankNavigationParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 题库导航请求接口
 */
interface QuestionBankNavigationApi {

    @POST("navigation/v1/index")
    suspend fun loadNavigation(
        @Body param: QuestionBankNavigationParam,
    ): BaseQuestionBankResponse<List<QuestionBankNavigationBean>>

}
