package de.javagl.animation.service;

/**
 * Classes implementing this interface are declaring that they 
 * can create objects of a given generic type for a certain
 * element type
 *  
 * @param <G> The generic type
 * @param <T> The element type
 */
public interface GenericFactory<G, T>
{
    /**
     * Create a new object of the generic type, for the element
     * type
     * 
     * @return The object
     */
    G create();

    /**
     * Returns the element type that this is declaring to be
     * able to create objects for
     *  
     * @return The element type
     */
    Class<T> getElementType();
}
