/*
 * Runs a repeating timer as a coroutine in the coroutine scope of bundleLifeCycle: each round
 * calls onTick, then waits miles milliseconds, and onFinish follows the last round. setTimer
 * returns the Job, which cancelTimer stops; with no lifecycle nothing starts and null is returned.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [描述]： Bundle说明： 1、实现Bundle非UI层的javabean子类extend后直接使用，无额外代码加入，最轻量级的扩展实现定时器功能 2、全程与Bundle的生命周期绑定：
 * View-ViewModelFactory内管理的ViewModels体系的“集体”生命周期同生死，
 */
interface TimerBundle : BundleInterface {
    interface TimerCallback {
        /**
         * @param remainingTimes 剩余的定时次数
         * @param counter 当前是第几次执行
         */
        fun onTick(remainingTimes: Int, counter: Int)

        fun onFinish()
    }

    /**
     * 定时器实现
     *
     * @param times 定时次数，小于0的数字代表-1代表无限次
     * @param miles 两次时间间隔的毫秒值
     * @param timerCallback 定时器回调
     * @return 返回定时器任务，可用于手动停止
     */
    fun setTimer(
        times: Int,
        miles: Long,
        timerCallback: TimerCallback
    ): Job? {
        val timerJob: Job?
        var finalTimes = times
        // Negative counts loop up to Int.MAX_VALUE times, in effect without end.
        if (times < 0) {
            finalTimes = Int.MAX_VALUE
        }
        val bundleLifeScope = bundleLifeCycle?.coroutineScope
        timerJob = bundleLifeScope?.launch {
            for (i in 0 until finalTimes) {
                // For times = 3 this reports (2,1), (1,2), (0,3).
                timerCallback.onTick(times - i - 1, i + 1)
                // The wait also follows the last tick, so onFinish comes one interval later;
                // cancelling during a wait ends the loop without calling onFinish.
                delay(miles)
            }
            timerCallback.onFinish()
        }
        return timerJob
    }

    /**
     * 取消定时器
     */
    fun cancelTimer(timerJob: Job?) {
        if (timerJob != null) {
            timerJob.cancel()
        }
    }
}
