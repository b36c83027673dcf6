/*
 * Holds the current theme variant in one global mutable field and maps it to a home fragment and
 * to boolean checks. Until setOem runs, OEM stays WZSH; an id matching no UIValue, such as "999",
 * selects DEFAULTUI.
 */
package com.evsatro.runfast.themeUI

import androidx.fragment.app.Fragment

object ThemeUIManager {
    var OEM = UIValue.WZSH

    fun setOem(id: String) {
        OEM = UIValue.fromValue(id) ?: UIValue.DEFAULTUI
    }


    fun getCurrentHomeFragment(): Fragment{
        // The when covers every UIValue constant without an else, so adding a constant requires a
        // new branch here.
        return when(OEM){
            UIValue.DEFAULTUI-> HomeDefaultFragment()
            UIValue.WZSH-> HomeWzFragment()
            UIValue.XIUXIU-> HomeXiuXiuFragment()
            UIValue.SUSONG-> HomeSuSongFragment()
        }
    }

    fun getCurrentThemeUI(): UIValue{
        return OEM
    }

    fun isDefaultUI(): Boolean{
        return OEM == UIValue.DEFAULTUI
    }

    fun isWzShUI(): Boolean{
        return OEM == UIValue.WZSH
    }

    fun isXiuXiuUI(): Boolean{
        return OEM == UIValue.XIUXIU
    }

    fun isSuSongUI(): Boolean{
        return OEM == UIValue.SUSONG
    }
}
