/*
 * Curves are built and measured as functions of alpha. A line segment hands alpha straight to the
 * interpolation. A Bezier curve repeatedly interpolates neighbouring control points down to one.
 * Length is measured by sampling the curve at resolution + 1 evenly spaced alphas and adding up
 * the distances between neighbours. computeLengthToAlpha inverts those running sums, so a caller
 * can move along a curve by covered length rather than by alpha.
 */
package de.javagl.animation.impl;

import de.javagl.animation.Distance;
import de.javagl.animation.Function;
import de.javagl.animation.Interpolation;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods for creating and measuring curves, which are
 * functions from alpha in [0,1] to elements
 */
public class Curves
{
    /**
     * Creates a line segment between the given points
     *
     * @param <T> The element type
     * @param interpolation The interpolation
     * @param start The start point
     * @param end The end point
     * @return The line segment
     */
    public static <T> Function<Double, T> createLineSegment(
        final Interpolation<T> interpolation, final T start, final T end)
    {
        return new Function<Double, T>()
        {
            @Override
            public T evaluate(Double alpha)
            {
                // Alpha is unboxed here, so a null alpha throws NullPointerException.
                return interpolation.interpolate(start, end, alpha);
            }
        };
    }

    /**
     * Creates a Bezier curve with the given control points, evaluated
     * by repeated interpolation of neighbouring points (de Casteljau)
     *
     * @param <T> The element type
     * @param interpolation The interpolation
     * @param points The control points
     * @return The Bezier curve
     */
    public static <T> Function<Double, T> createBezierCurve(
        final Interpolation<T> interpolation, final List<T> points)
    {
        return new Function<Double, T>()
        {
            @Override
            public T evaluate(Double alpha)
            {
                // Works on a copy, so the control point list is never overwritten and each
                // evaluation starts fresh. The caller's list is still held by reference, so
                // changing it later changes the curve.
                List<T> current = new ArrayList<T>(points);
                // Each round shrinks the active points by one. For 0, 9, 10 at alpha 0.5, the
                // first round gives 4.5 and 9.5 and the second gives 7. A single point skips the
                // loop and is returned as is. An empty list fails at current.get(0).
                for (int n = current.size() - 1; n > 0; n--)
                {
                    for (int i = 0; i < n; i++)
                    {
                        current.set(i, interpolation.interpolate(
                            current.get(i), current.get(i + 1), alpha));
                    }
                }
                return current.get(0);
            }
        };
    }

    /**
     * Estimates the length of the given curve, as the sum of the distances
     * between its points at alpha i / resolution, for i in [0,resolution]
     *
     * @param <T> The element type
     * @param curve The curve
     * @param distance The distance
     * @param resolution The resolution
     * @return The length
     */
    public static <T> double computeLength(Function<Double, T> curve,
        Distance<? super T> distance, int resolution)
    {
        // Returns the last running sum. A resolution of 0 yields 0, because no pair of samples is
        // measured.
        double[] lengths = computeLengths(curve, distance, resolution);
        return lengths[resolution];
    }

    /**
     * Creates a function that maps an arc length in [0,length] of the given
     * curve to the alpha at which the curve has covered that length. The
     * length is estimated as in {@link #computeLength}.
     *
     * @param <T> The element type
     * @param curve The curve
     * @param distance The distance
     * @param resolution The resolution
     * @return The function
     */
    public static <T> Function<Double, Double> computeLengthToAlpha(
        Function<Double, T> curve, Distance<? super T> distance,
        final int resolution)
    {
        final double[] lengths = computeLengths(curve, distance, resolution);
        return new Function<Double, Double>()
        {
            @Override
            public Double evaluate(Double length)
            {
                // Lengths at or below 0 clamp to alpha 0.
                if (length <= 0)
                {
                    return 0.0;
                }
                // Lengths at or beyond the measured total clamp to alpha 1. This guarantees that
                // the scan below stops before it passes the last entry.
                if (length >= lengths[resolution])
                {
                    return 1.0;
                }
                // Finds the first interval whose end reaches the requested length. The start of
                // that interval always lies strictly below the length, so the denominator below is
                // never 0.
                int i = 0;
                while (lengths[i + 1] < length)
                {
                    i++;
                }
                double relative =
                    (length - lengths[i]) / (lengths[i + 1] - lengths[i]);
                // Inverts linearly inside one sample interval. With resolution 4, lengths [0, 3,
                // 5, 6, 8] and length 4, the scan stops at i = 1, relative is (4 - 3) / (5 - 3) =
                // 0.5, and the alpha is 1.5 / 4 = 0.375.
                return (i + relative) / resolution;
            }
        };
    }

    /**
     * Computes the lengths that the curve has covered at each
     * alpha i / resolution, for i in [0,resolution]
     *
     * @param <T> The element type
     * @param curve The curve
     * @param distance The distance
     * @param resolution The resolution
     * @return The lengths
     */
    private static <T> double[] computeLengths(Function<Double, T> curve,
        Distance<? super T> distance, int resolution)
    {
        // lengths[0] keeps Java's default of 0, because no length is covered at alpha 0.
        double[] lengths = new double[resolution + 1];
        T previous = curve.evaluate(0.0);
        for (int i = 1; i <= resolution; i++)
        {
            // The cast forces floating point division. Integer division would give alpha 0 for
            // every sample except the last.
            T current = curve.evaluate((double)i / resolution);
            // Each entry is a running sum. It only grows as long as the distance never returns a
            // negative value.
            lengths[i] = lengths[i - 1] + distance.distance(previous, current);
            previous = current;
        }
        return lengths;
    }

    /**
     * Private constructor to prevent instantiation
     */
    private Curves()
    {
        // Private constructor to prevent instantiation
    }
}
