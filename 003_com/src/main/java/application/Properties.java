/*
 * Holds process-wide settings in a single static PropertyBuilder, filled by readProperties from
 * JVM system properties, with the builder's field values as defaults. Every getter reads that
 * holder directly, so readProperties must run before any getter or each one throws
 * NullPointerException. Calling readProperties again replaces the holder with a fresh one.
 */
package application;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * This class provides access to static properties.
 *
 * Properties includes:
 * -cli prompt
 * -cli log
 * -debug log
 * -netconf log
 * -log directory
 * -pre prompt
 * -model path
 * -keystore path
 * -truststore path
 * -inactivity timeout
 * -use legacy client
 * */
public class Properties {
    /**
     * Stays null until readProperties assigns it.
     */
    private static PropertyBuilder propertyHolder = null;

    private Properties() {
        // To prevent instantiation.
    }

    /**
     * @return The cli prompt used by the cli.
     */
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

    /**
     * @return The path to the models.
     */
    public static String getModelPath() {
        return propertyHolder.modelPath;
    }
    public static String  getKeystorePath () {
        return propertyHolder.keystorePath;
    }
    public static String  getTruststorePath () {
        return propertyHolder.truststorePath;
    }
    public static int getInactivityTimeout() {
        return propertyHolder.inactivityTimeout;
    }
    public static Boolean useLegacyClient(){
        return propertyHolder.useLegacyClient;
    }

    /**
     * Helper method for reading all properties.
     */
    public static void readProperties(){
        System.out.println("Reading properties.");
        propertyHolder = new PropertyBuilder();
        // Java escapes in the prompt property, such as a written "\n", become real characters.
        // With the default of null, unescapeJava returns null.
        propertyHolder.cliPrompt = StringEscapeUtils.unescapeJava(System.getProperty("cli.prompt", propertyHolder.cliPrompt));
        propertyHolder.cliLog = System.getProperty("cli.log", propertyHolder.cliLog);
        propertyHolder.debugLog = System.getProperty("debug.log", propertyHolder.debugLog);
        propertyHolder.netconfLog = System.getProperty("netconf.log", propertyHolder.netconfLog);
        propertyHolder.logDir = System.getProperty("logDir", propertyHolder.logDir);
        propertyHolder.prePrompt = System.getProperty("prePrompt", propertyHolder.prePrompt);
        propertyHolder.modelPath = System.getProperty("modelPath", propertyHolder.modelPath);
        propertyHolder.keystorePath = System.getProperty("keystorePath", propertyHolder.keystorePath);
        propertyHolder.truststorePath = System.getProperty("truststorePath", propertyHolder.truststorePath);

        // The numeric default is turned into a string so it can act as getProperty's fallback. A
        // non-numeric system property makes parseInt throw NumberFormatException.
        String inactivityTimeout = propertyHolder.inactivityTimeout +"";
        propertyHolder.inactivityTimeout = Integer.parseInt(System.getProperty("inactivityTimeout", inactivityTimeout ));
        String useLegacyClient = "";
        // The fallback is an empty string, not the builder's default, so the result is true only
        // when the property equals "true" ignoring case.
        propertyHolder.useLegacyClient = Boolean.parseBoolean(System.getProperty("useLegacyClient", useLegacyClient));

    }
}
