/*
 * Shows a free-consult dialog, reachable by its router path, that logs an impression when its view
 * is created. onCreate sets the style, then onCreateView inflates the binding and wires the
 * listeners, so mViewBinding can be used only after onCreateView. The cancel button only dismisses
 * the dialog. A tap elsewhere on the root logs a click and, when a context is attached, opens a
 * WeChat mini program landing page whose query carries the current user id. It then tracks the
 * event.
 */
package com.zenvetia.bbs.homefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import router.AppRouter
import app.router.StyleIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.databinding.DialogFreeConsultBinding
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import java.util.Properties

@Route(path = "/bbs/FreeConsultDialog")
class FreeConsultDialog: DialogFragment() {

    lateinit var mViewBinding: DialogFreeConsultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before the dialog window is created, for it to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL,StyleIds.advisorDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DialogFreeConsultBinding.inflate(
            LayoutInflater.from(
                activity
            )
        )

        initListeners()

        Properties().setProperty("id", "1")
        UserActionLogger.logActionInternal(context,"group_toast_show", "homepage", "1");
        return mViewBinding.root
    }

    private fun initListeners() {

        mViewBinding.cancel.setOnClickListener{
            this.dismiss()

        }

        mViewBinding.root.setOnClickListener{

            Properties().setProperty("id", "1")
            UserActionLogger.logActionInternal(context,"click_join_path", "homepage", "1");
            context?.let {
                val id = UserPrefs.getCurrentUserId(it)
                val url =
                    "pages/appLanding/index?sourceCode=AppHome&userId=${id}&siteKey=AppHome&channelId=3"
                AppRouter.launchWechatApp("YOUR_MINI_PROGRAM_ID",url)

            }
            TrackUtils.track("click_consult_popup", "homepage");



        }

    }


}
