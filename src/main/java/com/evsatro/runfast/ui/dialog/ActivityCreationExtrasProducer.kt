/*
 * Yields the creation extras for an activity-scoped ViewModel requested from a fragment.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer wins; otherwise the activity's defaults are read, which throws if
        // the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
