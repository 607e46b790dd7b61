package com.zalnetro.hyperpiercer.mvvm

/**
 * Singleton zero-argument function that does nothing when invoked, returning Unit.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
