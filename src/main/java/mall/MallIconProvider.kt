/*
 * Shared provider that maps a list position to one of five mall list drawables, cycling every five
 * positions. The single instance is built by InstanceHolder and reached through the lazy instance
 * property.
 */
package mall

import androidx.annotation.DrawableRes
import app.res3.DrawableIds

class MallIconProvider private constructor() {
    private val resourceIds = ArrayList<Int>()

    init {
        resourceIds.add(DrawableIds.mall_list_1)
        resourceIds.add(DrawableIds.mall_list_2)
        resourceIds.add(DrawableIds.mall_list_3)
        resourceIds.add(DrawableIds.mall_list_4)
        resourceIds.add(DrawableIds.mall_list_5)
    }

    @DrawableRes
    fun getDrawableResForPosition(position: Int): Int {
        // Positions wrap: position 7 gives index 2, mall_list_3. A negative position gives a
        // negative remainder and throws an index error.
        return resourceIds[position % 5]
    }


    companion object {
        object InstanceHolder {
            private val instance: MallIconProvider =  MallIconProvider()

            fun getInstance(): MallIconProvider {
                return instance
            }
        }
        private val lazyInstance: Lazy<MallIconProvider> = lazy {
            return@lazy  InstanceHolder.getInstance()
        }
        val instance: MallIconProvider
            get() = lazyInstance.value
    }
}
