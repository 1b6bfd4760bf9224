package com.tellerel.core.activities

import com.elvonex.core.beans.Collection
import com.elvonex.core.requests.WealRequest

/** "My favourites" of the welfare grid (NavUtils 335): the favourites list, cancelled through `WealRequest`. */
class MyCollectActivity : CollectionActivity() {
    override fun cancel(item: Collection) {
        // The row is removed only after the server confirms the cancel.
        WealRequest.collectCancel(item.id, item.type) { removed(item) }
    }
}
