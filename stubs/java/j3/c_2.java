// Stand-in for the ads SDK's ad listener under its obfuscated name; ads.AdEventListener is the same class.
package j3;

public abstract class c_2 extends ads.AdEventListener {
}
