/*
 * Builds a card of an icon, a title, a content line and a bottom strip by inflating a layout into
 * this RelativeLayout and keeping references to its child views. Bottom text and image may come
 * from XML attributes read once during construction, and can later be changed through setters,
 * most of which forward one value to a single child view and come in String and Int-resource
 * overloads. Every method first calls PatchProxy.proxy and returns early when it reports the call
 * as supported. Hiding the content also changes the layout: the content column is centered
 * vertically and the title may wrap to two lines.
 */
package com.zenvetia.message.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.res2.IdRes2
import app.res2.LayoutRes2
import res.StyleableRes2

class ChatCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * All five views are assigned in initView; any setter called before then throws.
     */
    private lateinit var baseCardIcon: SimpleDraweeView
    private lateinit var baseCardBottom: ChatCardBottomView
    private lateinit var baseCardTitle: TextView
    private lateinit var baseCardContent: TextView
    private lateinit var baseCardContentLlyt: LinearLayout


    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // When PatchProxy reports support, nothing below runs, including the inflation and view
        // lookups that every setter depends on.
        if (PatchProxy.proxy(arrayOf(context, attrs, defStyleAttr), this, changeQuickRedirect, false, 37275, arrayOf(Context::class.java, AttributeSet::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Defaults when no attrs are given: null text and resource id 0, both still passed on to
        // the bottom view.
        var bottomText: String? = null
        var bottomImgId = 0
        if (attrs != null) {
            // Reads the ChatCardBottomView attribute set, so the card's XML uses the bottom view's
            // attribute names; attributes that are missing yield null and 0.
            context.obtainStyledAttributes(attrs, StyleableRes2.ChatCardBottomView, defStyleAttr, 0).apply {
                bottomText = getString(StyleableRes2.ChatCardBottomView_cardBottomText)
                bottomImgId = getResourceId(StyleableRes2.ChatCardBottomView_cardBottomSrc, 0)
                // The TypedArray goes back to its pool here and must not be read afterward.
                recycle()
            }
        }
        // With attachToRoot true, the layout's views become children of this card, which lets the
        // findViewById calls below locate them.
        LayoutInflater.from(context).inflate(LayoutRes2.item_sun_chat_base_card, this, true)
        baseCardIcon = findViewById(IdRes2.base_card_icon)
        baseCardBottom = findViewById(IdRes2.base_card_bottom)
        baseCardTitle = findViewById(IdRes2.base_card_title)
        baseCardContent = findViewById(IdRes2.base_card_content)
        baseCardContentLlyt = findViewById(IdRes2.base_card_content_llyt)

        // Runs after the lookup so the bottom view exists; it receives either the XML values or
        // the defaults.
        baseCardBottom.setImgResourse(bottomImgId)
        baseCardBottom.setName(bottomText)

    }

    /**
     * Takes a drawable resource id; the String overload further down sends a URL to setImgUrl
     * instead.
     */
    fun setBottomImg(resId: Int) {
        if (PatchProxy.proxy(arrayOf(resId), this, changeQuickRedirect, false, 37276, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        baseCardBottom.setImgResourse(resId)

    }

    /**
     * Takes a string resource id and passes it to the bottom view's Int setName overload.
     */
    fun setBottomText(resId: Int) {
        if (PatchProxy.proxy(arrayOf(resId), this, changeQuickRedirect, false, 37278, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        baseCardBottom.setName(resId)

    }

    fun setContent(str: String?) {
        if (PatchProxy.proxy(arrayOf(str), this, changeQuickRedirect, false, 37282, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        baseCardContent.text = str

    }

    fun setContentViewEllipsize(ellipsize: Enum<TextUtils.TruncateAt>) {
        if (PatchProxy.proxy(arrayOf<Any?>(ellipsize), this, changeQuickRedirect, false, 37283, arrayOf<Class<*>?>(Enum::class.java), Void.TYPE).isSupported) {
            return
        }
        // Declared as Enum but cast to TruncateAt, so any other enum type throws
        // ClassCastException.
        baseCardContent.ellipsize = ellipsize as TextUtils.TruncateAt

    }

    fun setContentVisibile(visibile: Int) {
        if (PatchProxy.proxy(arrayOf(visibile), this, changeQuickRedirect, false, 37286, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // For example, GONE centers the column vertically and allows a two-line title, while
        // VISIBLE or INVISIBLE aligns it to the top with a one-line title.
        baseCardContent.visibility = visibile
        if (visibile == View.GONE) {
            baseCardContentLlyt.gravity = Gravity.CENTER_VERTICAL
            baseCardTitle.maxLines = 2
        } else {
            baseCardContentLlyt.gravity = Gravity.TOP
            baseCardTitle.maxLines = 1
        }


    }

    fun setIconErrorIcon(imgId: Int) {
        if (PatchProxy.proxy(arrayOf(imgId), this, changeQuickRedirect, false, 37288, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Sets only the image Fresco shows if a load fails; the image already shown stays the
        // same.
        baseCardIcon.hierarchy.setFailureImage(imgId)

    }

    fun setIconRes(icId: Int) {
        if (PatchProxy.proxy(arrayOf(icId), this, changeQuickRedirect, false, 37289, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Loads the icon from a local resource rather than a URI.
        baseCardIcon.setActualImageResource(icId)

    }

    fun setIconUrl(iconUrl: String?) {
        if (PatchProxy.proxy(arrayOf(iconUrl), this, changeQuickRedirect, false, 37287, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Hands the URI string to Fresco, which loads it asynchronously.
        baseCardIcon.setImageURI(iconUrl)

    }

    fun setIconVisibile(visibile: Int) {
        if (PatchProxy.proxy(arrayOf(visibile), this, changeQuickRedirect, false, 37285, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Unlike setContentVisibile, this changes no gravity or line limits.
        baseCardIcon.visibility = visibile

    }

    fun setTitle(title: String?) {
        if (PatchProxy.proxy(arrayOf(title), this, changeQuickRedirect, false, 37280, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // How many lines the title may use depends on the last setContentVisibile call.
        baseCardTitle.text = title
    }

    fun setBottomImg(url: String?) {
        if (PatchProxy.proxy(arrayOf(url), this, changeQuickRedirect, false, 37277, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Loads the bottom image from a URL instead of a resource id.
        baseCardBottom.setImgUrl(url)
    }

    fun setBottomText(text: String?) {
        if (PatchProxy.proxy(arrayOf(text), this, changeQuickRedirect, false, 37279, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        baseCardBottom.setName(text)
    }

    fun setContent(contentId: Int) {
        if (PatchProxy.proxy(arrayOf(contentId), this, changeQuickRedirect, false, 37284, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Resource-id overload of setContent above.
        baseCardContent.setText(contentId)
    }

    fun setTitle(titleId: Int) {
        if (PatchProxy.proxy(arrayOf(titleId), this, changeQuickRedirect, false, 37281, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Resource-id overload of setTitle; line limits still come from setContentVisibile.
        baseCardTitle.setText(titleId)
    }

    companion object {
        /**
         * Read by every PatchProxy call in this class; it is left null here.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
