package com.zenvetia.mall.ko

/**
 * Loads the open courses for the home block while the block is active.
 */
interface HomeKoPresenter {
    fun setActive(active: Boolean)

    fun detach()
}
