/*
 * Yields steps + 1 evenly spaced doubles from min to max, counting an index up from 0 to steps.
 * Each value is computed from the index, not by adding up steps, so rounding errors do not build
 * up.
 */
package de.javagl.animation.impl;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over steps + 1 evenly spaced values from min to max,
 * both included
 */
class DoubleRangeIterator implements Iterator<Double>
{
    /**
     * The minimum value
     */
    private final double min;

    /**
     * The maximum value
     */
    private final double max;

    /**
     * The number of steps
     */
    private final int steps;

    /**
     * The index of the next value
     */
    private int index;

    /**
     * Creates a new iterator
     *
     * @param min The minimum value
     * @param max The maximum value
     * @param steps The number of steps
     */
    DoubleRangeIterator(double min, double max, int steps)
    {
        this.min = min;
        this.max = max;
        this.steps = steps;
    }

    @Override
    public boolean hasNext()
    {
        // A negative step count means nothing is yielded at all.
        return index <= steps;
    }

    @Override
    public Double next()
    {
        if (!hasNext())
        {
            throw new NoSuchElementException();
        }
        // With min 0.2, max 0.6 and 2 steps, the values are 0.2, 0.4 and 0.6. With 0 steps the
        // only value is max, because i == steps already at index 0.
        int i = index++;
        // The last value is max itself, free of rounding errors
        return i == steps ? max : min + (max - min) * i / steps;
    }
}
