/*
 * Named output prefix variants held as shared constants. AesSivParameters compares them by
 * reference, and toString returns the name given at construction.
 */
package crypto.aessiv;

public final class OutputPrefixType {
  public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
  public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
  public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");

  public final String name;

  public OutputPrefixType(String name) {
    this.name = name;
  }

  /** Returns a string representation of this output prefix type. */
  @Override
  public String toString() {
    return name;
  }
}
