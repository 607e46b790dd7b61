package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The state of the merchant's shop as last loaded; observe liveState to follow its changes.
 */
object ShopStateHolder {
    private val state = MutableLiveData(ShopState.NONE)

    val liveState: LiveData<ShopState> = state

    /** Main thread only. */
    fun updateState(newState: ShopState) {
        state.value = newState
    }

    fun getState(): ShopState = state.value ?: ShopState.NONE
}
