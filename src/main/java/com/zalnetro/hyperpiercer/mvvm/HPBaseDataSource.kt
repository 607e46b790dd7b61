/*
 * Runs network requests as coroutines and routes their results to callbacks. launchGo and
 * launchOnlyResult start a coroutine on hpViewModelScope and build the request on Dispatchers.IO.
 * handleException then awaits the Retrofit Call, checks the body's INetResponse.isSuccess and
 * sends success, error and complete through lifecycleWrapper, which drops them when the owner is
 * below STARTED. Failures are also reported to the application's intercept hooks.
 * setLifecycleOwner and setCoroutineScope should be called before launching, because the scope is
 * fixed on first use.
 */
package com.zalnetro.hyperpiercer.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zalnetro.hyperpiercer.mvvm.datasource_interface.DataSourceInterface
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.awaitResponse
import com.zalnetro.hyperpiercer.net.INetResponse
import unnamed.Logger2

abstract class HPBaseDataSource : DataSourceInterface {

    /**
     * Created lazily on the main dispatcher, with [job] as its parent.
     */
    private var hpViewModelScope: CoroutineScope? = null
        get() = if (null == field) {
            field = CoroutineScope(Dispatchers.Main + job)
            field
        } else {
            field
        }

    /**
     * A SupervisorJob lets one failing request fail without cancelling its sibling requests. It is
     * the parent only of the lazily built scope, not of a scope passed to setCoroutineScope.
     */
    private var job: CompletableJob = SupervisorJob()

    /**
     * Stays null until setLifecycleOwner runs. While it is null, lifecycleWrapper delivers every
     * callback regardless of state.
     */
    private var hpLifecycle: LifecycleOwner? = null

    /**
     * These lifecycle hooks only forward to the DataSourceInterface defaults.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun doOnCreate() {
        super.doOnCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun doOnDestroy() {
        super.doOnDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun doOnPause() {
        super.doOnPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun doOnResume() {
        super.doOnResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun doOnStart() {
        super.doOnStart()
    }

    internal fun setLifecycleOwner(lifecycle: LifecycleOwner) {
        hpLifecycle = lifecycle
    }

    fun getLifecycle(): Lifecycle? {
        return hpLifecycle?.lifecycle
    }

    fun viewmodelCleared() {
        // This cancels coroutines in the lazily built scope only. After it runs, launches on that
        // scope start already cancelled, so their blocks do not run.
        job.cancel()
    }

    fun setCoroutineScope(viewModelScope: CoroutineScope) {
        // The scope set here replaces any lazily built one, and job then no longer controls the
        // coroutines that follow.
        hpViewModelScope = viewModelScope
    }

    /**
     * The flow is cold. Each collection runs block again and emits exactly one value, and no scope
     * is involved.
     */
    fun <T> launchFlow(
        block: suspend () -> T
    ): Flow<T> = flow {
        emit(block())
    }

    private fun launchUI(
        block: suspend CoroutineScope.() -> Unit
    ) = hpViewModelScope?.launch {
        block()
    }

    /**
     * There is no success callback here, so a successful body produces only complete. block must
     * return a Retrofit Call; only building it happens on IO, and awaiting it suspends without
     * blocking Main.
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Any,
        error: (code: Int, msg: String) -> Unit,
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        launchUI {
            handleException(
                {
                    withContext(Dispatchers.IO) {
                        block()
                    }
                },
                error,
                { complete() }
            )
        }
    }

    fun <C> launchOnlyResult(
        block: suspend CoroutineScope.() -> Any,
        success: suspend CoroutineScope.(C?) -> Unit,
        error: (code: Int, msg: String) -> Unit,
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        launchUI {
            handleException(
                {
                    withContext(Dispatchers.IO) {
                        block()
                    }
                },
                success,
                error,
                { complete() }
            )
        }
    }

    private suspend fun <T> executeResponse(
        response: T,
        success: suspend CoroutineScope.(T) -> Unit
    ) {
        coroutineScope {
            if ((response as? INetResponse<*>)?.isSuccess() == true) {
                success(response)
            }
        }

    }

    /**
     * Example: HTTP 500 gives a null body, which is not an INetResponse, so the outcome is
     * error(-1992) plus onNetError(500, message). HTTP 200 with isSuccess false gives
     * error(body.code) plus onApiError. A non-Call value gives -1993 and a thrown exception gives
     * -1995.
     */
    private suspend fun handleException(
        block: suspend CoroutineScope.() -> Any,
        error: (code: Int, msg: String) -> Unit,
        complete: () -> Unit
    ) {
        coroutineScope {
            try {
                val value = block()

                if (value is Call<*>) {
                    val response = value.awaitResponse()
                    val body = response.body()
                    if (body is INetResponse<*>) {
                        if (!body.isSuccess()) {
                            lifecycleWrapper{
                                error(
                                    body.code(),
                                    body.msg() ?: "unknow error"
                                )
                            }

                        }
                        if (response.isSuccessful && !body.isSuccess()) {
                            interceptApiErrorEvent(
                                body.code(), body.msg() ?: "unknow error"
                            )
                        }
                        if (!response.isSuccessful) interceptNetErrorEvent(
                            response.code(), response.message()
                        )
                    } else {
                        lifecycleWrapper{
                            error(
                                -1992, "body must be subtype of INetResponse"
                            )
                        }

                        interceptNetErrorEvent(
                            response.code(), response.message()
                        )
                    }
                } else {
                    lifecycleWrapper{
                        error(-1993, "return type must be Call<*>")
                    }

                    interceptNetErrorEvent(-1993, "return type must be Call<*>")
                }
            } catch (e: Exception) {
                // Cancellation is recognised only by this exact message text. In that case no
                // error is reported and the local coroutineScope is cancelled.
                if (e.message == "Job was cancelled") {
                    // 网络请求被取消
                    cancel()
                } else {
                    lifecycleWrapper{
                        error(-1995, e.message ?: "error with empty message")
                    }

                    interceptNetErrorEvent(
                        -1995, e.message ?: "error with empty message"
                    )
                    cancel()
                }
            } finally {
                // complete is queued on hpViewModelScope rather than on the cancelled local scope,
                // so it still arrives after cancel(), unless lifecycleWrapper drops it.
                lifecycleWrapper{
                    complete()
                }

            }
        }
    }

