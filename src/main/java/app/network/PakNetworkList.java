package app.network;

import java.util.List;

/**
 * The content of paknetwork.json.
 */
public final class PakNetworkList {
    public List<PakNetwork> networks;
}
