/*
 * Checks Bezier evaluation and both kinds of sampling against values worked out by hand. The main
 * test curve is a quadratic whose speed falls from 18 at alpha 0 to 2 at alpha 1. Evenly spaced
 * alpha values therefore give unevenly spaced points, and evenly spaced length samples are
 * expected to give evenly spaced points.
 */
package de.javagl.animation.impl;

import static org.junit.Assert.assertEquals;

import de.javagl.animation.Distance;
import de.javagl.animation.Function;
import de.javagl.animation.Interpolation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests of curves and of sampling them
 */
public class IteratorsTest
{
    /**
     * The interpolation of Double values
     */
    private static final Interpolation<Double> INTERPOLATION =
        Interpolations.get(Double.class);

    /**
     * The distance of Double values
     */
    private static final Distance<Double> DISTANCE =
        Distances.get(Double.class);

    /**
     * A quadratic Bezier curve from 0 to 10, 18t - 8t^2, fast at its start
     * and slow at its end
     */
    private static final Function<Double, Double> CURVE =
        Curves.createBezierCurve(INTERPOLATION, Arrays.asList(0.0, 9.0, 10.0));

    /**
     * Asserts that the given iterable gives the expected values
     *
     * @param tolerance The tolerance
     * @param iterable The iterable
     * @param expected The expected values
     */
    private static void assertValues(
        double tolerance, Iterable<Double> iterable, double... expected)
    {
        // Drains the iterable into a list so the count and the values can be checked separately.
        List<Double> actual = new ArrayList<Double>();
        for (Double value : iterable)
        {
            actual.add(value);
        }
        // Checks the count first, so the loop below never indexes past the end of the actual
        // values.
        assertEquals(expected.length, actual.size());
        for (int i = 0; i < expected.length; i++)
        {
            assertEquals(expected[i], actual.get(i), tolerance);
        }
    }

    /**
     * Job 5: sampling by parameter, in both forms, anew on each iterator
     */
    @Test
    public void testAlphaIterable()
    {
        Function<Double, Double> line =
            Curves.createLineSegment(INTERPOLATION, 0.0, 10.0);
        Iterable<Double> iterable = Iterators.alphaIterable(line, 4);
        assertValues(1e-12, iterable, 0.0, 2.5, 5.0, 7.5, 10.0);
        // Iterating the same iterable a second time proves that each iterator call starts over
        // from the first value.
        assertValues(1e-12, iterable, 0.0, 2.5, 5.0, 7.5, 10.0);
        // The line maps alpha 0.2, 0.4 and 0.6 to 2, 4 and 6.
        assertValues(1e-12, Iterators.alphaIterable(line, 0.2, 0.6, 2),
            2.0, 4.0, 6.0);
        // At alpha 0.5 the curve is 18 * 0.5 - 8 * 0.25 = 7, not 5. This shows alpha sampling does
        // not move at even speed along the curve.
        assertValues(1e-12, Iterators.alphaIterable(CURVE, 2),
            0.0, 7.0, 10.0);
    }

    /**
     * Job 6: sampling by arc length, in its three forms
     */
    @Test
    public void testLengthIterable()
    {
        // Equal shares of the length 10 give 2.5 apart. The 1e-3 tolerance leaves room for the
        // length estimate taken from samples.
        assertValues(1e-3, Iterators.lengthIterable(CURVE, DISTANCE, 4),
            0.0, 2.5, 5.0, 7.5, 10.0);
        // The range bounds act as shares of the total length, so 0.2 to 0.6 in 2 steps gives 2, 4
        // and 6.
        assertValues(1e-3,
            Iterators.lengthIterable(CURVE, DISTANCE, 0.2, 0.6, 2),
            2.0, 4.0, 6.0);
        // This form also takes 1000 as a final argument and is held to 1e-5 instead of 1e-3.
        assertValues(1e-5,
            Iterators.lengthIterable(CURVE, DISTANCE, 0.0, 1.0, 2, 1000),
            0.0, 5.0, 10.0);
    }

    /**
     * A Bezier curve of degree 4 against its Bernstein form
     */
    @Test
    public void testBezierCurve()
    {
        // The Bernstein form at 0.5 is (1*0 + 4*1 + 6*2 + 4*3 + 1*16) / 16 = 44/16.
        Function<Double, Double> curve = Curves.createBezierCurve(
            INTERPOLATION, Arrays.asList(0.0, 1.0, 2.0, 3.0, 16.0));
        // A zero tolerance works because alpha 0 collapses every interpolation round to its first
        // point.
        assertEquals(0.0, curve.evaluate(0.0), 0.0);
        assertEquals(44.0 / 16.0, curve.evaluate(0.5), 1e-12);
        assertEquals(16.0, curve.evaluate(1.0), 1e-12);
    }
}
