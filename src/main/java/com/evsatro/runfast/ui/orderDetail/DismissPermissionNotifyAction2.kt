/*
 * Parameterless callback whose single action is dismissing PermissionNotifyPop when it is invoked.
 */
package com.evsatro.runfast.ui.orderDetail

import com.evsatro.runfast.pop.PermissionNotifyPop

internal object DismissPermissionNotifyAction2 : Function0<Unit> {
    override fun invoke() {
        PermissionNotifyPop.dismiss()
    }

}
