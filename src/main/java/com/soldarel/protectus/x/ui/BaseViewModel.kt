package com.soldarel.protectus.x.ui

import android.app.Application
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

interface ViewState

interface ViewEvent

interface ViewSideEffect

/**
 * Base of the screens' view models: the screen sends events, the view model answers with a new
 * state, or with a one-off effect (navigation, a snackbar) that the screen collects.
 */
abstract class BaseViewModel<S : ViewState, E : ViewEvent, F : ViewSideEffect>(
    protected val context: Application
) : AndroidViewModel(context) {

    abstract fun setInitialState(): S

    abstract fun handleEvents(event: E)

    /**
     * This is lazy so setInitialState runs on first access, after the subclass's fields are
     * initialized. Called from this constructor, it would see them unset.
     */
    private val state: MutableState<S> by lazy { mutableStateOf(setInitialState()) }
    val viewState: State<S> get() = state

    /**
     * Buffered: effects sent while no screen collects wait until one does. Each effect is
     * delivered to one collector only.
     */
    private val effects = Channel<F>(Channel.BUFFERED)
    val effect: Flow<F> = effects.receiveAsFlow()

    fun sendEvent(event: E) = handleEvents(event)

    protected fun setState(reducer: S.() -> S) {
        state.value = state.value.reducer()
    }

    fun showEffect(builder: () -> F) {
        // builder runs inside the coroutine, not at the call.
        viewModelScope.launch { effects.send(builder()) }
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
