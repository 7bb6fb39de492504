package app.network;

/**
 * An Indian mobile series (first four digits) with its circle and operator codes, as
 * CarrierLookup.getCircleName and getOperatorName read them.
 */
public final class IndianNetwork {
    public String prefix;
    public String circle;
    public String operator;
}
