package de.javagl.animation;

/**
 * A path: a curve from alpha in [0,1] through a sequence of segments
 *
 * @param <T> The element type
 */
public interface Path<T> extends Function<Double, T>
{
}
