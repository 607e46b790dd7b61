package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * What the bundle mixins (loading, navigation, timers, pops) need from their host: a context, the
 * activity and a lifecycle. Each is null while the host has none.
 */
interface BundleInterface {
    val bundleContext: Context?

    val bundleActivity: AppCompatActivity?

    val bundleLifeCycle: Lifecycle?
}
