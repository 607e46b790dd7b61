/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.selreren.merchant.datasource

internal typealias NoopAction = () -> Unit

internal val noopAction: NoopAction = {}
