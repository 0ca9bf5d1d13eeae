/*
 * Drives the owner's animatable, cast to FloatAnimation, back to 0 with the supplied
 * AnimationSpec, like AnimateFloatTask but with a fixed target; state becomes 1 first.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationSpec

class ResetFloatTask(owner: AnimationOwner, job: AnimationSpec<Float>) {

    // Fields
    private val job: AnimationSpec<Float> = job
    private val owner: AnimationOwner = owner
    private var state: Int = 0

    // Suspend run
    suspend fun run(scope: CoroutineScope) {
        val animatable = owner.getAnimatable() as FloatAnimation
        val zeroFloat = 0.0f
        state = 1
        FloatAnimation.animateTo(animatable, zeroFloat, job)
    }
}