    private fun interceptApiErrorEvent(code: Int, msg: String) {
        // When there is no application instance, the event is silently skipped.
        // initNetInterceptEvent is called again for every event.
        val application = HPBaseApplication.instance
        application?.initNetInterceptEvent()?.onApiError(code, msg)
    }

    private fun interceptNetErrorEvent(code: Int, msg: String) {
        val application = HPBaseApplication.instance
        application?.initNetInterceptEvent()?.onNetError(code, msg)
    }

    /**
     * This matches the overload above, but it also passes body.data() to success and catches
     * Throwable rather than Exception. The cast to T is unchecked, so a wrong T fails only where
     * success uses the value.
     */
    private suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> Any,
        success: suspend CoroutineScope.(T?) -> Unit,
        error: (code: Int, msg: String) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                val value = block()
                if (value is Call<*>) {
                    val response = value.awaitResponse()
                    val body = response.body()
                    // Every response body is logged, whether or not it succeeded.
                    Logger2.log("HPBaseDataSource body=$body ")
                    if (body is INetResponse<*>) {
                        if (body.isSuccess()) {
                            lifecycleWrapper{
                                @Suppress("UNCHECKED_CAST")
                                success(body.data() as T?)
                            }

                        } else {
                            lifecycleWrapper{
                                error(
                                    body.code(),
                                    body.msg() ?: "unknow error"
                                )
                            }

                        }
                        if (response.isSuccessful && !body.isSuccess()) {
                            interceptApiErrorEvent(
                                body.code(), body.msg() ?: "unknow error"
                            )
                        }
                        if (!response.isSuccessful) interceptNetErrorEvent(
                            response.code(), response.message()
                        )
                    } else {
                        lifecycleWrapper{
                            error(
                                -1992, "body must be subtype of INetResponse"
                            )
                        }

                        interceptNetErrorEvent(
                            response.code(), response.message()
                        )
                    }
                } else {
                    lifecycleWrapper{
                        error(-1993, "return type must be Call<*>")
                    }

                    interceptNetErrorEvent(-1993, "return type must be Call<*>")
                }
            } catch (t: Throwable) {
                if (t.message == "Job was cancelled") {
                    cancel()
                } else {
                    lifecycleWrapper{
                        error(-1995, t.message ?: "error with empty message")
                    }

                    interceptNetErrorEvent(
                        -1995, t.message ?: "error with empty message"
                    )
                    cancel()
                }
            } finally {
                lifecycleWrapper{
                    complete()
                }
            }
        }
    }

    /**
     * The state is checked when this is called, not when the launched coroutine runs. For example,
     * an owner in CREATED after onStop loses the callback for good instead of deferring it.
     * Delivery is asynchronous, so callbacks run after the caller's current step.
     */
    private fun lifecycleWrapper(event: suspend CoroutineScope.() -> Unit) {
        if (hpLifecycle != null) {
            if (hpLifecycle!!.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // 当前状态至少是Started
                hpViewModelScope?.launch {
                    event()
                }
            }
        } else {
            hpViewModelScope?.launch {
                event()
            }
        }
    }
}
