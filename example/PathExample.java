/*
 * Builds one path from (0,0) out of a straight piece, a quadratic piece and a cubic piece, using a
 * hand-written linear interpolation and Euclidean distance for the local Point type. It then
 * prints the path twice: once sampled at evenly spaced alpha values, and once at evenly spaced
 * shares of its covered length. Each builder call continues from the end point of the call before
 * it.
 */
import de.javagl.animation.Distance;
import de.javagl.animation.Interpolation;
import de.javagl.animation.Path;
import de.javagl.animation.impl.Iterators;
import de.javagl.animation.impl.Paths;

/**
 * Builds one path through a few 2D points and prints samples of it
 */
public class PathExample
{
    /**
     * The entry point of the example
     *
     * @param args Not used
     */
    public static void main(String[] args)
    {
        Interpolation<Point> interpolation = new Interpolation<Point>()
        {
            @Override
            public Point interpolate(Point t0, Point t1, double alpha)
            {
                // Interpolates x and y on their own, so alpha 0.5 between (0,0) and (4,0) gives
                // (2,0).
                return new Point(t0.x + alpha * (t1.x - t0.x),
                    t0.y + alpha * (t1.y - t0.y));
            }
        };
        Distance<Point> distance = new Distance<Point>()
        {
            @Override
            public double distance(Point t0, Point t1)
            {
                // Math.hypot avoids overflow in the squared terms; from (0,0) to (4,0) gives 4.
                return Math.hypot(t1.x - t0.x, t1.y - t0.y);
            }
        };
        // The pieces have to meet end to end. The quad starts at (4,0), where the line ends, and
        // the cubic starts at (6,2), where the quad ends.
        Path<Point> path = Paths.create(interpolation, distance, new Point(0, 0))
            .lineTo(new Point(4, 0))
            .quadTo(new Point(6, 0), new Point(6, 2))
            .cubicTo(new Point(6, 5), new Point(2, 5), new Point(0, 3))
            .build();
        System.out.println("By parameter:");
        // Judging by IteratorsTest, a step count of 8 yields nine points, with alpha running from
        // 0 to 1.
        for (Point p : Iterators.alphaIterable(path, 8))
        {
            System.out.println(p);
        }
        System.out.println("By arc length:");
        for (Point p : Iterators.lengthIterable(path, distance, 8))
        {
            System.out.println(p);
        }
    }
}

/**
 * A point in 2D
 */
class Point
{
    /**
     * The coordinates
     */
    final double x, y;

    /**
     * Creates a new point
     *
     * @param x The x coordinate
     * @param y The y coordinate
     */
    Point(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString()
    {
        // String.format uses the default locale, so the decimal separator may differ from one
        // system to another.
        return String.format("(%.3f, %.3f)", x, y);
    }
}
