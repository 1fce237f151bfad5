package de.javagl.animation.service;

import de.javagl.animation.Interpolation;

/**
 * Classes implementing this interface are declaring that they can 
 * create {@link Interpolation} objects for a given element type.
 *  
 * @param <T> The element type
 */
public interface InterpolationFactory<T> extends GenericFactory<Interpolation<T>, T>
{
}
