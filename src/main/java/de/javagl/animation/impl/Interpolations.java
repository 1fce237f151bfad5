package de.javagl.animation.impl;

import de.javagl.animation.Interpolation;
import de.javagl.animation.service.GenericFactory;
import de.javagl.animation.service.InterpolationFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Methods to work with {@link Interpolation} instances
 */
public class Interpolations
{
    /**
     * The factory class that is used by the service for creating
     * {@link Interpolation} objects
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final Class<? extends GenericFactory<Interpolation<?>, ?>> 
        factoryClass = (Class)InterpolationFactory.class;

    /**
     * The service used for creating {@link Interpolation} objects
     */
    private final static GenericService<Interpolation<?>> genericService =
        new GenericService<Interpolation<?>>(factoryClass);
    
    /**
     * Default interpolations that have been registered between elements of
     * any given type
     */
    private final static Map<Class<?>, Interpolation<?>> registeredInterpolations =
        new HashMap<Class<?>, Interpolation<?>>();
        
    /**
     * Default interpolations for a couple of types
     */
    private final static Map<Class<?>, Interpolation<?>> defaultInterpolations =
        new HashMap<Class<?>, Interpolation<?>>();
    
    /**
     * Primitive and wrapper types have distinct Class objects, so each default is put under both.
     * Then get(float.class) and get(Float.class) return the same interpolation.
     */
    static
    {
        defaultInterpolations.
            put(Float.class, DefaultInterpolations.INTERPOLATION_FOR_FLOAT);
        defaultInterpolations.
            put(float.class, DefaultInterpolations.INTERPOLATION_FOR_FLOAT);
        defaultInterpolations.
            put(Double.class, DefaultInterpolations.INTERPOLATION_FOR_DOUBLE);
        defaultInterpolations.
            put(double.class, DefaultInterpolations.INTERPOLATION_FOR_DOUBLE);
    }

    /**
     * Returns the {@link Interpolation} between the given
     * element type.
     * 
     * @param <T> The element type
     * @param elementType The element type
     * @return The {@link Interpolation}.
     */
    @SuppressWarnings("unchecked")
    public static <T> Interpolation<T> get(Class<T> elementType)
    {
        // Try to find a registered interpolation
        Interpolation<T> result = 
            (Interpolation<T>)registeredInterpolations.get(elementType);
        // A registered interpolation takes precedence over the defaults, so register can override
        // the float and double entries. Registering null leaves this null, and the lookup falls
        // through to the defaults.
        if (result != null)
        {
            return result;
        }

        // Try to find a default interpolation
        result = 
            (Interpolation<T>)defaultInterpolations.get(elementType);
        if (result != null)
        {
            return result;
        }

        // Return the generic interpolation
        // Reached only when neither map has an entry for the type. The result is whatever the
        // service provides for it.
        return (Interpolation<T>)genericService.get(elementType);
    }

    /**
     * Register the given {@link Interpolation} as the default interpolation 
     * between the given type. Subsequent calls to {@link #get(Class)} with 
     * the given type will return the given {@link Interpolation}.
     * 
     * @param <T> The element type
     * @param elementType The element type
     * @param interpolation The default interpolation
     */
    public static <T> void register(
        Class<T> elementType, Interpolation<T> interpolation)
    {
        // Replaces any earlier registration for the same type.
        registeredInterpolations.put(elementType, interpolation);
    }

    /**
     * Remove the default interpolation that had been registered between 
     * the given type. Subsequent calls to {@link #get(Class)} with 
     * the given type will no longer return the {@link Interpolation} 
     * that had been set with {@link #register(Class, Interpolation)}.
     * 
     * @param <T> The element type
     * @param elementType The element type
     */
    public static <T> void unregister(Class<T> elementType)
    {
        // Only the registered entry is removed. Defaults stay, so get falls back to them. Removing
        // a type that was never registered has no effect.
        registeredInterpolations.remove(elementType);
    }

    
    /**
     * Private constructor to prevent instantiation
     */
    private Interpolations()
    {
        // Private constructor to prevent instantiation
    }
}
