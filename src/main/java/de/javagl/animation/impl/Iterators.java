package de.javagl.animation.impl;

import de.javagl.animation.Distance;
import de.javagl.animation.Function;

import java.util.Iterator;

/**
 * Methods for creating iterables over curves
 */
public class Iterators
{


    /**
     * Creates a new iterable over the given curve, iterating
     * in [0,1] with the given number of steps
     *
     * @param curve     The curve
     * @param steps     The steps
     * @param <T>       The type of the elements
     * @return The iterable
     */
    public static <T> Iterable<T> alphaIterable(final Function<Double, T> curve, final int steps)
    {
        // Covers the whole parameter range of the curve.
        return alphaIterable(curve, 0, 1, steps);
    }

    /**
     * Samples at parameter values from minAlpha to maxAlpha. Equal parameter steps are generally
     * not equally spaced along the curve; lengthIterable spaces them by distance.
     */
    public static <T> Iterable<T> alphaIterable(final Function<Double, T> curve, final double minAlpha, final double maxAlpha,
                                                final int steps)
    {

        return new Iterable<T>()
        {
            @Override
            public Iterator<T> iterator()
            {
                // A fresh range iterator is created on each call, so the iterable can be traversed
                // repeatedly, each time starting from minAlpha.
                Iterator<Double> alphaIterator =
                        new DoubleRangeIterator(minAlpha, maxAlpha, steps);
                return new FunctionIterator<Double, T>(alphaIterator, curve);
            }
        };
    }

    /**
     * Creates a new iterable over the given curve, iterating over
     * the length of the curve in [0,totalLength] with the given number
     * of steps. The resolution used for estimating the length is 100.
     *
     * @param curve     The curve
     * @param distance  The distance function
     * @param steps     The steps
     * @param <T>       The type of the elements
     * @return The iterable
     */
    public static <T> Iterable<T> lengthIterable(final Function<Double, T> curve, final Distance<? super T> distance, final int steps)
    {
        // Defaults to the full curve and a length estimation resolution of 100.
        return lengthIterable(curve, distance, 0, 1, steps, 100);
    }

    /**
     * Creates a new iterable over the given curve, iterating over
     * the length of the curve. The lengths will be computed with
     * a resolution of 100. The lengths will be in
     * [minAlpha*length, maxAlpha*length].
     *
     * @param curve     The curve
     * @param distance  The distance function
     * @param minAlpha  The minimum alpha
     * @param maxAlpha  The maximum alpha
     * @param steps     The steps
     * @param <T>       The type of the elements
     * @return The iterable
     */
    public static <T> Iterable<T> lengthIterable(final Function<Double, T> curve,
                                                 final Distance<? super T> distance,
                                                 final double minAlpha,
                                                 final double maxAlpha,
                                                 final int steps)
    {
        return lengthIterable(curve, distance, minAlpha, maxAlpha, steps, 100);
    }

    /**
     * Creates a new iterable over the given curve, iterating over
     * the length of the curve. The lengths will be computed with
     * the given resolution. The lengths will be in
     * [minAlpha*length, maxAlpha*length].
     *
     * @param curve     The curve
     * @param distance  The distance function
     * @param minAlpha  The minimum alpha
     * @param maxAlpha  The maximum alpha
     * @param steps     The steps
     * @param resolution The length estimation resolution
     * @param <T>       The type of the elements
     * @return The iterable
     */
    public static <T> Iterable<T> lengthIterable(final Function<Double, T> curve,
                                                 final Distance<? super T> distance,
                                                 final double minAlpha,
                                                 final double maxAlpha,
                                                 final int steps,
                                                 final int resolution)
    {
        return new Iterable<T>()
        {
            // The length mapping and the total length are computed once, when the iterable is
            // created, and every iterator reuses them. Later changes in the curve's values are not
            // picked up.
            private final Function<Double, Double> lengthToAlpha =
                    Curves.computeLengthToAlpha(curve, distance, resolution);
            private final double length =
                    Curves.computeLength(curve, distance, resolution);

            @Override
            public Iterator<T> iterator()
            {
                // The alpha bounds are fractions of the total length. For example, length 10 with
                // minAlpha 0.2 and maxAlpha 0.8 gives arc lengths from 2 to 8.
                Iterator<Double> lengthIterator =
                        new DoubleRangeIterator(minAlpha * length, maxAlpha * length, steps);
                // Each arc length is mapped back to a curve parameter before evaluation, so
                // samples are evenly spaced by distance rather than by parameter.
                Iterator<Double> normalizedAlphaIterator =
                        new FunctionIterator<Double, Double>(lengthIterator, lengthToAlpha);
                return new FunctionIterator<Double, T>(normalizedAlphaIterator, curve);
            }
        };
    }

    /**
     * Private constructor to prevent instantiation
     */
    private Iterators()
    {
    }
}
