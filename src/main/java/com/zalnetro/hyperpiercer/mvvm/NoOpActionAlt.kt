package com.zalnetro.hyperpiercer.mvvm

/**
 * Another stateless singleton action whose invoke has no effect at all.
 */
internal object NoOpActionAlt : () -> Unit {
    override fun invoke() {
    }
}
