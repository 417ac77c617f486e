/*
 * Declares selecting, clearing and removing-by-id operations on goods addresses.
 */
package address

import com.zenvetia.core.greendao.entity.GoodsAddressEntity

interface AddressActions {
    fun selectAddress(entity: GoodsAddressEntity)
    fun clearSelection()
    fun removeAt(id: Int)
}//end AddressActions
