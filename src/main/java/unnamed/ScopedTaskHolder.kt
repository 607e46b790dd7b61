package unnamed

/**
 * 任务持有者
 * 相比 BaseTaskHolder，ScopedTaskHolder 支持获取 DialogTask 实例
 */
abstract class ScopedTaskHolder : BaseTaskHolder<NodeItem>() {
    /**
     * The safe cast gives null when the task is not a DialogTask, instead of throwing.
     */
    override val task: DialogTask?
        get() = super.task as? DialogTask
}
