package com.zenvetia.app.ui.launching

import androidx.lifecycle.ViewModel

import com.zenvetia.app.api.AppApiService
import com.zenvetia.core.netretrofit.client.RetrofitCreator

class UserInfoCollectionModel : ViewModel() {
    /**
     * Lazy, so the Retrofit service is created on first use only.
     */
    private val apiService: AppApiService by lazy { RetrofitCreator.create(AppApiService::class.java) }
}
