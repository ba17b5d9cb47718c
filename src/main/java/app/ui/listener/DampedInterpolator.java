/*
 * Animation interpolator whose output rises from 0 toward 1 while oscillating. The decay value
 * sets how fast the swing dies out, and frequency sets how fast it swings.
 */
package app.ui.listener;

import android.view.animation.Interpolator;

public final class DampedInterpolator implements Interpolator {
    public final double decay;
    public final double frequency;

    public DampedInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public final float getInterpolation(float input) {
        double iTime = input;
        // Damped oscillation: 1 - e^(-t / decay) * cos(frequency * t)
        double value =
                1
                        + -1
                        * Math.pow(Math.E, -iTime / decay)
                        * Math.cos(frequency * iTime);
        // Input 0 gives 1 − 1·1 = 0. Where the cosine is negative the result exceeds 1, so the
        // animation overshoots its end before settling.
        return (float) value;
    }
}
