/*
 * Holds the program's settings for the whole process. readProperties fills one static
 * PropertyBuilder with its defaults, then replaces each field whose system property is set, for
 * example -DreadTimeout=90. The static getters then read from that builder. readProperties must
 * run before any getter, and a later call replaces every value at once. Numeric and boolean
 * properties are parsed from text, and the builder's default, turned into text, is the fallback.
 */
package application;

import org.apache.commons.lang3.StringEscapeUtils;

public class Properties {
  /**
   * Stays null until readProperties runs, so any getter called earlier throws
   * NullPointerException.
   */
  private static PropertyBuilder propertyHolder = null;

  private Properties() {}

  public static String getCliPrompt() {
    return propertyHolder.cliPrompt;
  }

  public static String getCliLog() {
    return propertyHolder.cliLog;
  }

  public static String getDebugLog() {
    return propertyHolder.debugLog;
  }

  public static String getNetconfLog() {
    return propertyHolder.netconfLog;
  }

  public static String getLogDir() {
    return propertyHolder.logDir;
  }

  public static String getPrePrompt() {
    return propertyHolder.prePrompt;
  }

  public static String getModelPath() {
    return propertyHolder.modelPath;
  }

  public static String getFragmentsPath() {
    return propertyHolder.fragmentsPath;
  }

  public static String getModelCache() {
    return propertyHolder.modelCache;
  }

  public static String getKeystorePath() {
    return propertyHolder.keystorePath;
  }

  public static String getTruststorePath() {
    return propertyHolder.truststorePath;
  }

  public static int getInactivityTimeout() {
    return propertyHolder.inactivityTimeout;
  }

  public static int getReadTimeout() {
    return propertyHolder.readTimeout;
  }

  public static int getConnectTimeout() {
    return propertyHolder.connectTimeout;
  }

  public static boolean getEnableShell() {
    return propertyHolder.enableShell;
  }

  public static boolean getEnableOru() {
    return propertyHolder.enableOru;
  }

  /**
   * Builds a fresh PropertyBuilder on each call, so values from an earlier call do not carry over.
   * Only the system properties named below are consulted.
   */
  public static void readProperties() {
    System.out.println("Reading properties.");
    propertyHolder = new PropertyBuilder();

    // Java escapes in cli.prompt are unescaped, so the text \n given on the command line becomes a
    // real newline in the prompt.
    propertyHolder.cliPrompt = StringEscapeUtils.unescapeJava(System.getProperty("cli.prompt", propertyHolder.cliPrompt));
    propertyHolder.cliLog = System.getProperty("cli.log", propertyHolder.cliLog);
    propertyHolder.debugLog = System.getProperty("debug.log", propertyHolder.debugLog);
    propertyHolder.netconfLog = System.getProperty("netconf.log", propertyHolder.netconfLog);
    propertyHolder.logDir = System.getProperty("logDir", propertyHolder.logDir);
    propertyHolder.prePrompt = System.getProperty("prePrompt", propertyHolder.prePrompt);
    propertyHolder.modelPath = System.getProperty("modelPath", propertyHolder.modelPath);
    propertyHolder.fragmentsPath = System.getProperty("fragmentsPath", propertyHolder.fragmentsPath);
    propertyHolder.modelCache = System.getProperty("modelCache", propertyHolder.modelCache);
    propertyHolder.keystorePath = System.getProperty("keystorePath", propertyHolder.keystorePath);
    propertyHolder.truststorePath = System.getProperty("truststorePath", propertyHolder.truststorePath);

    // The default is turned into a string so that it can be passed as getProperty's fallback. A
    // non-numeric value, such as -DinactivityTimeout=abc, makes parseInt throw
    // NumberFormatException.
    String inactivityTimeout = "" + propertyHolder.inactivityTimeout;
    propertyHolder.inactivityTimeout = Integer.parseInt(System.getProperty("inactivityTimeout", inactivityTimeout));

    String readTimeout = "" + propertyHolder.readTimeout;
    propertyHolder.readTimeout = Integer.parseInt(System.getProperty("readTimeout", readTimeout));

    String connectTimeout = "" + propertyHolder.connectTimeout;
    propertyHolder.connectTimeout = Integer.parseInt(System.getProperty("connectTimeout", connectTimeout));

    // Boolean.parseBoolean gives true only for "true" in any letter case, so a misspelled value
    // such as "yes" turns the flag off.
    String enableShell = "" + propertyHolder.enableShell;
    propertyHolder.enableShell = Boolean.parseBoolean(System.getProperty("enableShell", enableShell));

    String enableOru = "" + propertyHolder.enableOru;
    propertyHolder.enableOru = Boolean.parseBoolean(System.getProperty("enableOru", enableOru));
  }
}
