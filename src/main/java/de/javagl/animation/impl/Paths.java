package de.javagl.animation.impl;

import de.javagl.animation.Distance;
import de.javagl.animation.Interpolation;
import de.javagl.animation.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility functions for creating {@link Path} instances
 */
public class Paths
{
    /**
     * Builds one path from consecutive segments. Each segment starts at the previous endpoint, so
     * the path is continuous by construction.
     */
    public static class Builder<T>
    {
        private DefaultPath<T> path;
        private T previous;

        private Interpolation<T> interpolation;
        private Distance<? super T> distance;


        /**
         * The initial point only sets where the first segment starts; it adds no segment.
         */
        private Builder(Interpolation<T> interpolation, Distance<? super T> distance, T point)
        {
            this.interpolation = interpolation;
            this.distance = distance;
            path = new DefaultPath<T>(distance);
            previous = point;
        }

        /**
         * Adds line segment
         *
         * @param endpoint endpoint
         * @return this
         */
        public Builder<T> lineTo(T endpoint)
        {
            path.append(Curves.createLineSegment(interpolation, previous, endpoint));
            // Updated after appending, because the next segment starts here.
            previous = endpoint;
            return this;
        }

        /**
         * Adds quadratic Bezier curve
         *
         * @param controlPoint  control point
         * @param endpoint      endpoint
         * @return this
         */
        public Builder<T> quadTo(T controlPoint, T endpoint)
        {
            // Order matters: start, control, end. The start is always the previous endpoint.
            List<T> points = new ArrayList<T>();
            points.add(previous);
            points.add(controlPoint);
            points.add(endpoint);
            path.append(Curves.createBezierCurve(interpolation, points));
            previous = endpoint;
            return this;
        }

        /**
         * Adds cubic Bezier curve
         *
         * @param controlPoint0  first control point
         * @param controlPoint1  second control point
         * @param endpoint       endpoint
         * @return this
         */
        public Builder<T> cubicTo(T controlPoint0, T controlPoint1, T endpoint)
        {
            List<T> points = new ArrayList<T>();
            points.add(previous);
            points.add(controlPoint0);
            points.add(controlPoint1);
            points.add(endpoint);
            path.append(Curves.createBezierCurve(interpolation, points));
            previous = endpoint;
            return this;
        }

        /**
         * Returns the built path and starts a new, empty path
         *
         * @return built path
         */
        public Path<T> build()
        {
            Path<T> result = path;
            // A new path is created so that later segment calls do not change the returned one.
            // previous is kept, so the next path starts where this one ended.
            path = new DefaultPath<T>(distance);
            return result;
        }
    }

    public static <T> Builder<T> create(Interpolation<T> interpolation, Distance<? super T> distance, T point)
    {
        return new Builder<T>(interpolation, distance, point);
    }

    /**
     * Creates a builder for paths
     *
     * @param elementType the element type
     * @param point       The initial point
     * @return The builder
     */
    public static <T> Builder<T> create(Class<T> elementType, T point)
    {
        // The interpolation and distance are looked up by type through Interpolations.get and
        // Distances.get.
        return new Builder<T>(Interpolations.get(elementType), Distances.get(elementType), point);
    }

    /**
     * Creates a new path consisting of straight line segments
     * between each consecutive point pair that is given. The
     * {@link Interpolation} and {@link Distance} function for
     * the custom types will be obtained via {@link Interpolations#get(Class)}
     * and {@link Distances#get(Class)}
     *
     * @param <T>     The element type
     * @param elementType The element type
     * @param points  The points
     * @return The path
     */
    public static <T> Path<T> createLines(
            Class<T> elementType, Iterable<? extends T> points)
    {
        Iterator<? extends T> iterator = points.iterator();
        if (!iterator.hasNext())
        {
            // At least the starting point is required. A single point yields a path with no
            // segments.
            throw new IllegalArgumentException(
                    "No points found for creating path");
        }
        T point = iterator.next();
        Builder<T> builder = new Builder<T>(Interpolations.get(elementType), Distances.get(elementType), point);
        while(iterator.hasNext()) {
            builder.lineTo(iterator.next());
        }
        return builder.build();
    }


    private Paths() {
    }
}
