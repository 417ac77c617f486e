/*
 * Shows a dialog with a teacher's QR code, taken from the fragment arguments. Tapping the text
 * shows a hint, saves the image from its URL and then opens WeChat so the code can be scanned from
 * the album. The close button dismisses the dialog.
 */
package com.zenvetia.message.im.consult

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.utils.ColorUtils.ClickHelper
import com.zenvetia.core.utils.ImageSaver
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.message.databinding.DialogTeacherQrcodeBinding
import com.zenvetia.message.entity.TeacherQRCodeEntity
import resources.Styles

class TeacherQRCodeDialog:DialogFragment(){

    private lateinit var binding:DialogTeacherQrcodeBinding
    private var teacherQRCodeEntity:TeacherQRCodeEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, Styles.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTeacherQrcodeBinding.inflate(inflater,container,false)
        // The caller must store a TeacherQRCodeEntity under the key bundleData. Without it the
        // entity stays null and initView sets nothing up, not even the close button.
        teacherQRCodeEntity = arguments?.getParcelable("bundleData")
        initView(binding.root)
        return binding.root
    }

    fun initView(itemView:View){
        val entity = teacherQRCodeEntity
        if(entity != null){
            binding.qrcodeText.setOnClickListener {
                ClickHelper.handleClick(it)
                ToastUtils2.showShortToast( context,"打开微信相册，扫一扫即可")
                // WeChat is launched only when the save reports success. On failure only the
                // earlier toast is shown.
                ImageSaver.saveImageFromUrl( context,entity.qrCodeUrl){isSuccess,file->
                    // Once the QR code image is saved, open WeChat so it can be scanned from the album
                    if(isSuccess){
                        try{
                            // getLaunchIntentForPackage returns null when WeChat isn't installed,
                            // so the let block is skipped and nothing opens.
                            context?.packageManager
                                ?.getLaunchIntentForPackage("com.tencent.mm")
                                ?.let {
                                    it.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                                    it.action = Intent.ACTION_VIEW
                                    // NEW_TASK lets startActivity run from a context that may not
                                    // be an activity.
                                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    context?.startActivity(it)
                                }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }
            binding.qrcodeImage.setImageURI(entity.qrCodeUrl)
            binding.closeButton.setOnClickListener {
                // Dismisses without the exception a plain dismiss throws after the state has been
                // saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
