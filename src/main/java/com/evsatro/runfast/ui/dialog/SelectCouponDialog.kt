/*
 * A bottom sheet. show stores the log_id of the coupon currently in use and the callback;
 * fetchData loads the coupons for payFee; the adapter ticks the row whose log_id matches. choose
 * always dismisses before calling back, and cancel dismisses without calling back. The pending
 * request is held in composite and cleared with the view.
 */
package com.evsatro.runfast.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemSelectCouponBinding
import com.evsatro.runfast.databinding.SelectCouponDialogBinding
import com.evsatro.runfast.model.Coupon
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The coupons usable on a fee (argument payFee, the fee before any coupon). A tap closes the
 * dialog and hands back the coupon; "不使用优惠券" hands back log_id "0".
 */
class SelectCouponDialog : BaseDialogFragment<SelectCouponDialogBinding>() {

    /**
     * Used when show is not called; each coupon's log_id is compared with this value to decide
     * which row is ticked.
     */
    private var couponId = "-1"
    private var callback: ((Coupon) -> Unit)? = null
    private val coupons = ArrayList<Coupon>()
    /**
     * Owned by this dialog and cleared in onDestroyView.
     */
    private val composite = CompositeDisposable()

    fun show(manager: FragmentManager, couponId: String, callback: (Coupon) -> Unit) {
        this.couponId = couponId
        this.callback = callback
        super.show(manager, "selectCoupon")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SelectCouponDialogBinding.inflate(inflater, container, false)

    /**
     * This runs in onStart, once the dialog window exists, so the full width and bottom placement
     * take effect.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun choose(coupon: Coupon) {
        // Dismissal is requested before the callback runs, and the coupon object is passed on as
        // it is.
        dismiss()
        callback?.invoke(coupon)
    }

    override fun initVariables() {
        binding.tvCancel.setOnClickListener { dismiss() }
        // log_id "0" stands for no coupon; every other field keeps the Coupon constructor's
        // defaults.
        binding.tvNoUse.setOnClickListener { choose(Coupon(log_id = "0")) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemSelectCouponBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BaseViewHolder(ItemSelectCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: BaseViewHolder<ItemSelectCouponBinding>, position: Int) {
                val coupon = coupons[position]
                holder.binding.tvTitle.text = coupon.title
                // Type "1" is a discount and any other type is shown as 满减; type "1" with amount
                // "8.5" reads "8.5折", and type "2" with amount "10" reads "￥10".
                holder.binding.tvCouponType.text = if (coupon.type == "1") "折扣券" else "满减券"
                holder.binding.tvAmount.text = if (coupon.type == "1") "${coupon.amount}折" else "￥${coupon.amount}"
                holder.binding.tvMaxAmountDesc.text = coupon.max_amount_desc
                holder.binding.tvTimeDesc.text = coupon.time_desc
                holder.binding.tvExpireDesc.text = coupon.expire_desc
                holder.binding.tvNum.text = "x${coupon.num}"
                holder.binding.ivSelect.setImageResource(if (coupon.log_id == couponId) R.drawable.select_on else R.drawable.select_off)
                holder.binding.llContent.setOnClickListener { choose(coupon) }
            }

            override fun getItemCount() = coupons.size
        }
    }

    override fun fetchData() {
        // A missing payFee argument is sent as "0".
        composite.add(RetrofitWrap.api.getUsableCoupons(arguments?.getString("payFee") ?: "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<Coupon>>() {
                override fun onSuccess(res: List<Coupon>) {
                    coupons.addAll(res)
                    // The empty hint changes only after a successful load; on failure it stays as
                    // the layout sets it.
                    binding.tvEmpty.visibility = if (coupons.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }))
    }

    override fun onDestroyView() {
        composite.clear()
        super.onDestroyView()
    }
}
