/*
 * Linear interpolations for Float and Double compute t0 + alpha * (t1 - t0) in double arithmetic.
 * Alpha values outside [0,1] extrapolate beyond the two end values.
 */
package de.javagl.animation.impl;

import de.javagl.animation.Interpolation;

/**
 * Linear {@link Interpolation} instances for number types
 */
class DefaultInterpolations
{
    /**
     * The linear interpolation between Float values
     */
    static final Interpolation<Float> INTERPOLATION_FOR_FLOAT =
        new Interpolation<Float>()
    {
        @Override
        public Float interpolate(Float t0, Float t1, double alpha)
        {
            // The arithmetic runs in double and is then narrowed back to float. For 1, 3 and 0.75
            // the result is exactly 2.5.
            return (float)(t0 + alpha * (t1 - t0));
        }
    };

    /**
     * The linear interpolation between Double values
     */
    static final Interpolation<Double> INTERPOLATION_FOR_DOUBLE =
        new Interpolation<Double>()
    {
        @Override
        public Double interpolate(Double t0, Double t1, double alpha)
        {
            // For 2, -2 and 0.75 this is 2 + 0.75 * -4 = -1.
            return t0 + alpha * (t1 - t0);
        }
    };

    /**
     * Private constructor to prevent instantiation
     */
    private DefaultInterpolations()
    {
        // Private constructor to prevent instantiation
    }
}
