// Stand-in for the shimmer's offset helper: a linear step from start to end by a fraction.
package mathutil;

public final class Interpolation {
    // Every caller passes the end both second and fourth; the second is used.
    public static float interpolate(float start, float end, float fraction, float sameEnd) {
        return start + (end - start) * fraction;
    }
}
