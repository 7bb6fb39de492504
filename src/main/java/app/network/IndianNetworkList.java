package app.network;

import java.util.List;

/**
 * The content of indiannetworkinfo.json.
 */
public final class IndianNetworkList {
    public List<IndianNetwork> networks;
}
