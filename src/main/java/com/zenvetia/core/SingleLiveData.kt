/*
 * MutableLiveData that delivers each setValue at most once. setValue raises a shared pending flag,
 * and observe wraps every observer so it forwards a value only if it can clear that flag. Because
 * a single AtomicBoolean serves the whole instance, when several observers are attached only the
 * first one dispatched receives each value.
 */
package com.zenvetia.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只会发送一次数据的livedata
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Starts false, so an observer attaching later does not receive a value that has already been
     * consumed.
     */
    private val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf(owner, observer),
                this,
                changeQuickRedirect,
                false,
                12997,
                arrayOf<Class<*>>(LifecycleOwner::class.java, Observer::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.observe(owner) { t ->
            if (com.meituan.robust.PatchProxy.proxy(
                    arrayOf<Any?>(this, observer, t),
                    null,
                    changeQuickRedirect,
                    true,
                    12999,
                    arrayOf<Class<*>>(SingleLiveData::class.java, Observer::class.java, Object::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@observe
            }
            // Example: setValue(a) sets the flag to true. The first wrapper swaps it to false and
            // delivers a; a second wrapper then sees false and delivers nothing.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any?>(value),
                this,
                changeQuickRedirect,
                false,
                12998,
                arrayOf<Class<*>>(Object::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The flag must be raised before super.setValue, because super dispatches to active
        // observers within that call; raising it afterwards would make the wrappers see false.
        pending.set(true)
        super.setValue(value)
    }

}
