/*
 * Runs one animation on an Animatable and reports how it ended. run seeds the animatable's
 * velocity and target, builds a separate end state from the current state, and drives animate with
 * a per-frame action that mirrors each frame into the animatable and passes its value through
 * convert. If convert changes a frame's value, the action stops that frame and records that a
 * bound was reached, which decides the end reason. Both normal completion and cancellation reset
 * velocity, last frame time and the running flag; cancellation is then rethrown.
 */
package app.anim

import app.common.copy
import app.result.AnimationResult
import java.util.concurrent.CancellationException

class AnimateRunner<T, V: AnimationVector>(
    private val animatable: Animatable<T, V>,
    private val initialVelocity: T,
    private val animation: Animation<T, V>,
    private val startTime: Long,
    private val block: (Animatable<T, V>.() -> Unit)?
) {

    suspend fun run(): AnimationResult<T, V> {
        try {
            animatable.state.velocityVector = animatable.typeConverter.convertToVector(initialVelocity)
            animatable.targetValue = animation.targetValue
            animatable.isRunning = true

            val current = animatable.state
            // endState starts from the animatable's current value, velocity and last frame time,
            // with finished time at Long.MIN_VALUE. It is the state animate advances and the one
            // returned in the result.
            val endState = AnimationState(
                typeConverter = current.typeConverter,
                initialValue = current.value,
                initialVelocityVector = current.velocityVector.copy(),
                initialLastFrameTimeNanos = current.lastFrameTimeNanos,
                initialFinishedTimeNanos = Long.MIN_VALUE,
                initialIsRunning = current.isRunning
            )
            val frameAction = AnimateFrameAction(animatable, endState, block)
            animate(endState, animation, startTime, frameAction)

            // boundReached is set only by frameAction, when convert altered some frame's value;
            // otherwise the run counts as Finished.
            val endReason = if (frameAction.boundReached) {
                AnimationEndReason.BoundReached
            } else {
                AnimationEndReason.Finished
            }

            val state = animatable.state
            // The animatable is left at rest, with zero velocity and no frame time, so it does not
            // look like it is still animating after run returns.
            state.velocityVector.reset()
            state.lastFrameTimeNanos = Long.MIN_VALUE
            animatable.isRunning = false

            return AnimationResult(endState = endState, endReason = endReason)
        } catch (e: CancellationException) {
            val state = animatable.state
            state.velocityVector.reset()
            state.lastFrameTimeNanos = Long.MIN_VALUE
            animatable.isRunning = false
            throw e
        }
    }

    private class AnimateFrameAction<T, V: AnimationVector>(
        private val animatable: Animatable<T, V>,
        private val endState: AnimationState<T, V>,
        private val block: (Animatable<T, V>.() -> Unit)?
    ) : (Frame<T, V>) -> Unit {
        // 数值被限制到边界而提前结束时为 true
        var boundReached = false

        override fun invoke(frame: Frame<T, V>) {
            updateState(frame, animatable.state)
            val value = animatable.convert(frame.value)
            // A differing converted value means the frame went past a bound. The converted value
            // is written to both states and block still sees it, then the frame is stopped and
            // cancelled so animate ends early.
            if (value != frame.value) {
                animatable.state.value = value
                endState.value = value
                block?.invoke(animatable)
                frame.isRunning = false
                frame.onCancel()
                boundReached = true
            } else {
                block?.invoke(animatable)
            }
        }
    }
}
