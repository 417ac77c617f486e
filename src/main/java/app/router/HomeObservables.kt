package app.router

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * The region the home screens have chosen, shared by the pages that ask for region-bound data.
 * The mall home sets [province]/[provinceId] (the exam region, also the course goods' region),
 * the home banner sets [currentCity]/[currentProvinceId] (where the user is); the other names
 * are the same values as their readers call them.
 */
object HomeObservables {
    @JvmField
    val province = ObservableField<String?>()

    @JvmField
    val provinceId = ObservableInt()

    @JvmField
    val currentCity = ObservableField<String?>()

    @JvmField
    val currentProvinceId = ObservableInt()

    @JvmField
    val stage = ObservableField<Int>()

    /** The region the goods pages order for: the home banner's, which every home style shows. */
    @JvmField
    val orderId: ObservableInt = currentProvinceId

    @JvmField
    val category: ObservableField<String?> = currentCity

    @JvmField
    val homeProvinceName: ObservableField<String?> = currentCity

    @JvmField
    val homeProvinceId: ObservableInt = currentProvinceId

    @JvmField
    val current: ObservableInt = currentProvinceId

    @JvmField
    val currentLocationId: ObservableInt = currentProvinceId
}
