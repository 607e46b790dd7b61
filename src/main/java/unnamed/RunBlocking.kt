/*
 * Runs a suspend block on a new coroutine and blocks the calling thread until it returns a result.
 * runBlocking first decides which BlockingEventLoop, if any, the BlockingContinuation should use
 * while the thread waits. It then starts the block and returns whatever joinBlocking yields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs [block] in a new coroutine and blocks the current thread until it completes.
 * @param context context of the new coroutine
 * @param block suspend CoroutineScope.() -> T
 * @return T
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
  val currentThread = Thread.currentThread()

  // With no interceptor, the thread-local loop is used. A foreign interceptor is kept along with
  // the thread's current loop, which may be null. A BlockingEventLoop is taken as the loop only
  // while it is alive.
  val (eventLoop: BlockingEventLoop?, context1: CoroutineContext) =
    when (val contextInterceptor = context[ContinuationInterceptor]) {

        // 上层没有设置 ContinuationInterceptor
      null -> {
        // This loop is also added to the context, so the coroutine is dispatched onto the loop
        // this thread waits on.
        val eventLoop = ThreadLocalEventLoop.eventLoop

        Pair(
            eventLoop,
            GlobalScope.newCoroutineContext(context + eventLoop)
        )
      }

        // 有ContinuationInterceptor 则尝试判断是否能做转换, 或直接使用
      else -> {
        when (contextInterceptor) {

            // 不是BlockingEventLoop, 直接使用原始的ContinuationInterceptor
          !is BlockingEventLoop ->
            Pair(
                ThreadLocalEventLoop.currentOrNull(),
                GlobalScope.newCoroutineContext(context)
            )

            // 是BlockingEventLoop 但不是alive 的
          else -> when {
            // A dead loop stays in the context but is not taken as the loop to wait on.
            contextInterceptor.isAlive().not() ->
              Pair(
                  ThreadLocalEventLoop.currentOrNull(),
                  GlobalScope.newCoroutineContext(context)
              )

            else ->
              Pair(
                  contextInterceptor,
                  GlobalScope.newCoroutineContext(context)
              )
          }
        }
      }
    }

  val coroutine =
    BlockingContinuation<T>(
        context1,
        currentThread,
        eventLoop
    )

  // DEFAULT schedules the block at once, and the coroutine serves as both receiver and completion.
  coroutine.start(CoroutineStart.DEFAULT, coroutine, block)

  // Blocks the current thread; this may throw InterruptedException, as declared above.
  return coroutine.joinBlocking()
}
