/*
 * Shows a rating prompt dialog that either just closes or sends the user to the app's details page
 * in the app market. The companion keeps the live dialog in a static field so the private button
 * handlers can dismiss it and clear the reference. Showing again replaces that reference with a
 * new dialog.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dialog.CommonDialog
import app.ui.DisplayUtils
import app.router.IdRes2
import app.router.LayoutRes2

class MarketPraiseUtils {
    companion object {


        private var dialog: CommonDialog? = null

        /**
         * 打开应用市场详情页
         */
        private fun openMarketDetail(context: Context?) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity;
                // with a null context nothing is started and no toast appears.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=com.zenvetia.app")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            } catch (e: Exception) {
                // Reached when no app handles the market URI, because startActivity then throws.
                Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }

        }

        /**
         * 关闭弹窗
         */
        private fun dismissDialog(view: View?) {
            dialog?.dismiss()
            // Clearing the reference keeps the static field from holding the dialog and its
            // context after it closes.
            dialog = null
        }

        /**
         * 去好评：打开应用市场并关闭弹窗
         */
        private fun rateAndDismiss(context: Context?, view: View?) {
            openMarketDetail(context)
            dialog?.dismiss()
            dialog = null
        }

        /**
         * 展示dialog
         */
        fun showMarketPraiseDialog(context: Context?) {
            dialog = CommonDialog.Builder(context)
                    .setView(LayoutRes2.dialog_market_praise_layout)
                    .setLayout(AppUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 75f), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCancelable(false)
                    .setOnClickListener(IdRes2.busy_iv) { view: View? ->
                        dismissDialog(view)
                    }
                    .setOnClickListener(IdRes2.market_good_praise_iv) { view: View? ->
                        rateAndDismiss(context, view)
                    }
                    .create()
            dialog?.show()
        }
    }
}
