/*
 * Lists unit kinds, each holding its name as a string that toString and getValue return;
 * UnitConverter.fromName matches its input against that string.
 */
package app.units;

public enum DataUnit {
  UNIT("UNIT"),
  MINUTES("MINUTES"),
  SMS("SMS"),
  MMS("MMS"),
  KB("KB"),
  MB("MB"),
  GB("GB"),
  TB("TB"),
  UNKNOWN("UNKNOWN");

  public static final UnitConverter Companion;
  private final String value;

  DataUnit(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }

  public final String getValue() {
    return this.value;
  }

  static {
    Companion = new UnitConverter(0);
  }
}
