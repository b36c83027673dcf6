/*
 * Returns the host activity's ViewModelStore, so ViewModels built with it outlive the fragment;
 * needs the fragment attached.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore { return fragment.requireActivity().viewModelStore }
}
