/*
 * Turns an exception raised while handling an event into a ShowError effect that carries both the
 * converted error and that event.
 */
package com.soldarel.protectus.x.ui.home

class HomeViewModelHandleEventsClosure1x1(
    private val viewModel: HomeViewModel,
    private val e: Exception,
    private val event: HomeContract.Event,
) : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect {
        // errorHelper.getError runs each time invoke is called, not when this object is built.
        return HomeContract.Effect.ShowError(
            error = viewModel.errorHelper.getError(
                exception = e,
                showMessage = true,
            ),
            event = event,
        )
    }
}
