/*
 * Serves as a question page with no content of its own. It overrides no view creation, adds
 * nothing after the base onActivityCreated call, and ignores the score passed to displayScore. It
 * counts as answerable only once an entity is loaded and the entity's sequence matches
 * questionIndex. Like SingleChoiceWorkFragment, it empties its view map whenever the view is
 * destroyed.
 */
package com.zenvetia.course.questionbank.questionfragments

import com.zenvetia.course.questionbank.entity
import com.zenvetia.course.questionbank.entityLoaded
import com.zenvetia.course.questionbank.questionIndex
import android.os.Bundle
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.course.questionbank.BaseWorkFragment
import java.util.LinkedHashMap

class SpaceFragment : BaseWorkFragment() {
    override fun isAnswerable(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23617, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Checks entityLoaded first, so an unloaded fragment returns false instead of reading
        // entity.
        if (!entityLoaded) return false
        return entity.sequence == questionIndex
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 23615, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        if (entityLoaded) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23618, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        cachedViews.clear()
    }

    /**
     * Emptied by clearViews on every onDestroyView; Kotlin allows it to be declared after the
     * methods that use it.
     */
    var cachedViews: MutableMap<Int?, View> = LinkedHashMap()

    override fun displayScore(score: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(score), this, changeQuickRedirect, false, 23616, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
