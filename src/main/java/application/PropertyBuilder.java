/*
 * Carries one value for each setting, with field initializers as defaults, and
 * Properties.readProperties uses it as its store of values. Fields are package-private, so
 * Properties reads and writes them directly. The setters are a second way to change single values.
 */
package application;

import java.io.File;

public class PropertyBuilder {
  String cliPrompt = null;
  String cliLog = "ERROR";
  String debugLog = "ERROR";
  String netconfLog = "ERROR";
  /**
   * Kept as literal text. Nothing in this class substitutes the HOME variable.
   */
  String logDir = "${env:HOME}";
  String prePrompt = "";
  /**
   * Worked out from the user.home system property each time a new instance is made. For a home of
   * /home/u this gives /home/u/yang, using the platform separator.
   */
  String modelPath = System.getProperty("user.home") + File.separator + "yang";
  String fragmentsPath = "";
  /**
   * Folder of the model cache shared between clients; empty means no cache.
   */
  String modelCache = "";
  String keystorePath = System.getProperty("user.home");
  String truststorePath = System.getProperty("user.home");
  /**
   * Timeouts are stored as plain ints, and no unit is applied here.
   */
  int readTimeout = 60;
  public int connectTimeout = 30;
  int inactivityTimeout = 0;
  boolean enableShell = false;
  boolean enableOru = false;

  /**
   * Every field initializer runs for each new instance, which is how readProperties gets a fresh
   * set of defaults.
   */
  public PropertyBuilder() {
  }

  public void setCliPrompt(String prompt) {
    this.cliPrompt = prompt;
  }

  public void setCliLog(String cliLog) {
    this.cliLog = cliLog;
  }

  public void setDebugLog(String debugLog) {
    this.debugLog = debugLog;
  }

  public void setNetconfLog(String netconfLog) {
    this.netconfLog = netconfLog;
  }

  public void setLogDir(String logDir) {
    this.logDir = logDir;
  }

  public void setPrePrompt(String prePrompt) {
    this.prePrompt = prePrompt;
  }

  public void setModelPath(String modelPath) {
    this.modelPath = modelPath;
  }

  public void setFragmentsPath(String fragmentsPath) {
    this.fragmentsPath = fragmentsPath;
  }

  public void setKeystorePath(String keystorePath) {
    this.keystorePath = keystorePath;
  }

  public void setTruststorePath(String truststorePath) {
    this.truststorePath = truststorePath;
  }

  public void setInactivityTimeout(int timeout) {
    this.inactivityTimeout = timeout;
  }

  public void setReadTimeout(int readTimeout) {
    this.readTimeout = readTimeout;
  }

  public void setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }

  public void setEnableShell(boolean enableShell) {
    this.enableShell = enableShell;
  }

  public void setEnableOru(boolean enableOru) {
    this.enableOru = enableOru;
  }
}
