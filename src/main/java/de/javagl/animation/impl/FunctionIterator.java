/*
 * Wraps an iterator and maps each element through a function lazily, one element per next call.
 */
package de.javagl.animation.impl;

import de.javagl.animation.Function;

import java.util.Iterator;

/**
 * An iterator that applies a {@link Function} to the elements
 * of another iterator
 *
 * @param <S> The type of the given elements
 * @param <T> The type of the returned elements
 */
class FunctionIterator<S, T> implements Iterator<T>
{
    /**
     * The iterator over the arguments
     */
    private final Iterator<S> iterator;

    /**
     * The function
     */
    private final Function<S, T> function;

    /**
     * Creates a new iterator
     *
     * @param iterator The iterator over the arguments
     * @param function The function
     */
    FunctionIterator(Iterator<S> iterator, Function<S, T> function)
    {
        this.iterator = iterator;
        this.function = function;
    }

    @Override
    public boolean hasNext()
    {
        // Reports exactly what the wrapped iterator has left, so both end together.
        return iterator.hasNext();
    }

    @Override
    public T next()
    {
        // The function runs on every call and nothing is cached. Failures from the wrapped next or
        // from the function reach the caller unchanged.
        return function.evaluate(iterator.next());
    }
}
