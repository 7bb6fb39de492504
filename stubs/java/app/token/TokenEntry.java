// Stand-in for the SDK's cached token record: the token and when it was issued and runs out, in seconds.
package app.token;

public final class TokenEntry {
    public String token;
    public long expiresInSeconds;
    public long issuedAtSeconds;
}
