package de.javagl.animation;

/**
 * A distance between two elements of type T
 *
 * @param <T> The element type
 */
public interface Distance<T>
{
    /**
     * Computes the distance between the given elements
     *
     * @param t0 The first element
     * @param t1 The second element
     * @return The distance
     */
    double distance(T t0, T t1);
}
