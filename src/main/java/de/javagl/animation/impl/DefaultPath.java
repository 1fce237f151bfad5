/*
 * A path made of segments, each measured once when it is appended. Evaluation scales alpha by the
 * total length, walks past whole segments, and evaluates the chosen segment at its local share.
 * Each segment therefore gets a slice of [0,1] in proportion to its estimated length.
 */
package de.javagl.animation.impl;

import de.javagl.animation.Distance;
import de.javagl.animation.Function;
import de.javagl.animation.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Path} through a sequence of segments, each taking a share
 * of [0,1] in proportion to its length
 *
 * @param <T> The element type
 */
class DefaultPath<T> implements Path<T>
{
    /**
     * The distance for measuring the segments
     */
    private final Distance<? super T> distance;

    /**
     * The segments
     */
    private final List<Function<Double, T>> segments =
        new ArrayList<Function<Double, T>>();

    /**
     * The lengths of the segments
     */
    private final List<Double> lengths = new ArrayList<Double>();

    /**
     * The sum of the lengths of the segments
     */
    private double totalLength;

    /**
     * Creates a new, empty path
     *
     * @param distance The distance for measuring the segments
     */
    DefaultPath(Distance<? super T> distance)
    {
        this.distance = distance;
    }

    /**
     * Appends the given segment to this path
     *
     * @param segment The segment
     */
    void append(Function<Double, T> segment)
    {
        // Measures with 100 samples once, here, so evaluate never measures again.
        double length = Curves.computeLength(segment, distance, 100);
        segments.add(segment);
        lengths.add(length);
        totalLength += length;
    }

    @Override
    public T evaluate(Double alpha)
    {
        // For segments of lengths 1 and 3, alpha 0.5 gives 2. That passes the first segment with 1
        // left over, so the second segment is evaluated at 1/3.
        double remaining = alpha * totalLength;
        int index = 0;
        int last = segments.size() - 1;
        // At an exact boundary the >= moves on to the next segment at its start. Stopping at the
        // last index keeps alpha 1 inside the final segment, evaluated at local alpha 1.
        while (index < last && remaining >= lengths.get(index))
        {
            remaining -= lengths.get(index);
            index++;
        }
        // At least one segment must have been appended. With none, get(0) fails.
        return segments.get(index).evaluate(remaining / lengths.get(index));
    }
}
