/*
 * Checks paths built from polylines and from the builder. Alpha is shared out in proportion to
 * each segment's length, every built path passes through its end points, the builder starts again
 * at its last point after each build, and an empty point list is rejected. It also builds a path
 * for TestPoint, whose interpolation and distance come from service factories.
 */
package de.javagl.animation.impl;

import static org.junit.Assert.assertEquals;

import de.javagl.animation.Path;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import org.junit.Test;

/**
 * Tests of building and using paths
 */
public class PathsTest
{
    /**
     * Jobs 8 and 9: a polyline with segments of unequal length,
     * evaluated and sampled
     */
    @Test
    public void testCreateLines()
    {
        // The two lines have lengths 1 and 3, so the first one takes the alpha range 0 to 0.25.
        Path<Double> path =
            Paths.createLines(Double.class, Arrays.asList(0.0, 1.0, 4.0));
        assertEquals(0.0, path.evaluate(0.0), 1e-9);
        // Alpha 0.125 is half of the first segment's share, so the result is 0.5.
        assertEquals(0.5, path.evaluate(0.125), 1e-9);
        // Alpha 0.5 covers length 2, which is a third of the way into the second segment: 1 + 3 *
        // (1/3) = 2.
        assertEquals(2.0, path.evaluate(0.5), 1e-9);
        assertEquals(4.0, path.evaluate(1.0), 1e-9);
        // Because every segment is straight and gets a share equal to its length, alpha i / 4
        // lands exactly on position i.
        Iterator<Double> iterator =
            Iterators.alphaIterable(path, 4).iterator();
        for (int i = 0; i <= 4; i++)
        {
            assertEquals(i, iterator.next(), 1e-9);
        }
    }

    /**
     * Job 8: no points for a polyline
     */
    @Test(expected = IllegalArgumentException.class)
    public void testCreateLinesWithoutPoints()
    {
        Paths.createLines(Double.class, Collections.<Double>emptyList());
    }

    /**
     * Job 7: a builder path passes through each endpoint, and build
     * starts a new path at the last point
     */
    @Test
    public void testBuilder()
    {
        Paths.Builder<Double> builder = Paths.create(
            Interpolations.get(Double.class), Distances.get(Double.class), 0.0);
        // All three pieces move at even speed: the quad is 1 + 2t and the cubic is 3 + 3t. Their
        // lengths are 1, 2 and 3, out of 6, so the pieces end at alpha 1/6, 0.5 and 1.
        Path<Double> first =
            builder.lineTo(1.0).quadTo(2.0, 3.0).cubicTo(4.0, 5.0, 6.0).build();
        assertEquals(1.0, first.evaluate(1.0 / 6.0), 1e-9);
        assertEquals(3.0, first.evaluate(0.5), 1e-9);
        assertEquals(6.0, first.evaluate(1.0), 1e-9);
        // The builder goes on from 6, the end point of the first path.
        Path<Double> second = builder.lineTo(8.0).build();
        assertEquals(6.0, second.evaluate(0.0), 1e-9);
        assertEquals(8.0, second.evaluate(1.0), 1e-9);
        // Building the second path leaves the first one unchanged.
        assertEquals(6.0, first.evaluate(1.0), 1e-9);
    }

    /**
     * Job 7: a builder for a type that the service factories serve
     */
    @Test
    public void testCreateForElementType()
    {
        // The segment lengths are 5 and 4, out of 9. Alpha 7/9 covers length 7, which is halfway
        // along (3,4) to (3,0), giving (3,2).
        Path<TestPoint> path = Paths.create(TestPoint.class, new TestPoint(0, 0))
            .lineTo(new TestPoint(3, 4)).lineTo(new TestPoint(3, 0)).build();
        TestPoint p = path.evaluate(7.0 / 9.0);
        assertEquals(3.0, p.x, 1e-9);
        assertEquals(2.0, p.y, 1e-9);
    }
}
