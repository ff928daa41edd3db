/*
 * Shares four two-character separator strings, each beginning with @, as constants.
 */
package application;

public class Constants {

    public static final String KEYSPLIT = "@%";
    public static final String COMMASPLIT = "@.";
    public static final String SPACESPLIT = "@_";
    public static final String EQUALSSPLIT = "@-";
}
