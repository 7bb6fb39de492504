// Stand-in for AppCompat's ActionBar type; the working one is e.w over the platform action bar.
package e;

public abstract class a_2 {
}
