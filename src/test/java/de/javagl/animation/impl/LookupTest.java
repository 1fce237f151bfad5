/*
 * Checks how interpolations and distances are found for an element type. Built-in number defaults
 * are shared between wrapper and primitive classes, a registered interpolation overrides the
 * default until it is unregistered, service factories cover TestPoint, and null comes back for
 * unserved types. register changes static state, so the test that uses it restores that state.
 */
package de.javagl.animation.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import de.javagl.animation.Distance;
import de.javagl.animation.Interpolation;

import org.junit.Test;

/**
 * Tests of the lookup of interpolations and distances by element type
 */
public class LookupTest
{
    /**
     * Job 1: the default interpolations of number types
     */
    @Test
    public void testDefaultInterpolations()
    {
        // 1 + 0.75 * 2 is exactly 2.5 in binary, so a zero tolerance holds.
        assertEquals(2.5f, Interpolations.get(Float.class)
            .interpolate(1f, 3f, 0.75), 0f);
        assertSame(Interpolations.get(Float.class),
            Interpolations.get(float.class));
        // 2 + 0.75 * (-2 - 2) = -1 exactly.
        assertEquals(-1.0, Interpolations.get(Double.class)
            .interpolate(2.0, -2.0, 0.75), 0.0);
        assertSame(Interpolations.get(Double.class),
            Interpolations.get(double.class));
    }

    /**
     * Job 2: a registered interpolation takes precedence over the default,
     * and unregister falls back to it
     */
    @Test
    public void testRegisterAndUnregister()
    {
        // Returns t0 for every alpha, so it can be told apart from the default by its identity.
        Interpolation<Double> own = new Interpolation<Double>()
        {
            @Override
            public Double interpolate(Double t0, Double t1, double alpha)
            {
                return t0;
            }
        };
        // Captured before register, so the restored default can be compared by identity
        // afterwards.
        Interpolation<Double> fallback = Interpolations.get(Double.class);
        Interpolations.register(Double.class, own);
        assertSame(own, Interpolations.get(Double.class));
        // Undoes the registration, so other tests that look up Double still get the default.
        Interpolations.unregister(Double.class);
        assertSame(fallback, Interpolations.get(Double.class));
    }

    /**
     * Job 3: the service factories that META-INF/services lists, and
     * null for a type that nothing serves
     */
    @Test
    public void testServiceFactories()
    {
        // A quarter of the way from (1,2) to (3,6) is (1 + 0.25 * 2, 2 + 0.25 * 4) = (1.5, 3).
        TestPoint p = Interpolations.get(TestPoint.class).interpolate(
            new TestPoint(1, 2), new TestPoint(3, 6), 0.25);
        assertEquals(1.5, p.x, 0.0);
        assertEquals(3.0, p.y, 0.0);
        // The offset (3,4) has a Euclidean length of 5.
        assertEquals(5.0, Distances.get(TestPoint.class).distance(
            new TestPoint(1, 1), new TestPoint(4, 5)), 0.0);
        // String has neither a default nor a factory, so both lookups come back null.
        assertNull(Interpolations.get(String.class));
        assertNull(Distances.get(String.class));
    }

    /**
     * Job 4: the default distances of number types
     */
    @Test
    public void testDefaultDistances()
    {
        Distance<Float> f = Distances.get(float.class);
        // |0.5 - 2| = 1.5.
        assertEquals(1.5, f.distance(2f, 0.5f), 0.0);
        assertSame(f, Distances.get(Float.class));
        Distance<Double> d = Distances.get(Double.class);
        assertEquals(3.0, d.distance(-1.0, 2.0), 0.0);
        assertSame(d, Distances.get(double.class));
    }
}
