/*
 * Stateless shared action that only dismisses the dialog fragment it is given.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment

object DialogDismissListener : (DialogFragment) -> Unit {
    override fun invoke(fragment: DialogFragment) { fragment.dismiss() }
}
