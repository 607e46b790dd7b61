package com.zalnetro.hyperpiercer.widgets.permission

import java.io.Serializable
import unnamed.PermissionState

/**
 * One permission on the permission screen: the system name, the name shown, and its state.
 */
class PermissionItemBean(val permission: String) : Serializable {
    val name: String
        get() = permission.substringAfterLast('.').replace('_', ' ')
    var status = PermissionState.DENIED
}
