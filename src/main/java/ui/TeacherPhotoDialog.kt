package ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Shows a teacher's photo (imageUrl) large; a tap anywhere on it closes the dialog.
 */
class TeacherPhotoDialog(context: Context, themeResId: Int, private val imageUrl: String) :
    Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photo = SimpleDraweeView(context)
        photo.setImageURI(imageUrl)
        photo.setOnClickListener { dismiss() }
        setContentView(photo, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
