/*
 * Builds and shows a bottom-sheet popup with meal-preparation timing for one order. Each show()
 * call creates a fresh popup from pop_make_meal_status. Its onCreate fills in the send time, two
 * deadlines (meituan_meal_time and keloop_meal_time) and the actual meal time. It hides the
 * deadline rows that are zero and colours two status labels green or red. Every timestamp is read
 * from order in seconds and converted to milliseconds for Date.
 */
package com.evsatro.runfast.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.PopMakeMealStatusBinding
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.utils.mmddHHmmFormat
import com.evsatro.runfast.utils.throttleClicks
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.util.Date

@SuppressLint("SetTextI18n")
class MakeMealStatusPop(val context: Context, val order: Order) {
    fun show() {
       // A new popup is built on every call, and tapping outside or on the close icon dismisses
       // it.
       XPopup.Builder(context).dismissOnTouchOutside(true).hasShadowBg(true).asCustom(object :BottomPopupView(context){
           override fun getImplLayoutId(): Int {
               return R.layout.pop_make_meal_status
           }

           @SuppressLint("SetTextI18n")
           override fun onCreate() {
               // popupImplView is the view inflated from the layout returned by getImplLayoutId,
               // so the binding must match that layout.
               val t=PopMakeMealStatusBinding.bind(popupImplView)
                t.ivClose.throttleClicks {
                    dismiss()
                }
               // order times are in seconds
               t.tvMealStatusTime.text=mmddHHmmFormat(Date(order.send_times.toLong() * 1000L))
               t.tvMeituanMealAgingTime.text="${mmddHHmmFormat(Date((order.prepared_info?.meituan_meal_time?: 0) * 1000L))}前出餐"
               t.tvTeamMealAgingTime.text="${mmddHHmmFormat(Date((order.prepared_info?.keloop_meal_time?: 0) * 1000L))}前出餐"
               t.tvMealedTime.text= mmddHHmmFormat(Date((order.prepared_info?.meal_times?: 0) * 1000L))
               // The aging and access groups of each source are both shown or hidden on the same
               // test: hidden when the deadline is absent or 0.
               t.groupTeamAging.visibility = if ((order.prepared_info?.keloop_meal_time?: 0L) == 0L) View.GONE else View.VISIBLE
               t.groupTeamAccess.visibility = if ((order.prepared_info?.keloop_meal_time?: 0L) == 0L) View.GONE else View.VISIBLE
               t.groupMeituanAging.visibility = if ((order.prepared_info?.meituan_meal_time?: 0L) == 0L) View.GONE else View.VISIBLE
               t.groupMeituanAccess.visibility = if ((order.prepared_info?.meituan_meal_time?: 0L) == 0L) View.GONE else View.VISIBLE
               // Meituan status compares raw second timestamps: meal_times 1000 against deadline
               // 1200 gives 准时出餐 in green, and 1300 gives 出餐超时 in red. If both are missing, 0 <= 0
               // counts as on time.
               if((order.prepared_info?.meal_times?: 0)<=(order.prepared_info?.meituan_meal_time?: 0)){
                   t.tvMeituanMealAccessStatus.text="准时出餐"
                   t.tvMeituanMealAccessStatus.setTextColor(ContextCompat.getColor(context,R.color.color_35b64a))
               }else{
                   t.tvMeituanMealAccessStatus.text="出餐超时"
                   t.tvMeituanMealAccessStatus.setTextColor(ContextCompat.getColor(context,R.color.color_fb4c43))
               }
               // Team status ignores timestamps and reads prepared_status: only "2" shows late.
               // Any other value, including an absent one that defaults to "1", shows on time.
               if((order.prepared_info?.prepared_status?:"1")=="2"){
                   t.tvTeamMealAccessStatus.text="出餐超时"
                   t.tvTeamMealAccessStatus.setTextColor(ContextCompat.getColor(context,R.color.color_fb4c43))
               }
               else{
                   t.tvTeamMealAccessStatus.text="准时出餐"
                   t.tvTeamMealAccessStatus.setTextColor(ContextCompat.getColor(context,R.color.color_35b64a))
               }
           }
       }).show()
    }
}
