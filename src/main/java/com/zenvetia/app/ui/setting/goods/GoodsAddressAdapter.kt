/*
 * Fills a two-level address picker list: at level 0 it shows the cities of the entity's province,
 * and at level 1 it shows every province, with a mark on the row whose id matches the entity's
 * current selection. RecyclerView calls getItemCount, onCreateViewHolder and onBindViewHolder.
 * onBindViewHolder sends each row to the city or province binder by level. A tap on a row reports
 * the level, id and name to the registered listener. Every method except setLevel first asks
 * PatchProxy whether to return its result instead of running its own body.
 */
package com.zenvetia.app.ui.setting.goods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemGoodsAddressBinding
import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.utils.AddressData

/**
 * level picks the list: 0 for cities, 1 for provinces, and any other value gives an empty list.
 * entity supplies the ids that decide which row is marked.
 */
class GoodsAddressAdapter(
    private val context: Context,
    private var level: Int,
    private var entity: GoodsAddressEntity
) : RecyclerView.Adapter<GoodsAddressAdapter.ViewHolder>() {

    // Each row holds the city name at index 0 and the city id at index 1.
    private lateinit var cities: Array<Array<Any>>

    /**
     * Stays null until setListener is called, so taps before then do nothing.
     */
    private var listener: OnAddressSelectedListener? = null

    init {
        if (level == 0) {
            // Only a level-0 adapter loads cities here, and the !! throws if the entity's
            // provinceId has no entry. An adapter built at another level and later switched to
            // level 0 needs setCities before any row is bound.
            setCities(AddressData.citiesByProvince[entity.provinceId]!!)
        }
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            6250,
            arrayOfNulls<Class<*>>(0),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        }
        var itemCount = 0
        when (level) {
            // The city count comes from the map for entity.provinceId, not from the cities array.
            // An array passed to setCities must have the same length, or binding indexes past its
            // end or leaves rows unshown.
            0 -> AddressData.citiesByProvince[entity.provinceId]?.run {
                itemCount = this.size
            }
            // Province rows index provinceNames and provinceIds in parallel, so the two lists must
            // line up.
            1 -> itemCount = AddressData.provinceNames.size
            else -> {
            }
        }
        return itemCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, position),
                this,
                changeQuickRedirect,
                false,
                6251,
                arrayOf<Class<*>>(ViewHolder::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        when (level) {
            0 -> bindCityItem(holder, position)
            1 -> bindProvinceItem(holder, position)
            else -> {
            }
        }
    }

    private fun bindCityItem(holder: ViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, position),
                this,
                changeQuickRedirect,
                false,
                6252,
                arrayOf<Class<*>>(ViewHolder::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Reads through getCities so the PatchProxy check applies. It throws if cities was never
        // set.
        val city = getCities()[position]
        val cityName = city[0] as String
        holder.nameView.text = cityName

        val cityId = city[1] as Int
        // For example, with a row of ("name", 12) and entity.cityId 12, the mark shows. Every
        // other row hides it with GONE, so a reused holder never keeps a stale mark.
        if (cityId == entity.cityId) {
            holder.markView.visibility = View.VISIBLE
        } else {
            holder.markView.visibility = View.GONE
        }
        holder.wholeLayout.setOnClickListener {
            // This check passes null as the receiver with the static flag set, and hands over the
            // adapter itself with the captured id, name and view.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, cityId, cityName, it),
                    null,
                    changeQuickRedirect,
                    true,
                    6254,
                    arrayOf<Class<*>>(
                        GoodsAddressAdapter::class.java,
                        Integer.TYPE,
                        String::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            // level is read when the tap happens, not when the row was bound. After setLevel
            // without a rebind, the tap reports the new level with the old row's id.
            listener?.onAddressSelected(level, cityId, cityName)
        }
    }

    private fun bindProvinceItem(holder: ViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, position),
                this,
                changeQuickRedirect,
                false,
                6253,
                arrayOf<Class<*>>(ViewHolder::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val provinceName = AddressData.provinceNames[position]
        holder.nameView.text = provinceName

        val provinceId = AddressData.provinceIds[position]
        // A match is tested against entity.provinceId as it stands when the row is bound.
        if (provinceId == entity.provinceId) {
            holder.markView.visibility = View.VISIBLE
        } else {
            holder.markView.visibility = View.GONE
        }
        holder.wholeLayout.setOnClickListener {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, provinceId, provinceName, it),
                    null,
                    changeQuickRedirect,
                    true,
                    6255,
                    arrayOf<Class<*>>(
                        GoodsAddressAdapter::class.java,
                        Integer.TYPE,
                        String::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            listener?.onAddressSelected(level, provinceId, provinceName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            6249,
            arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE),
            ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as ViewHolder
        }
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the layout params of the item root apply.
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_goods_address,
                parent,
                false
            )
        )
    }

    fun setListener(listener: OnAddressSelectedListener) {
        if (PatchProxy.proxy(
                arrayOf<Any>(listener),
                this,
                changeQuickRedirect,
                false,
                6248,
                arrayOf<Class<*>>(OnAddressSelectedListener::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.listener = listener
    }

    /**
     * Swaps the selection used for marks and for the level-0 city lookup. It does not refresh rows
     * or reload cities, so the caller must do both.
     */
    fun setEntity(entity: GoodsAddressEntity) {
        if (PatchProxy.proxy(
                arrayOf<Any>(entity),
                this,
                changeQuickRedirect,
                false,
                6245,
                arrayOf<Class<*>>(GoodsAddressEntity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.entity = entity
    }

    /**
     * Replaces the rows used by bindCityItem. Rows are read by index as [name: String, id: Int],
     * and the casts throw on any other shape.
     */
    fun setCities(cities: Array<Array<Any>>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(cities),
                this,
                changeQuickRedirect,
                false,
                6247,
                arrayOf<Class<*>>(Array<Array<Any>>::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.cities = cities
    }

    fun getCities(): Array<Array<Any>> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            6246,
            arrayOfNulls<Class<*>>(0),
            Array<Array<Any>>::class.java
        )
        if (result.isSupported) {
            return result.result as Array<Array<Any>>
        }
        return cities
    }

    /**
     * Unlike the other setters, this has no PatchProxy check and does not refresh the list.
     */
    fun setLevel(level: Int) {
        this.level = level
    }

    companion object {
        /**
         * A static field shared by every instance, which each method except setLevel hands to
         * PatchProxy together with its own constant.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item view is bound once per holder, so bindCityItem and bindProvinceItem reuse the
         * cached views.
         */
        private val binding: ItemGoodsAddressBinding = ItemGoodsAddressBinding.bind(itemView)

        val nameView: TextView = binding.name
        val markView: ImageView = binding.mark
        val wholeLayout: View = binding.container

    }

    interface OnAddressSelectedListener {

        /**
         * id is a city id when level is 0 and a province id when level is 1.
         */
        fun onAddressSelected(level: Int, id: Int, name: String)
    }
}
