package com.ericsson.commonlibrary.yang.notifications;

import com.ericsson.commonlibrary.yang.NetconfFilterType;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * Describes the parameters that should be added to the body of the <create-subscription> command
 * that starts the notification subscription procedure
 */
public class NotificationSubscriptionConfiguration {

  private final String stream;
  private final String filter;
  private final NetconfFilterType filterType;

  /**
   * Copies the builder's current values, so later changes to the builder do not affect
   * configurations already built.
   */
  public NotificationSubscriptionConfiguration(Builder builder) {
    this.stream = builder.stream;
    this.filter = builder.filter;
    this.filterType = builder.filterType;
  }

  /** Builder that creates a configuration for the notification subscription procedure */
  public static class Builder {

    /**
     * Stream and filter default to empty strings and the filter type to SUBTREE when the setters
     * are not called.
     */
    private String stream = "";
    private String filter = "";
    private NetconfFilterType filterType = NetconfFilterType.SUBTREE;

    /**
     * Specify which stream should be used for the subscription procedure
     *
     * @param stream name of the stream to set
     * @return the Builder instance
     */
    public Builder setSource(String stream) {
      this.stream = stream;
      return this;
    }

    /**
     * Specify which filter will be used in order to filter the notifications
     *
     * @param filter string of the filters to use
     * @return the Builder instance
     */
    public Builder setFilter(String filter) {
      this.filter = filter;
      return this;
    }

    /**
     * Specify the filter type
     *
     * @param filterType filter type (subtree or xpath)
     * @return the Builder instance
     */
    public Builder setFilterType(NetconfFilterType filterType) {
      this.filterType = filterType;
      return this;
    }


    public NotificationSubscriptionConfiguration build() {
      return new NotificationSubscriptionConfiguration(this);
    }

  }

  public String getStream() {
    return stream;
  }

  public String getFilter() {
    return filter;
  }

  public FilterType.Enum getFilterType() {
    return convertFilterTypes(filterType);
  }

  private static FilterType.Enum convertFilterTypes(NetconfFilterType filterType) {
    // Any value other than SUBTREE maps to XPATH; a null filter type set through the builder
    // throws NullPointerException here.
    if (filterType.equals(NetconfFilterType.SUBTREE)) {
      return FilterType.SUBTREE;
    } else {
      return FilterType.XPATH;
    }
  }

}
