package de.javagl.animation.service;

import de.javagl.animation.Distance;

/**
 * Classes implementing this interface are declaring that they 
 * can create {@link Distance} objects for a given element type.
 *  
 * @param <T> The element type
 */
public interface DistanceFactory<T> extends GenericFactory<Distance<T>, T>
{
}
