package de.javagl.animation;

/**
 * An interpolation between two elements of type T
 *
 * @param <T> The element type
 */
public interface Interpolation<T>
{
    /**
     * Computes the element between the given ones. Alpha 0 gives
     * the first element, alpha 1 the second.
     *
     * @param t0 The first element
     * @param t1 The second element
     * @param alpha The alpha value, in [0,1]
     * @return The interpolated element
     */
    T interpolate(T t0, T t1, double alpha);
}
