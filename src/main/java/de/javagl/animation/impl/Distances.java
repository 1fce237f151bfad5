/*
 * Hands out a distance for an element type. Float, Double and their primitive classes have
 * built-in absolute differences in a map. Any other type goes to a GenericService, which searches
 * the DistanceFactory providers the ServiceLoader finds. The map always wins, and null means
 * nothing serves the type.
 */
package de.javagl.animation.impl;

import de.javagl.animation.Distance;
import de.javagl.animation.service.DistanceFactory;
import de.javagl.animation.service.GenericFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Methods to work with {@link Distance} instances
 */
public class Distances
{
    /**
     * The factory class that is used by the service for creating
     * {@link Distance} objects
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final Class<? extends GenericFactory<Distance<?>, ?>>
        factoryClass = (Class)DistanceFactory.class;

    /**
     * The service used for creating {@link Distance} objects
     */
    private final static GenericService<Distance<?>> genericService =
        new GenericService<Distance<?>>(factoryClass);

    /**
     * The absolute difference of Float values
     */
    private static final Distance<Float> DISTANCE_FOR_FLOAT =
        new Distance<Float>()
    {
        @Override
        public double distance(Float t0, Float t1)
        {
            // Both values are unboxed and subtracted as floats, and the result widens to double.
            // For 2 and 0.5 the result is 1.5.
            return Math.abs(t1 - t0);
        }
    };

    /**
     * The absolute difference of Double values
     */
    private static final Distance<Double> DISTANCE_FOR_DOUBLE =
        new Distance<Double>()
    {
        @Override
        public double distance(Double t0, Double t1)
        {
            // For -1 and 2 this gives 3.
            return Math.abs(t1 - t0);
        }
    };

    /**
     * Default distances for a couple of types
     */
    private final static Map<Class<?>, Distance<?>> defaultDistances =
        new HashMap<Class<?>, Distance<?>>();

    /**
     * Registers each instance under both the wrapper class and the primitive class. That way
     * get(float.class) and get(Float.class) return the very same object.
     */
    static
    {
        defaultDistances.put(Float.class, DISTANCE_FOR_FLOAT);
        defaultDistances.put(float.class, DISTANCE_FOR_FLOAT);
        defaultDistances.put(Double.class, DISTANCE_FOR_DOUBLE);
        defaultDistances.put(double.class, DISTANCE_FOR_DOUBLE);
    }

    /**
     * Returns the {@link Distance} between elements of the given type:
     * a default one, or the one that a service provides, or null.
     *
     * @param <T> The element type
     * @param elementType The element type
     * @return The {@link Distance}
     */
    @SuppressWarnings("unchecked")
    public static <T> Distance<T> get(Class<T> elementType)
    {
        // The unchecked cast holds because each map key was put with a distance of that exact
        // type.
        Distance<T> result = (Distance<T>)defaultDistances.get(elementType);
        if (result != null)
        {
            return result;
        }
        // Reached only when no default exists. The result depends on the factory reporting the
        // right element type, and is null when none does.
        return (Distance<T>)genericService.get(elementType);
    }

    /**
     * Private constructor to prevent instantiation
     */
    private Distances()
    {
        // Private constructor to prevent instantiation
    }
}
