package app.network;

/**
 * A Pakistani mobile prefix ("0300") and its network.
 */
public final class PakNetwork {
    public String prefix;
    public String name;
}
