/*
 * Returns at once; the launched coroutine runs LaunchParams(1, module).invoke() in the receiver's
 * scope.
 */
package app.bootstrap

import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import startup.LaunchParams

fun CoroutineScope.startupLaunch(module: AppConfig) {
    val launchParams = LaunchParams(1, module)
    launch {
        launchParams.invoke()
    }
}
