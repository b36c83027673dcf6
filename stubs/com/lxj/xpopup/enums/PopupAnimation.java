// Stand-in for the outside XPopup library (not served): the name of a popup's entry animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
