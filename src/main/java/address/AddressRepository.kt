/*
 * Declares asynchronous save, load and delete of a goods address, each reporting its result
 * through a Callback2.
 */
package address

import com.zenvetia.core.greendao.entity.GoodsAddressEntity

interface AddressRepository {
    fun saveAddress(entity: GoodsAddressEntity, callback: Callback2<String>)
    fun loadAddress(callback: Callback2<GoodsAddressEntity>)
    fun deleteAddress(addressId: Int, callback: Callback2<Int>)
}//end AddressRepository
