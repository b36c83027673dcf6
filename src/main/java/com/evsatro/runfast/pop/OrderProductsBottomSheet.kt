/*
 * Shows a bottom-sheet dialog in one of two modes: a list of order goods under a count header, or
 * a block of plain text under a fixed title. Each show call builds a new BottomSheetDialog,
 * inflates the same layout, and hides the views its mode does not use. The dialog is kept in a
 * field, so dismiss, including the close icon, acts on the most recently shown one. The inner
 * adapter binds each OrderContentArr to one row with its name, quantity and price.
 */
package com.evsatro.runfast.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.DialogOrderProductsBinding
import com.evsatro.runfast.model.OrderContentArr

class OrderProductsBottomSheet(private val context: Context) {
    /**
     * Overwritten by every show or showContent call; null until one of them runs, so dismiss
     * before that does nothing.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    fun show(goodsList: List<OrderContentArr>) {
        bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val binding = DialogOrderProductsBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog?.setContentView(binding.root)

        // 设置关闭按钮
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // 设置商品总数
        binding.tvTotal.text = "共${goodsList.size}件商品"

        // 设置商品列表
        binding.recyclerViewProducts.layoutManager = LinearLayoutManager(context)
        // The header count and the rows come from the same list; three goods give "共3件商品" and
        // three rows.
        binding.recyclerViewProducts.adapter = ProductAdapter(goodsList)
        // Hides the free-text view that showContent uses; the other views keep their state from
        // the freshly inflated layout.
        binding.tvGoodsContent.visibility=View.GONE

        bottomSheetDialog?.show()
    }

    fun showContent(content:String) {
        bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val binding = DialogOrderProductsBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog?.setContentView(binding.root)

        // 设置关闭按钮
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // 设置标题
        binding.tvTotal.text = "商品详情"

        binding.tvGoodsContent.visibility=View.VISIBLE
        binding.tvGoodsContent.text =content
        // Hides the table head and the list so only the title and the text remain.
        binding.llTableHead.visibility=View.GONE
        binding.recyclerViewProducts.visibility=View.GONE

        bottomSheetDialog?.show()
    }


    fun dismiss() {
        bottomSheetDialog?.dismiss()
    }

    inner class ProductAdapter(private val productList: List<OrderContentArr>) :
        RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

        inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
            val tvQuantity: TextView = itemView.findViewById(R.id.tvQuantity)
            val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches rows itself, while
            // the parent still supplies the layout params.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.order_goods_item, parent, false)
            return ProductViewHolder(view)
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            val arr = productList[position]
            holder.tvProductName.text = arr.name
            // Values are shown as given with an "x" or "￥" prefix; quantity 2 and price 9.9 show
            // "x2" and "￥9.9".
            holder.tvQuantity.text = "x${arr.quantity}"
            holder.tvAmount.text = "￥${arr.price}"
        }

        override fun getItemCount(): Int = productList.size
    }
}
