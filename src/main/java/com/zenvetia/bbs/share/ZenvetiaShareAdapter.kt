/*
 * Feeds a RecyclerView with share targets: the dialog fills items with ShareItem objects,
 * onCreateViewHolder inflates one row binding per holder and gives it the shared ShareHandler, and
 * onBindViewHolder hands the item at a position to VH.bind, which sets the binding's item and the
 * icon image. Each method and each custom setter first calls PatchProxy.proxy with its class's
 * changeQuickRedirect; when the result reports isSupported, it returns that result (or just
 * returns) and skips its own body.
 */
package com.zenvetia.bbs.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.databinding.ItemviewZenvetiaShareBinding
import org.json.JSONObject
import share.ShareHandler

class ZenvetiaShareAdapter(private val context: Context, private val viewModel: ShareHandler) :RecyclerView.Adapter<ZenvetiaShareAdapter.VH>(){

	private val inflater:LayoutInflater = LayoutInflater.from(context)

	/**
	 * The setter stores the given list itself, not a copy, and does not notify the adapter, so the
	 * caller must call notifyDataSetChanged afterwards, as the dialog does right after assigning
	 * it.
	 */
	var items: ArrayList<ShareItem> = ArrayList()
		set(value) {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11714, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE)
			if (proxy.isSupported) {
				return
			}
			field = value
		}

	class VH(private val binding: ItemviewZenvetiaShareBinding):RecyclerView.ViewHolder(binding.root){

		private val icon:ImageView = binding.icon

		/**
		 * Besides setting binding.item, the icon is loaded straight into the ImageView from
		 * item.icon, a drawable resource id.
		 */
		fun bind(item: ShareItem) {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(item), this, changeQuickRedirect, false, 11721, arrayOf<Class<*>>(ShareItem::class.java), Void.TYPE)
			if (proxy.isSupported) {
				return
			}
			binding.item = item
			icon.setImageResource(item.icon)
		}

		companion object {

			@JvmField
			var changeQuickRedirect: ChangeQuickRedirect? = null
		}
	}

	override fun onBindViewHolder(holder: VH, position: Int) {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 11713, arrayOf<Class<*>>(VH::class.java, Integer.TYPE), Void.TYPE)
		if (proxy.isSupported) {
			return
		}
		// RecyclerView keeps position below getItemCount, which is items.size, so this lookup
		// stays in range as long as items is replaced only together with notifyDataSetChanged.
		val item = items[position]
		holder.bind(item)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 11711, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), VH::class.java)
		if (proxy.isSupported) {
			return  proxy.result as VH
		}
		// Every row binding gets the same ShareHandler as vmodel, the instance the dialog also
		// binds to its own layout.
		val binding = ItemviewZenvetiaShareBinding.inflate(inflater)
		binding.vmodel = viewModel
		return VH(binding)
	}

	override fun getItemCount(): Int {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11712, arrayOf<Class<*>>(), Integer.TYPE)
		if (proxy.isSupported) {
			return proxy.result as Int
		}
		return items.size
	}

	/**
	 * One share target. type holds the single ZenvetiaShareDialog FLAG_ bit the item was built for.
	 */
	class ShareItem{

		var icon:Int = 0

		var type:Int = 0

		/**
		 * Null unless the builder received a JSONObject through setShareParams, enableMsg or
		 * setupAll.
		 */
		var msgParam:JSONObject? = null

		var msgType:Int = 0

		var title: String = ""
			set(value) {
				val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11715, arrayOf<Class<*>>(String::class.java), Void.TYPE)
				if (proxy.isSupported) {
					return
				}
				field = value
			}

		var webPage: String = ""
			set(value) {
				val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11716, arrayOf<Class<*>>(String::class.java), Void.TYPE)
				if (proxy.isSupported) {
					return
				}
				field = value
			}

		var content: String = ""
			set(value) {
				val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11717, arrayOf<Class<*>>(String::class.java), Void.TYPE)
				if (proxy.isSupported) {
					return
				}
				field = value
			}

		/**
		 * The setter keeps the given list itself, so the ShareItems one dialog builds all hold the
		 * builder's same iconUrls list.
		 */
		var images: ArrayList<String> = ArrayList()
			set(value) {
				val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11718, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE)
				if (proxy.isSupported) {
					return
				}
				field = value
			}

		var url: String = ""
			set(value) {
				val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11719, arrayOf<Class<*>>(String::class.java), Void.TYPE)
				if (proxy.isSupported) {
					return
				}
				field = value
			}

		companion object {

			@JvmField
			var changeQuickRedirect: ChangeQuickRedirect? = null
		}
	}

	companion object {

		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

}
