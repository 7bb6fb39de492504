// Stand-in for the ads SDK's ad listener (j3.c_2 is the same class under its obfuscated name).
package ads;

public abstract class AdEventListener {
    // Called when a load fails.
    public void c(j3.j_2 error) {
    }
}
