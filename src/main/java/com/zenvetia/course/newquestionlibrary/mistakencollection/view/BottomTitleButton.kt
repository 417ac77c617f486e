/*
 * A compound RelativeLayout that implements Checkable by inflating an image-and-text layout into
 * itself and passing its checked state to both children. Construction reads optional styled
 * attributes for text, a button drawable and a text colour, and applies only the ones that are
 * present. It then makes the two children non-clickable so they do not take clicks themselves.
 * setChecked and toggle store the flag and then push it to the image and the text, while the name,
 * image and colour setters write straight to the bound children. Every method except isChecked
 * first offers the call to Robust's PatchProxy and skips its own body when a redirect handles it.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.RelativeLayout
import app.resources.StyleableRes
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.course.databinding.NewExamBottomTitleButtonBinding

class BottomTitleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr), Checkable {
    /**
     * Holds the Checkable state; within this class the children's checked state is only ever set
     * from this value. It starts false.
     */
    private var checked: Boolean = false
    /**
     * Assigned only inside initView, after its proxy check, so the setters below depend on
     * initView's body having run.
     */
    private lateinit var binding: NewExamBottomTitleButtonBinding

    /**
     * Runs after the RelativeLayout constructor returns, so this view exists before the layout is
     * inflated into it.
     */
    init {
        initView(context, attrs, defStyleAttr)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // When a redirect installed on changeQuickRedirect supports this call, that redirect has
        // run instead and the body is skipped; the same guard opens each method below except
        // isChecked.
        if (PatchProxy.proxy(
                arrayOf<Any?>(context, attrs, Integer.valueOf(defStyleAttr)),
                this,
                changeQuickRedirect,
                false,
                22849,
                arrayOf<Class<*>?>(
                    Context::class.java,
                    AttributeSet::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Defaults for creation from code with no attribute set are no text, resource id 0 for no
        // drawable, and no colour.
        var sText: String? = null
        var typedArray: TypedArray
        var id = 0
        var colors: ColorStateList? = null
        if (attrs != null) {
            // Reads the bottom_title styleable with defStyleAttr as the default style attribute
            // and no default style resource; the TypedArray is recycled once the three values are
            // copied out.
            typedArray = context.obtainStyledAttributes(
                attrs, StyleableRes.bottom_title, defStyleAttr, 0
            )
            sText = typedArray.getString(StyleableRes.bottom_title_my_button_text)
            // Falls back to 0 when the attribute is absent, and the id != 0 check below then
            // leaves the layout's own drawable in place.
            id = typedArray.getResourceId(StyleableRes.bottom_title_my_button_src, id)
            colors = typedArray.getColorStateList(StyleableRes.bottom_title_my_text_color)
            typedArray.recycle()
        }
        // attachToRoot true adds the inflated views directly as children of this RelativeLayout.
        val binding1 = NewExamBottomTitleButtonBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        binding = binding1
        // Each attribute is applied only when present, so otherwise the inflated layout's defaults
        // stay; for example, an empty my_button_text counts as absent for TextUtils.isEmpty and
        // leaves the layout's text unchanged.
        if (id != 0) {
            setImgResourse(id)
        }
        if (colors != null) {
            binding.bottomTitleButtonText.setTextColor(colors)
        }
        if (!TextUtils.isEmpty(sText)) {
            setName(sText)
        }
        // The children do not consume clicks, so clicks can be handled by this container.
        binding.bottomTitleButtonImg.setClickable(false)
        binding.bottomTitleButtonText.setClickable(false)
    }

    override fun isChecked(): Boolean {
        return this.checked
    }

    override fun setChecked(bool: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>((if (bool) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                22854,
                arrayOf<Class<*>?>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The flag is stored first and then copied to both children, which keeps the three in
        // step.
        checked = bool
        binding.bottomTitleButtonImg.setChecked(checked)
        binding.bottomTitleButtonText.setChecked(checked)
    }

    fun setImgResourse(id: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(id),
                this,
                changeQuickRedirect,
                false,
                22850,
                arrayOf<Class<*>?>(
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.bottomTitleButtonImg.setButtonDrawable(id)
    }

    fun setName(name: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(name),
                this,
                changeQuickRedirect,
                false,
                22852,
                arrayOf<Class<*>?>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.bottomTitleButtonText.setText(name)
    }

    fun setName(resId: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(resId),
                this,
                changeQuickRedirect,
                false,
                22851,
                arrayOf<Class<*>?>(
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.bottomTitleButtonText.setText(resId)
    }

    fun setColorRes(id: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(id),
                this,
                changeQuickRedirect,
                false,
                22853,
                arrayOf<Class<*>?>(
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // ColorUtils.getColor resolves the colour resource id against this view's context before
        // it is applied to the text.
        binding.bottomTitleButtonText.setTextColor(
            ColorUtils.getColor(
                context,
                id
            )
        )
    }

    override fun toggle() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                22855,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Inverts through setChecked so the children are updated and a redirect on setChecked also
        // applies.
        setChecked(!checked)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
