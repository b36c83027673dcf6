package com.evsatro.runfast.views.flycoTabLayout

import android.content.Context
import android.util.AttributeSet

/**
 * The home screens' name for the tab strip; the strip itself is
 * [com.evsatro.runfast.views.FlycoTabLayout.SlidingTabLayout].
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.evsatro.runfast.views.FlycoTabLayout.SlidingTabLayout(context, attrs) {

    /**
     * Exposes the protected showMsg under this name, as showMsgHasImg does in the base class.
     */
    fun showMsgSuSong(position: Int, num: Int) = showMsg(position, num)
}
