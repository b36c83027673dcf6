/*
 * Builds a small alert from a Builder. Builder.show creates the fragment, hands it the builder and
 * shows it. onCreate applies cancelable, onCreateView fills the title, the message and both
 * buttons, and onStart sets the window width to 80% of the screen. The builder exists only in a
 * field, so each lifecycle step reads it and treats its absence as an instance the system
 * recreated.
 */
package com.evsatro.runfast.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evsatro.runfast.R

/**
 * A dialog with a title, a message and up to two buttons, made with [Builder]. The buttons do
 * not close it by themselves: their listeners get the dialog to dismiss.
 */
class SimpleDialog : DialogFragment() {
    /**
     * This is null only on a fragment the system rebuilt. In that case onCreate dismisses the
     * dialog and onCreateView returns no view.
     */
    private var builder: Builder? = null

    fun interface OnClickListener {
        fun onClick(dialog: DialogFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme but drops the window title,
        // since the layout has its own tv_title.
        setStyle(STYLE_NO_TITLE, 0)
        val b = builder
        // recreated by the system without its builder (listeners can't be saved): close it
        if (b == null) {
            dismissAllowingStateLoss()
            return
        }
        isCancelable = b.cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no builder there is nothing to show. Returning null goes with the dismiss already
        // requested in onCreate.
        val b = builder ?: return null
        val view = inflater.inflate(R.layout.simple_dialog, container, false)
        view.findViewById<TextView>(R.id.tv_title).text = b.title
        view.findViewById<TextView>(R.id.tv_message).text = b.message
        bindButton(view.findViewById(R.id.btn_positive), b.positiveText, b.positiveListener)
        bindButton(view.findViewById(R.id.btn_negative), b.negativeText, b.negativeListener)
        return view
    }

    private fun bindButton(button: Button, text: String?, listener: OnClickListener?) {
        // A button is shown only if it has a listener. A Builder that never called
        // setNegativeButton shows just the positive button.
        if (listener == null) {
            button.visibility = View.GONE
            return
        }
        button.text = text
        // The listener receives this fragment so it can dismiss it. A button tap does not close
        // the dialog unless the listener calls dismiss.
        button.setOnClickListener { listener.onClick(this) }
    }

    override fun onStart() {
        super.onStart()
        // The width is set in onStart, once the dialog window exists. For example, a
        // 1080-pixel-wide screen gives 864 pixels, and the height follows the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a cancel reaches this listener, meaning a back press or an outside tap while
        // cancelable. A dismiss from a button listener does not pass through onCancel.
        builder?.cancelListener?.onCancel(dialog)
    }

    class Builder {
        @JvmField
        var title: String? = null
        @JvmField
        var message: String? = null
        /**
         * These are internal and set only through the setters, so each button's text and listener
         * always change together.
         */
        internal var cancelable = true
        internal var positiveText: String? = null
        internal var positiveListener: OnClickListener? = null
        internal var negativeText: String? = null
        internal var negativeListener: OnClickListener? = null
        internal var cancelListener: DialogInterface.OnCancelListener? = null

        fun setTitle(title: String?): Builder = apply { this.title = title }

        fun setMessage(message: String?): Builder = apply { this.message = message }

        fun setPositiveButton(text: String, listener: OnClickListener): Builder = apply {
            positiveText = text
            positiveListener = listener
        }

        fun setNegativeButton(text: String, listener: OnClickListener): Builder = apply {
            negativeText = text
            negativeListener = listener
        }

        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener): Builder = apply { cancelListener = listener }

        fun show(activity: FragmentActivity) {
            val dialog = SimpleDialog()
            // The builder is passed by reference. The view is created after the fragment
            // transaction runs, so changes made to the builder right after show can still appear.
            dialog.builder = this
            dialog.show(activity.supportFragmentManager, "SimpleDialog")
        }
    }
}
