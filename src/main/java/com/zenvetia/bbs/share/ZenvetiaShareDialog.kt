/*
 * Shows a bottom sheet of share targets configured through Builder. Builder calls OR target bits
 * into flags and store the title, links, icon URLs and message parameters; build only constructs
 * the dialog, and show() runs onCreate, which reads the builder then. onCreate inflates the
 * binding, creates a ShareHandler wired to the builder's listener, turns each set bit into a
 * ZenvetiaShareAdapter.ShareItem, lays the items out in a grid, and watches two ShareHandler
 * observables: menuVisible closes the dialog and shortUrlLoading toggles a loading popup. As in
 * the adapter, most methods first defer to PatchProxy.proxy.
 */
package com.zenvetia.bbs.share

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.bbs.StyleIds
import com.zenvetia.bbs.databinding.DialogZenvetiaShareBinding
import com.zenvetia.core.greendao.entity.PostDetailEntity
import com.zenvetia.core.utils.ShareUtils
import app.dialog.AnimatedLoadingDialog
import org.json.JSONException
import org.json.JSONObject
import share.ShareHandler

class ZenvetiaShareDialog(private val builder:Builder, theme:Int=StyleIds.shareDialogTheme):Dialog(builder.context, theme){

	/**
	 * lateinit, so calling getBinding before onCreate throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding:DialogZenvetiaShareBinding

	private var adapter:ZenvetiaShareAdapter? = null

	/**
	 * Null until onCreate creates it; readable from outside, assigned only inside this class.
	 */
	var viewModel:ShareHandler? = null
		private set

	private val items = ArrayList<ZenvetiaShareAdapter.ShareItem>()

	/**
	 * Created on the first showPopup call and reused after that.
	 */
	private var popupDialog:AnimatedLoadingDialog? = null

