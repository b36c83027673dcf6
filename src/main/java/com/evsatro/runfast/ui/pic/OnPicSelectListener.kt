/*
 * Callbacks a picture grid invokes to add, remove or preview pictures.
 */
package com.evsatro.runfast.ui.pic

interface OnPicSelectListener {
    fun selectPics()
    fun deletePic(position: Int)
    fun openImageBrowser(position: Int)
}
