// Stand-in for Play services' ClientSettings handed to a client builder.
package common;

public final class ClientSettings {
}
