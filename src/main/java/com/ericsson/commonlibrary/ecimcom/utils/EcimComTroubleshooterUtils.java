package com.ericsson.commonlibrary.ecimcom.utils;

/**
 * Class provides utility methods for easy generation of troubleshooting guide links for ECIM Common Library related issues.
 */
public class EcimComTroubleshooterUtils {

    /**
     * Gets a base URL for the Ecim Common Library troubleshooting guide.
     *
     * @return The URL for the latest version of the Ecim Common Library troubleshooting guide.
     */
    public static String getTroubleshootingUrl() {
        // Base address that every entry link is built on.
        return "https://docs-site.example/site/ecim-com/latest/troubleshooting.html";
    }

    /**
     * Gets a specified Ecim Common Library troubleshooting guide entry.
     *
     * @param identityCode The identity code of the error to be converted.
     * @return The URL for the given troubleshooting guide code entry.
     */
    public static String getTroubleshootingUrl(final String identityCode){
        // Appends the code as a page anchor, so "ABC" gives the base URL followed by "#ABC".
        return getTroubleshootingUrl() + "#" + identityCode;
    }
}
