/*
 * Supplies a title chosen at random from a fixed list of prompt strings on every call, and no
 * icon; a Robust patch proxy can take over the title lookup.
 */
package com.zenvetia.bbs.homefragment

import android.graphics.drawable.Drawable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.ui.TitleIconProvider
import java.util.Random

/**
 * 随机显示
 */
class RandomDescriptionProvider : TitleIconProvider {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    private val descriptions: ArrayList<String> = arrayListOf("我预算5-7万选什么学校好？", "100032人已完成择校(注：每有一人进入首页+1)", "简单好考的院校有哪些?", "在职研究生最新报考政策是什么？", "我准备考公，该选哪个学校？", "我要积分落户，什么学校性价比最高？", "我要积分落户，什么学校性价比最高？", "一般要学习多久才能拿毕业证？", "在职研究生是拿双证吗？", "同等学力适合我吗?")


    override fun getTitle(): CharSequence {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9874, arrayOf<Class<*>>(), CharSequence::class.java)
        if (result.isSupported) return result.result as CharSequence
        // nextInt(100) gives 0 to 99, and the modulo maps it onto the ten entries; for example, 57
        // picks index 7. Because 100 is a multiple of ten, each slot is equally likely.
        val random = Random().nextInt(100)
        return descriptions[random % descriptions.size]
    }
    override fun getIcon(): Drawable? {
        return null
    }
}
