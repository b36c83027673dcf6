/*
 * Colors, optionally underlines and makes clickable the first occurrence of a target substring in
 * a piece of text. Every entry point ends in indexAndAddClick, which finds the substring and
 * attaches the span. Only the TextView extension sets the movement method that clicks need.
 */
package com.evsatro.runfast.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

fun TextView.createSpannerString(
    content: String,
    spannerString: String,
    hasLine: Boolean = false,
    @ColorRes colorRes: Int,
    click: (() -> Unit)? = null
) {
    // Without LinkMovementMethod, touches never reach the ClickableSpan and click never fires.
    movementMethod = LinkMovementMethod.getInstance();
    highlightColor = Color.TRANSPARENT; // prevent TextView change background when highlight
    text = content.createSpannerString(context, spannerString, hasLine, colorRes,click)
}

fun String.createSpannerString(
    context: Context,
    spannerString: String,
    hasLine: Boolean = false,
    @ColorRes colorRes: Int,
    click: (() -> Unit)? = null
): SpannableString {
    val spannableString = SpannableString(this)
    indexAndAddClick(context, spannableString, spannerString, hasLine, colorRes,click)
    return spannableString
}

fun indexAndAddClick(
    context: Context,
    spannableString: SpannableString,
    string: String,
    hasLine: Boolean = false,
    @ColorRes colorRes: Int,
    click: (() -> Unit)? = null
) {

    // Only the first match gets styled. For "Read terms" and "terms", index is 5 and the span
    // covers 5 until 10. An empty search string gives index 0 and a zero-length span.
    val index = spannableString.indexOf(string)

    if (index != -1) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                click?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The color is looked up from the resource id on each draw, so colorRes must be a
                // color resource id, not a color int.
                ds.color = context.resources.getColor(colorRes)
                ds.isUnderlineText = hasLine

            }
        }
        spannableString.setSpan(
            clickableSpan,
            index,
            index + string.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
}

fun SpannableString.addSpanString(
    context: Context,
    spannerString: String,
    hasLine: Boolean = false,
    @ColorRes colorRes: Int,
    click: (() -> Unit)? = null
): SpannableString {

    // Changes and returns this same instance, so calls can be chained to style several targets.
    indexAndAddClick(context, this, spannerString, hasLine, colorRes,click)
    return this
}

fun createSpannerString(
    textView: TextView,
    content: String,
    spannerString: String,
    hasLine: Boolean,
    @ColorRes colorRes: Int,
    onClickListener: View.OnClickListener
) {
    textView.createSpannerString(content, spannerString, hasLine, colorRes) {
        // Passes the TextView itself as the clicked view.
        onClickListener.onClick(textView)
    }
}
