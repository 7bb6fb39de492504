// Stand-in for the hash step of Kotlin's callable references: adds a value's hash to the running hash, then multiplies.
package hashing;

public final class HashCodes {
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
