package de.javagl.animation;

/**
 * A function that computes an element of type T from an element of type S.
 * A curve is a Function from alpha in [0,1] to its elements.
 *
 * @param <S> The argument type
 * @param <T> The result type
 */
public interface Function<S, T>
{
    /**
     * Computes the result for the given argument
     *
     * @param s The argument
     * @return The result
     */
    T evaluate(S s);
}
