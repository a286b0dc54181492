/*
 * Immutable record of an attempt count, a token and a timestamp; the constructor takes them in the
 * order attempts, token, timestamp.
 */
package session;

public final class SessionEntry {
  public final long timestamp;
  public final String token;
  public final int attempts;

  public SessionEntry(int attempts, String token, long timestamp) {
    this.timestamp = timestamp;
    this.token = token;
    this.attempts = attempts;
  }
}
