/*
 * Resolves one GatewayApi through ServiceLocator on first access to service, then reuses it.
 */
package service

import api.GatewayApi
import locator.ServiceLocator

object ServiceHolder {

    val service: GatewayApi
        get() = lazyService.value

    private val lazyService = lazy { resolveService() }

    fun resolveService(): GatewayApi {
        return ServiceLocator.create(GatewayApi::class.java)
    }
}
