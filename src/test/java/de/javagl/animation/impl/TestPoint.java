/*
 * A 2D point type that only two nested service factories serve. One provides linear interpolation
 * and the other Euclidean distance. Each factory reports TestPoint.class as its element type, and
 * lookups match that class exactly.
 */
package de.javagl.animation.impl;

import de.javagl.animation.Distance;
import de.javagl.animation.Interpolation;
import de.javagl.animation.service.DistanceFactory;
import de.javagl.animation.service.InterpolationFactory;

/**
 * A 2D point type of the tests, served only by the factories below,
 * which src/test/resources/META-INF/services lists
 */
public class TestPoint
{
    /**
     * The coordinates
     */
    final double x, y;

    /**
     * Creates a new point
     *
     * @param x The x coordinate
     * @param y The y coordinate
     */
    TestPoint(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Serves the linear interpolation of points
     */
    public static class PointInterpolationFactory
        implements InterpolationFactory<TestPoint>
    {
        @Override
        public Interpolation<TestPoint> create()
        {
            // A new interpolation object is made on every create call.
            return new Interpolation<TestPoint>()
            {
                @Override
                public TestPoint interpolate(
                    TestPoint t0, TestPoint t1, double alpha)
                {
                    // Interpolates x and y on their own. From (1,2) to (3,6) at 0.25, the result
                    // is (1.5,3).
                    return new TestPoint(t0.x + alpha * (t1.x - t0.x),
                        t0.y + alpha * (t1.y - t0.y));
                }
            };
        }

        @Override
        public Class<TestPoint> getElementType()
        {
            // Has to be exactly TestPoint.class, because GenericService compares element types
            // with equals.
            return TestPoint.class;
        }
    }

    /**
     * Serves the Euclidean distance of points
     */
    public static class PointDistanceFactory
        implements DistanceFactory<TestPoint>
    {
        @Override
        public Distance<TestPoint> create()
        {
            return new Distance<TestPoint>()
            {
                @Override
                public double distance(TestPoint t0, TestPoint t1)
                {
                    // From (1,1) to (4,5) the distance is hypot(3,4) = 5.
                    return Math.hypot(t1.x - t0.x, t1.y - t0.y);
                }
            };
        }

        @Override
        public Class<TestPoint> getElementType()
        {
            // Matches the lookup key in the same way as the interpolation factory does.
            return TestPoint.class;
        }
    }
}
