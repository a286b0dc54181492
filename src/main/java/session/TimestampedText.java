/*
 * Immutable pair of a long timestamp and a string, both set once at construction.
 */
package session;

public final class TimestampedText {

  public final long timestamp;
  public final String text;

  public TimestampedText(long timestamp, String text) {
    this.timestamp = timestamp;
    this.text = text;
  }
}
