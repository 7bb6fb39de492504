// Stand-in for Play in-app update's shared component holder.
package m6;

public final class d_2 {
    public static e_2 i;
}
