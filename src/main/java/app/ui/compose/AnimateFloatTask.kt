/*
 * Animates the owner's animatable toward the value given at construction, using the supplied
 * AnimationSpec. The cast to FloatAnimation throws ClassCastException if getAnimatable returns
 * another type, and state becomes 1 first.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationSpec

class AnimateFloatTask(owner: AnimationOwner, value: Float, job: AnimationSpec<Float>) {

    // Fields
    private val job: AnimationSpec<Float> = job
    private val owner: AnimationOwner = owner
    private val value: Float = value
    private var state: Int = 0

    // Suspend run
    suspend fun run(scope: CoroutineScope) {
        val animatable = owner.getAnimatable() as FloatAnimation
        val targetValue = value
        state = 1
        FloatAnimation.animateTo(animatable, targetValue, job)
    }
}
