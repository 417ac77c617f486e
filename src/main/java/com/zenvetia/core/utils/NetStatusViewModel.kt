/*
 * Turns system connectivity callbacks into a LiveData stream of NetworkType values. The init block
 * registers one NetworkCallbackImpl with ConnectivityManager, and onCleared unregisters that same
 * instance, so the callback lives as long as the view model. Each callback method maps its event
 * to a type and sends it through postIfChanged. That method remembers the last value posted to
 * each LiveData and drops repeats before posting.
 */
package com.zenvetia.core.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.WeakHashMap

/**
 * 监听系统网络状态 对应枚举类型：NetworkType
 * 获取方式： NetStatusViewModel.getStatus().observe(this, ) {//..}
 * @see NetworkType
 * @see getStatus
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
class NetStatusViewModel(application: Application) : AndroidViewModel(application) {

    private val stateLiveData = MutableLiveData<NetworkType>()
    /**
     * Keyed by the LiveData being posted to. Weak keys let an entry go once that LiveData is no
     * longer referenced, and every access synchronizes on the map itself.
     */
    private val lastPosted = WeakHashMap<MutableLiveData<*>, Any?>()
    private val connectivityManager : ConnectivityManager
    private val networkCallback : NetworkCallbackImpl

    init {
        connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkCallback = NetworkCallbackImpl()
        val builder = NetworkRequest.Builder()
        // From API 24 the callback follows the system default network. Older versions register
        // with a request built from an unmodified builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }
    }

    fun getStatus(): LiveData<NetworkType> {
        return stateLiveData
    }

    fun<T> MutableLiveData<T>.postIfChanged(t: T) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, t), this@NetStatusViewModel, changeQuickRedirect, false, 17288,
                arrayOf<Class<*>>(MutableLiveData::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // Skips the post when the last posted value already equals t, so observers are not notified
        // twice with the same type.
        synchronized(lastPosted) {
            // Compares against the recorded post rather than value alone, because postValue
            // delivers later on the main thread and value may still hold the older type. With no
            // record yet, value is used, so the first post goes through unless t equals it. For
            // example, posting AUTO, then WIFI, then WIFI posts only the first two.
            if ((if (lastPosted.containsKey(this)) lastPosted[this] else value) == t) return
            lastPosted[this] = t
        }
        // postValue may be called from any thread, so the connectivity callbacks can call this
        // directly.
        postValue(t)
    }

    public override fun onCleared() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 17287,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onCleared()
        // Passes the same instance that init registered, which unregisterNetworkCallback needs in
        // order to find the registration.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    internal inner class NetworkCallbackImpl: ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (PatchProxy.proxy(arrayOf<Any?>(network), this, changeQuickRedirect, false, 17289,
                    arrayOf<Class<*>>(Network::class.java), Void.TYPE).isSupported) {
                return
            }
            super.onAvailable(network)
            "网络连接了 $network"
            // onAvailable reports only AUTO; the concrete WIFI or MOBILE type comes from
            // onCapabilitiesChanged.
            stateLiveData.postIfChanged(NetworkType.AUTO)
        }

        override fun onLost(network: Network) {
            if (PatchProxy.proxy(arrayOf<Any?>(network), this, changeQuickRedirect, false, 17290,
                    arrayOf<Class<*>>(Network::class.java), Void.TYPE).isSupported) {
                return
            }
            super.onLost(network)
            "网络断开了 $network"
            stateLiveData.postIfChanged(NetworkType.NONE)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            if (PatchProxy.proxy(arrayOf<Any?>(network, networkCapabilities), this, changeQuickRedirect, false, 17291,
                    arrayOf<Class<*>>(Network::class.java, NetworkCapabilities::class.java), Void.TYPE).isSupported) {
                return
            }
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Capability updates without NET_CAPABILITY_VALIDATED post nothing, so a network that
            // is up but not validated keeps whatever type was posted last.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    "wifi网络已连接 $network"
                    stateLiveData.postIfChanged(NetworkType.WIFI)
                } else { /* 移动网络 */
                    "移动网络已连接 $network"
                    stateLiveData.postIfChanged(NetworkType.MOBILE)
                }
            }
        }
    }

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
