package org.torbelio;

public final class BuildConfig {
  public static final String appName = "org.torbelio";
  public static final String VERSION = "5.2.2";

  private BuildConfig() {}
}
