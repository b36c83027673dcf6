/*
 * Callback object that, when invoked, only dismisses PermissionNotifyPop and does nothing else.
 */
package com.evsatro.runfast.ui.orderDetail

import com.evsatro.runfast.pop.PermissionNotifyPop

internal object DismissPermissionNotifyAction : Function0<Unit> {
    override fun invoke() {
        PermissionNotifyPop.dismiss()
    }

}
