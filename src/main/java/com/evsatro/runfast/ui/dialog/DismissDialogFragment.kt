/*
 * Stateless callback that dismisses whichever DialogFragment it receives.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment

private object DismissDialogFragment : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
    }
}
