package com.ericsson.commonlibrary.troubleshooter;

/**
 * Factory class for creating troubleshooter instances
 *
 */
public class TroubleshooterFactory {

	/**
	 * A single instance is created when the class loads and is shared by every caller in the JVM.
	 */
	private static final TroubleshooterGlobalConfiguration GLOBAL_CONFIGURATION = new TroubleshooterGlobalConfiguration();

	private TroubleshooterFactory() {

	}

	/**
	 * Creates a new TroubleshooterBuilder
	 *
	 * @return A new Troubleshooter builder
	 */
	public static TroubleshooterBuilder newTroubleshooterBuilder() {
		return new TroubleshooterBuilder();
	}

	/**
	 * @return The global configuration singleton instance
	 */
	public static TroubleshooterGlobalConfiguration getGlobalConfiguration() {
		return GLOBAL_CONFIGURATION;
	}

}
