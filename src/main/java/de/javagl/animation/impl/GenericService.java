/*
 * Finds an object for an element type. It walks the providers of one factory interface that
 * ServiceLoader finds and asks the first one whose reported element type matches to create the
 * object.
 */
package de.javagl.animation.impl;

import de.javagl.animation.service.GenericFactory;

import java.util.ServiceLoader;

/**
 * Finds objects for an element type through the {@link GenericFactory}
 * implementations that the {@link ServiceLoader} provides
 *
 * @param <G> The generic type of the created objects
 */
class GenericService<G>
{
    /**
     * The factory interface that the service providers implement
     */
    private final Class<? extends GenericFactory<G, ?>> factoryClass;

    /**
     * Creates a new service for the given factory interface
     *
     * @param factoryClass The factory interface
     */
    GenericService(Class<? extends GenericFactory<G, ?>> factoryClass)
    {
        this.factoryClass = factoryClass;
    }

    /**
     * Returns the object that the factory for the given element type
     * creates, or null if no factory serves the type
     *
     * @param elementType The element type
     * @return The object, or null
     */
    G get(Class<?> elementType)
    {
        // Loads the providers anew on every call, so each lookup instantiates them again. A broken
        // provider entry surfaces here as a ServiceConfigurationError during iteration.
        for (GenericFactory<G, ?> factory : ServiceLoader.load(factoryClass))
        {
            // Requires the exact same Class. Subclasses and primitive forms do not match, and a
            // null elementType throws. The first match in provider order wins.
            if (elementType.equals(factory.getElementType()))
            {
                // Each lookup calls create again, so repeated gets may return different objects.
                return factory.create();
            }
        }
        return null;
    }
}
