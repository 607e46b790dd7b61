/*
 * Runs Retrofit calls through CoroutineNetWrapper on coroutines that share one job, which is
 * cancelled when the observed lifecycle is destroyed. create builds an instance and registers it
 * as an observer, so close runs on ON_DESTROY. close cancels the job and drops rootView.
 * requestNet launches on the main dispatcher in the lifecycle's scope and passes the result to
 * success. requestNetCoroutine suspends on the IO dispatcher and returns the result. Both send
 * errors to the caller's callbacks and an optional snackbar, and both replace a null result with a
 * constructed or type-default value.
 */
package com.zalnetro.hyperpiercer.network

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.net.CoroutineNetWrapper
import com.zalnetro.hyperpiercer.net.INetResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlinx.coroutines.Dispatchers

class NetGo(
    val lifecycle: Lifecycle?,
    val netStick: CoroutineNetWrapper, var rootView: View?
) : LifecycleObserver {
    companion object {
        /**
         * With a null lifecycle no observer is added, so close never runs and job is never
         * cancelled by a destroy event.
         */
        fun create(lifecycle: Lifecycle?, rootView: View?): NetGo {
            return NetGo(lifecycle, CoroutineNetWrapper.getInstance(), rootView).apply {
                lifecycle?.addObserver(this)
            }
        }
    }

    /**
     * Parent of every request's coroutine context; once cancelled, requests started afterwards are
     * cancelled at once instead of running.
     */
    val job: CompletableJob = Job()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun close() {
        Logger2.i("NetGo 被取消")
        lifecycle?.removeObserver(this)
        job.cancel()
        // Clearing rootView makes the snackbar checks skip and stops the instance from holding the
        // view after destroy.
        rootView = null
    }

    // 按 T 的类型返回默认值
    inline fun <reified T> handleExceptions(): T {
        // Maps T's class to a zero-like value, e.g. Int gives 0 and Char gives 'A'. For any other
        // type the checked cast of "ok" to the reified T throws unless T accepts a String, so
        // callers wrap this in runCatching.
        return when (T::class) {
            Byte::class -> 0.toByte() as T
            Short::class -> 0.toShort() as T
            String::class -> "" as T
            Int::class -> 0 as T
            Long::class -> 0L as T
            Float::class -> 0.0f as T
            Double::class -> 0.0 as T
            Boolean::class -> false as T
            Char::class -> 'A' as T
            else -> "ok" as T
        }
    }

    /**
     * Makes no request; success receives the type default directly.
     */
    inline fun <reified T> handleExceptions(crossinline success: (T) -> Unit) {
        success(handleExceptions<T>())
    }

    /**
     * 1. return 是网络请求值, 为 null 时先用 T 的无参构造创建, 失败则用 handleExceptions 的默认值
     * 2. 出错时回调 error 和 errorNoArgs, showErrorSnackbar 为 true 时对错误信息做 snackbar
     **/
    suspend inline fun <reified T> requestNetCoroutine(
        call: Call<out INetResponse<T>>,
        crossinline error: (code: Int, msg: String) -> Unit = { code, msg -> },
        crossinline errorNoArgs: () -> Unit = {},
        showErrorSnackbar: Boolean = true
    ): T? {
        // 这行代码确保了 requestNetCoroutine 函数内的任何子协程都会在传递的 Job 的上下文中运行，并且会继承对 Job 取消、异常处理或其他生命周期的影响。
        // 当协程作用域结束或 job 被取消时，所有由它启动的子协程都将被取消。这种做法确保了您的协程执行可以安全、一致并且及时终止
        return withContext(Dispatchers.IO + job) {
            Logger2.i("lifecycle  进入")
            // netStick.request calls this on failure. It runs error, then errorNoArgs, then shows
            // a crimson snackbar such as "timeout(code=500)" when enabled and a view is still
            // attached.
            val handleError = { code: Int, msg: String ->
                Logger2.i("fffffffffffffffft2 $this,active=$isActive")
                Logger2.i("lifecycle  错误")
                Logger2.i("线程测试 91" + Thread.currentThread())
                error(code, msg)
                errorNoArgs()
                Logger2.i("TopSnackBar netGo  rootView=$rootView")
                if (showErrorSnackbar && rootView != null) {
                    SnackBarHelper.getInstance().show(
                        rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0
                    )
                }
            }
            // A null result is handled the same whatever caused it.
            val data = netStick.request(call, handleError)
            Logger2.i("lifecycle  出来")
            Logger2.i("线程测试 5 " + Thread.currentThread())
            if (data == null) {
                try {
                    Logger2.i("线程测试 8 " + Thread.currentThread())
                    // Finds T's class by its Kotlin qualified name and uses its public no-arg
                    // constructor. Names such as kotlin.Int or kotlin.String have no JVM class, so
                    // those types fall through to the catch and get 0 or "".
                    Class.forName(T::class.qualifiedName).getConstructor().newInstance() as T
                } catch (e: Exception) {
                    // Yields null only when T has neither a usable constructor nor a default.
                    runCatching { handleExceptions<T>() }.getOrNull()
                }
            } else {
                data
            }
        }
    }

    inline fun <reified T> requestNet(
        call: Call<out INetResponse<T>>,
        crossinline error: (code: Int, msg: String) -> Unit = { code, msg -> },
        crossinline errorNoArgs: () -> Unit = {},
        showErrorSnackbar: Boolean = true,
        crossinline success: (data: T) -> Unit
    ) {
        // 这行代码确保了 requestNet 函数内的任何子协程都会在传递的 Job 的上下文中运行，并且会继承对 Job 取消、异常处理或其他生命周期的影响。
        // 当协程作用域结束或 job 被取消时，所有由它启动的子协程都将被取消。这种做法确保了您的协程执行可以安全、一致并且及时终止
        val context = Dispatchers.Main + job
        // With a null lifecycle nothing is launched, so neither success nor the error callbacks
        // ever run.
        lifecycle?.coroutineScope?.launch(context) {
            Logger2.i("线程测试 1444 " + Thread.currentThread())
            Logger2.i("lifecycle  进入")
            // Same handler as in requestNetCoroutine, but here it runs inside the main-dispatcher
            // coroutine.
            val handleError = { code: Int, msg: String ->
                Logger2.i("lifecycle  错误")
                Logger2.i("线程测试 91" + Thread.currentThread())
                error(code, msg)
                errorNoArgs()
                Logger2.i("TopSnackBar netGo  rootView=$rootView")
                if (showErrorSnackbar && rootView != null) {
                    SnackBarHelper.getInstance().show(
                        rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0
                    )
                }
            }
            val data = netStick.request(call, handleError)
            Logger2.i("lifecycle  出来")
            Logger2.i("线程测试 5 " + Thread.currentThread())
            // Success is still called after an error, with a constructed or default value instead
            // of null; when T has no such value, success is not called.
            if (data == null) {
                try {
                    Logger2.i("线程测试 8 " + Thread.currentThread())
                    success(Class.forName(T::class.qualifiedName).getConstructor().newInstance() as T)
                } catch (e: Exception) {
                    runCatching { handleExceptions<T>() }.onSuccess { success(it) }
                }
            } else {
                success(data)
            }
        }
    }
}
