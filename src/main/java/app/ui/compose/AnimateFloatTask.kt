package app.ui.compose

import kotlinx.coroutines.CoroutineScope

class AnimateFloatTask(owner: AnimationOwner, value: Float, job: CoroutineJob) {

    // Fields
    private val job: CoroutineJob = job
    private val owner: AnimationOwner = owner
    private val value: Float = value
    private var state: Int = 0

    // Suspend run
    suspend fun run(scope: CoroutineScope) {
        // The target is the value captured at construction, and the cast throws if the animatable
        // is not a FloatAnimation.
        val animatable = owner.getAnimatable() as FloatAnimation
        val targetValue = value
        state = 1
        FloatAnimation.animateTo(animatable, targetValue, job)
    }
}
