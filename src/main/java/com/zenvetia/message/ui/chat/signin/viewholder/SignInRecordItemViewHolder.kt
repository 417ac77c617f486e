/*
 * Binds one sign-in record row. bindRecord copies the picture, avatar, nickname and time into the
 * item views, then looks up the user in the local IM database to pick a badge icon. The class is
 * open so that a subclass can reuse bindRecord on a layout that also holds this row's views.
 */
package com.zenvetia.message.ui.chat.signin.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.message.databinding.ItemSigninRecordBinding
import com.zenvetia.message.entity.SignInRecordEntity
import com.zenvetia.message.im.common.IMDBHelper
import app.res2.DrawableRes2

open class SignInRecordItemViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val binding  = ItemSigninRecordBinding.bind(rootView)

    open fun getItemView(): View {
        return rootView
    }

    fun bindRecord(item: SignInRecordEntity?) {
        if(item == null){
            return
        }
        // Null or empty fields are replaced by an empty string, so every view is overwritten on
        // each bind.
        binding.signinImg.setImageURI(if (TextUtils.isEmpty(item.pictureUrl)) "" else item.pictureUrl)
        binding.avatar.setImageURI(if (TextUtils.isEmpty(item.avatar)) "" else item.avatar)
        binding.nickName.text = if (TextUtils.isEmpty(item.nickname)) "" else item.nickname
        binding.signInTime.text = if (TextUtils.isEmpty(item.time)) "" else item.time

        // userId is converted to Long for the lookup. If no user is found, userType falls back to
        // 0, which hides the badge.
        val userEntity = IMDBHelper.getUserInfoByUserIdFromDB(getItemView().context, item.userId.toLong())
        setUserTypeIcon(userEntity?.userType ?: 0)
    }

    /**
     * Type 2 shows the teacher icon, type 1 the VIP icon, and any other value hides the view.
     * Visibility is set to VISIBLE first because a recycled row may have left it GONE.
     */
    private fun setUserTypeIcon(userType: Int) {
        binding.vipTeacherIv.visibility = View.VISIBLE
        when (userType) {
            2 -> binding.vipTeacherIv.setImageResource(DrawableRes2.teacher)
            1 -> binding.vipTeacherIv.setImageResource(DrawableRes2.zenvetia_vip)
            else -> binding.vipTeacherIv.visibility = View.GONE
        }
    }

}
