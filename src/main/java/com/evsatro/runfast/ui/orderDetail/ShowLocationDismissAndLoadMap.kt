/*
 * Callback that dismisses PermissionNotifyPop first, then asks the held activity to load its map.
 */
package com.evsatro.runfast.ui.orderDetail

import com.evsatro.runfast.pop.PermissionNotifyPop

internal class ShowLocationDismissAndLoadMap(private val activity: OrderDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        PermissionNotifyPop.dismiss()
        activity.loadMap()
    }

}
