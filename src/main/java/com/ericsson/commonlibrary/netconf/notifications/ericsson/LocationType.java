package com.ericsson.commonlibrary.netconf.notifications.ericsson;

/**
 * The set of possible locations for inserting a new entry in an ordered list of managed objects.
 *
 */
public enum LocationType {
  /** The before. */
  BEFORE("0"),
  /** The after. */
  AFTER("1"),
  /** The first. */
  FIRST("2"),
  /** The last. */
  LAST("3");

  String value;

  /**
   * Instantiates a new location type.
   *
   * @param locationType
   *          the location type
   */
  LocationType(final String locationType) {
    this.value = locationType;
  }

  /**
   * Get the string representation of the location type.
   *
   * @return locationType the location type
   */
  public String getValue() {
    return value;
  }

  /**
   * Parse string to get Enum for Location Type.
   *
   * @param locationType
   *          the location type
   * @return the location type
   */

  public static LocationType fromString(final String locationType) {
    // Linear scan over four constants; the match on the code digit ignores case.
    for (final LocationType net : LocationType.values()) {
      if (net.getValue().equalsIgnoreCase(locationType)) {
        return net;
      }
    }
    // Unknown codes, including null, fail loudly rather than yielding null.
    throw new IllegalArgumentException("No enum with type " + locationType + " found");
  }
}
