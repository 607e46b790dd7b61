package unnamed

/**
 * The context this task runs in.
 */
public val Task.taskContext: TaskContext
    get() = context

public 
/**
 * Marks the task finished by calling onTaskFinished on this context.
 */
inline fun TaskContext.afterTask() {
    onTaskFinished()
}

/**
 * Does nothing.
 */
public fun Task.dispose() {}
