package app.math;

public final class LinearSolver {

    // Solves a * b + d * x = c for x.
    public static float solveLinear(float a, float b, float c, float d) {
        // Example: a=2, b=3, c=10, d=2 gives (10-6)/2 = 2. A d of zero gives infinity or NaN,
        // following float rules.
        return (c - a * b) / d;
    }
}