	fun getBinding():DialogZenvetiaShareBinding {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11722, arrayOf<Class<*>>(), DialogZenvetiaShareBinding::class.java)
		if (proxy.isSupported) {
			return proxy.result as DialogZenvetiaShareBinding
		}
		return binding
	}

	fun setBinding(value:DialogZenvetiaShareBinding) {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11723, arrayOf<Class<*>>(DialogZenvetiaShareBinding::class.java), Void.TYPE)
		if (proxy.isSupported) {
			return
		}
		this.binding = value
	}

	public override fun onCreate(savedInstanceState:Bundle?) {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 11724, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
		if (proxy.isSupported) {
			return
		}
		setBinding(DialogZenvetiaShareBinding.inflate(layoutInflater))
		// The ShareHandler exists before the binding's vmodel, the listener and the adapter are
		// set up, so the dialog layout and every row share this one instance.
		viewModel = ShareHandler(builder.context)
		getBinding().vmodel = viewModel
		// May be null when the builder never got setOnShareClick.
		viewModel?.dialogListener = builder.onShareClick
		setContentView(getBinding().root)
		super.onCreate(savedInstanceState)
		// Pins the window to the bottom edge and stretches it to full width; when the window has
		// no attributes only the gravity is applied.
		val lp = window?.attributes
		window?.setGravity(Gravity.BOTTOM)
		if (lp != null) {
			lp.width = WindowManager.LayoutParams.MATCH_PARENT
			window?.attributes = lp
		}
		adapter = ZenvetiaShareAdapter(context, viewModel!!)
		getBinding().recyclerView.adapter = adapter
		getBinding().btnCancel.setOnClickListener{ onCancelClick(it) }
		buildItems()
		// With no flag bits there is nothing to show. The dialog closes once it is shown, with no
		// layout manager or listener attached, and this also keeps the span count below at 1 or
		// more, since GridLayoutManager rejects smaller values.
		if (items.isEmpty()) {
			getBinding().root.post { dismiss() }
			return
		}
		// True only for exactly four items, e.g. flags 15, FLAG_MSG through FLAG_WEIBO.
		viewModel!!.ready.set(items.size == 4)
		// Up to four items sit in one row with one column each; five items give three columns, so
		// all five flags lay out as a row of three and a row of two.
		val columnCount = if (items.size > 4) 3 else items.size
		val glm = GridLayoutManager(context, columnCount)
		getBinding().recyclerView.layoutManager = glm
		// The adapter keeps this very list, and its setter does not notify, hence the explicit
		// notifyDataSetChanged.
		adapter!!.items = items
		adapter!!.notifyDataSetChanged()
		// Only a change to true closes the dialog; a change back to false is ignored.
		viewModel!!.menuVisible.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {

			@JvmField
			var changeQuickRedirect: ChangeQuickRedirect? = null

			override fun onPropertyChanged(sender:Observable?, propertyId:Int) {
				val proxy = PatchProxy.proxy(arrayOf<Any?>(sender, propertyId), this, changeQuickRedirect, false, 11740, arrayOf<Class<*>>(Observable::class.java, Integer.TYPE), Void.TYPE)
				if (proxy.isSupported) {
					return
				}
				if (viewModel!!.menuVisible.get()) {
					dismiss()
				}
			}
		})
		// Every change of shortUrlLoading shows or hides the loading popup; both helpers do
		// nothing unless this dialog is showing.
		viewModel!!.shortUrlLoading.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {

			@JvmField
			var changeQuickRedirect: ChangeQuickRedirect? = null

			override fun onPropertyChanged(sender:Observable?, propertyId:Int) {
				val proxy = PatchProxy.proxy(arrayOf<Any?>(sender, propertyId), this, changeQuickRedirect, false, 11741, arrayOf<Class<*>>(Observable::class.java, Integer.TYPE), Void.TYPE)
				if (proxy.isSupported) {
					return
				}
				if (viewModel!!.shortUrlLoading.get()) {
					showPopup()
				} else {
					dismissPopup()
				}
			}
		})
	}

	private fun onCancelClick(view:View) {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(this, view), null, changeQuickRedirect, true, 11728, arrayOf<Class<*>>(ZenvetiaShareDialog::class.java, View::class.java), Void.TYPE)
		if (proxy.isSupported) {
			return
		}
		dismiss()
	}

	/**
	 * Adds one item per set bit in the fixed order FLAG_MSG, FLAG_WECHAT, FLAG_TIMELINE,
	 * FLAG_WEIBO, FLAG_COPY, whatever order the enable calls came in. The bits are positive, so
	 * "and > 0" tests whether a bit is set. Example: flags 19 (16 + 2 + 1) yields the FLAG_MSG,
	 * FLAG_WECHAT and FLAG_COPY items, three in all. Every item holds the builder's same iconUrls
	 * list and msgParam object.
	 */
	private fun buildItems() {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11727, arrayOf<Class<*>>(), Void.TYPE)
		if (proxy.isSupported) {
			return
		}
		val flags = builder.flags
		if (flags and FLAG_MSG > 0) {
			val msgItem = ZenvetiaShareAdapter.ShareItem()
			msgItem.icon = DrawableRes2.icon_msg
			msgItem.title = "私聊和群"
			msgItem.type = FLAG_MSG
			msgItem.webPage = builder.title
			msgItem.content = builder.url
			msgItem.msgType = builder.msgType
			msgItem.images = builder.iconUrls
			msgItem.msgParam = builder.msgParam
			msgItem.url = builder.webPage
			items.add(msgItem)
		}
		if (flags and FLAG_WECHAT > 0) {
			val wechatItem = ZenvetiaShareAdapter.ShareItem()
			wechatItem.icon = DrawableRes2.icon_wechat
			wechatItem.title = "微信"
			wechatItem.type = FLAG_WECHAT
			wechatItem.webPage = builder.title
			wechatItem.content = builder.url
			wechatItem.msgType = builder.msgType
			wechatItem.images = builder.iconUrls
			wechatItem.msgParam = builder.msgParam
			wechatItem.url = builder.webPage
			items.add(wechatItem)
		}
		if (flags and FLAG_TIMELINE > 0) {
			val cycleItem = ZenvetiaShareAdapter.ShareItem()
			cycleItem.icon = DrawableRes2.icon_timeline
			cycleItem.title = "朋友圈"
			cycleItem.type = FLAG_TIMELINE
			cycleItem.webPage = builder.title
			cycleItem.content = builder.url
			cycleItem.msgType = builder.msgType
			cycleItem.images = builder.iconUrls
			cycleItem.msgParam = builder.msgParam
			cycleItem.url = builder.webPage
			items.add(cycleItem)
		}
		if (flags and FLAG_WEIBO > 0) {
			val weiboItem = ZenvetiaShareAdapter.ShareItem()
			weiboItem.icon = DrawableRes2.icon_weibo
			weiboItem.title = "微博"
			weiboItem.type = FLAG_WEIBO
			weiboItem.webPage = builder.title
			weiboItem.content = builder.url
			weiboItem.msgType = builder.msgType
			weiboItem.images = builder.iconUrls
			weiboItem.msgParam = builder.msgParam
			weiboItem.url = builder.webPage
			items.add(weiboItem)
		}
		if (flags and FLAG_COPY > 0) {
			val copyItem = ZenvetiaShareAdapter.ShareItem()
			copyItem.icon = DrawableRes2.icon_copy
			copyItem.title = "复制链接"
			copyItem.type = FLAG_COPY
			copyItem.webPage = builder.title
			copyItem.content = builder.url
			copyItem.msgType = builder.msgType
			copyItem.images = builder.iconUrls
			copyItem.msgParam = builder.msgParam
			copyItem.url = builder.webPage
			items.add(copyItem)
		}
	}

	private fun showPopup() {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11725, arrayOf<Class<*>>(), Void.TYPE)
		if (proxy.isSupported) {
			return
		}
		// Does nothing when this dialog is not on screen, so a loading change after it closes
		// opens no popup.
		if (!isShowing) {
			return
		}
		if (popupDialog == null) {
			popupDialog = AnimatedLoadingDialog(context)
		}
		// A second true while the popup is up does not call show again.
		if (popupDialog!!.isShowing) {
			return
		}
		popupDialog!!.show()
	}

	private fun dismissPopup() {
		val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11726, arrayOf<Class<*>>(), Void.TYPE)
		if (proxy.isSupported) {
			return
		}
		if (isShowing && popupDialog != null && popupDialog!!.isShowing) {
			popupDialog!!.dismiss()
		}
	}

	interface OnShareClickListener {

		fun onShareClick(flag:Int)
	}

	/**
	 * Collects the share configuration; every property has a private setter, so only these methods
	 * change it, and each returns this for chaining.
	 */
	class Builder(val context:Context) {

		var onShareClick:OnShareClickListener? = null
			private set

		var flags:Int = 0
			private set

		var msgType:Int = 0
			private set

		var msgParam:JSONObject? = null
			private set

		var title:String = ""
			private set

		var webPage:String = ""
			private set

		var url:String = ""
			private set

		var iconUrls:ArrayList<String> = ArrayList()
			private set

		fun setTitle(value:String):Builder {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11729, arrayOf<Class<*>>(String::class.java), Builder::class.java)
			if (proxy.isSupported) {
				return proxy.result as Builder
			}
			this.title = value
			return this
		}

		fun setWebPage(value:String):Builder {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11730, arrayOf<Class<*>>(String::class.java), Builder::class.java)
			if (proxy.isSupported) {
				return proxy.result as Builder
			}
			this.webPage = value
			return this
		}

		/**
		 * Null becomes an empty string, so url is never null.
		 */
		fun setUrl(value:String?):Builder {
			this.url = value ?: ""
			return this
		}

		fun setIconUrls(value:ArrayList<String>):Builder {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11732, arrayOf<Class<*>>(ArrayList::class.java), Builder::class.java)
			if (proxy.isSupported) {
				return proxy.result as Builder
			}
			this.iconUrls = value
			return this
		}

		fun setOnShareClick(value:OnShareClickListener):Builder {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 11737, arrayOf<Class<*>>(OnShareClickListener::class.java), Builder::class.java)
			if (proxy.isSupported) {
				return proxy.result as Builder
			}
			this.onShareClick = value
			return this
		}

		/**
		 * Replaces flags outright, unlike the enable methods that OR bits in; e.g. setupAll
		 * followed by setShareParams(2, p, t) leaves only FLAG_WECHAT.
		 */
		fun setShareParams(shareFlags:Int, msgParams:JSONObject, shareMsgType:Int):Builder {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(shareFlags, msgParams, shareMsgType), this, changeQuickRedirect, false, 11736, arrayOf<Class<*>>(Integer.TYPE, JSONObject::class.java, Integer.TYPE), Builder::class.java)
			if (proxy.isSupported) {
				return proxy.result as Builder
			}
			this.flags = shareFlags
			this.msgParam = msgParams
			this.msgType = shareMsgType
			return this
		}

		fun fromPost(post:PostDetailEntity, listener:OnShareClickListener):Builder {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(post, listener), this, changeQuickRedirect, false, 11738, arrayOf<Class<*>>(PostDetailEntity::class.java, OnShareClickListener::class.java), Builder::class.java)
			if (proxy.isSupported) {
				return proxy.result as Builder
			}
			// Each put has its own try, so a JSONException on postId still lets userId be added; a
			// failed key is just left out.
			val jsonObject = JSONObject()
			try {
				jsonObject.put("postId", post.postMasterId)
			} catch (ignored:JSONException) {
				ignored.printStackTrace()
			}

			try {
				jsonObject.put("userId", post.userId)
			} catch (ignored:JSONException) {
				ignored.printStackTrace()
			}

			setTitle(post.postSubject)
			setUrl(post.content)
			setWebPage(ShareUtils.buildPostWebPage(context, post))
			// Enables all five targets with the JSON built above and message type 5.
			setupAll(jsonObject, 5)
			val linkInfoArrayList = post.postLinkList
			var iconList:ArrayList<String>
			// iconUrls is replaced only when the post has links; otherwise it keeps its earlier
			// value, the empty list unless setIconUrls ran before.
			if (linkInfoArrayList != null && !linkInfoArrayList.isEmpty()) {
				iconList = ArrayList()
				for (linkInfo in linkInfoArrayList) {
					iconList.add(linkInfo.linkUrl)
				}
				setIconUrls(iconList)
			}
			setOnShareClick(listener)
			return this
		}

		/**
		 * Sets bits 1, 2, 4, 8 and 16 (together 31) in flags; the call order here does not affect
		 * item order, which buildItems fixes.
		 */
		fun setupAll(msgParam:JSONObject, shareMsgType:Int):Builder {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(msgParam, shareMsgType), this, changeQuickRedirect, false, 11735, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Builder::class.java)
			if (proxy.isSupported) {
				return proxy.result as Builder
			}
			enableWechat()
			enableTimeline()
			enableWeibo()
			enableMsg(msgParam, shareMsgType)
			enableCopy()
			return this
		}

		/**
		 * OR is idempotent, so calling this again leaves flags unchanged.
		 */
		fun enableCopy():Builder {
			if (flags and FLAG_COPY == 0) {
				flags = flags or FLAG_COPY
			}
			return this
		}

		fun enableTimeline():Builder {
			if (flags and FLAG_TIMELINE == 0) {
				flags = flags or FLAG_TIMELINE
			}
			return this
		}

		fun enableWeibo():Builder {
			if (flags and FLAG_WEIBO == 0) {
				flags = flags or FLAG_WEIBO
			}
			return this
		}

		fun enableWechat():Builder {
			if (flags and FLAG_WECHAT == 0) {
				flags = flags or FLAG_WECHAT
			}
			return this
		}

		/**
		 * Unlike the other enable methods, this also overwrites msgParam and msgType on every
		 * call, even when the bit was already set.
		 */
		fun enableMsg(msgParam:JSONObject, shareMsgType:Int):Builder {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(msgParam, shareMsgType), this, changeQuickRedirect, false, 11734, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Builder::class.java)
			if (proxy.isSupported) {
				return proxy.result as Builder
			}
			if (flags and FLAG_MSG == 0) {
				flags = flags or FLAG_MSG
			}
			this.msgParam = msgParam
			this.msgType = shareMsgType
			return this
		}

		/**
		 * Only constructs the dialog; the caller must call show(), which runs onCreate and reads
		 * this builder's state at that moment.
		 */
		fun build():ZenvetiaShareDialog {
			val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11739, arrayOf<Class<*>>(), ZenvetiaShareDialog::class.java)
			if (proxy.isSupported) {
				return proxy.result as ZenvetiaShareDialog
			}
			return ZenvetiaShareDialog(this)
		}

		companion object {

			@JvmField
			var changeQuickRedirect: ChangeQuickRedirect? = null
		}
	}

	companion object {

		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		// Share target bits kept in Builder.flags; also used as the item type
		private const val FLAG_MSG = 1 shl 0

		private const val FLAG_WECHAT = 1 shl 1

		private const val FLAG_TIMELINE = 1 shl 2

		private const val FLAG_WEIBO = 1 shl 3

		/**
		 * The five bits are 1, 2, 4, 8 and 16; all set together give 31.
		 */
		private const val FLAG_COPY = 1 shl 4
	}
}
