/*
 * Reducer that puts the captured lock, which may be null, into the current home data.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiLock

internal class HomeViewModelSetLockClosure2(private val newData: ApiLock?) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(old: HomeContract.State) = old.copy(
        data = old.data?.copy(
            lock = newData
        )
    )
}
