/*
 * Carries default values for the settings in package-visible fields that Properties reads and
 * overwrites directly, with a setter for each field. Out of the box, all three logs are at ERROR,
 * model, keystore and truststore paths are under the user's home directory, the legacy client is
 * off, and the inactivity timeout is 0, which turns the timer off.
 */
package application;

import java.io.File;
import java.util.Date;

public class PropertyBuilder {

    /**
     * Null by default, so the prompt stays null unless cli.prompt is set.
     */
    String cliPrompt = null;
    String cliLog = "ERROR";
    String debugLog = "ERROR";
    String netconfLog ="ERROR";
    /**
     * Kept as a literal placeholder string; nothing in this class expands it.
     */
    String logDir ="${env:HOME}";
    String prePrompt ="";
    /**
     * For example, with a home of /home/u on Unix this is /home/u/yang.
     */
    String modelPath = System.getProperty("user.home") +
            File.separator + "yang";
    String keystorePath = System.getProperty("user.home");
    String truststorePath = System.getProperty("user.home");
    Boolean useLegacyClient = false;
    int inactivityTimeout = 0;

    public PropertyBuilder(){
        new Date();
    }

    public void setCliPrompt(String prompt){
        this.cliPrompt = prompt;
    }
    public void setCliLog(String cliLog){
        this.cliLog = cliLog;
    }
    public void setDebugLog(String debugLog){
        this.debugLog = debugLog;
    }
    public void setNetconfLog(String netconfLog){
        this.netconfLog = netconfLog;
    }
    public void setLogDir(String logDir){
        this.logDir = logDir;
    }
    public void setPrePrompt(String prePrompt){
        this.prePrompt = prePrompt;
    }
    public void setModelPath(String modelPath){ this.modelPath = modelPath; }
    public void setKeystorePath(String keystorePath){ this.keystorePath = keystorePath; }
    public void setTruststorePath(String truststorePath){ this.truststorePath = truststorePath; }
    public void setInactivityTimeout(int timeout){
        this.inactivityTimeout = timeout;
    }
    public void setUseLegacyClient(boolean useLegacyClient){
        this.useLegacyClient = useLegacyClient;
    }
}
