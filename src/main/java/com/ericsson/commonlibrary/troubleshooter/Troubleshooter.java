package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationHelper;

/**
 * Instances come from TroubleshooterBuilder.configure(). The implementation shown tries helpers
 * newest-registered first and keeps a built-in default helper at the end as a catch-all. The
 * default skips identified issues. Such an issue therefore falls back to its own data unless a
 * helper registered with ignoreIdentified(false) matches it.
 */
public interface Troubleshooter {

	/**
	 * Adds the given {@link IdentificationHelper} to the registry, along with the parameters specified in the resulting, fluent constructed {@link IdentificationRegistrator}.
	 * The typical use of this method, ignoring the non-default parameters, is:
	 *
	 * <code>
	 * troubleshooter.registerIdentificationHelper( identHelperImpl ).register();
	 * </code>
	 *
	 * @param identificationHelper The {@link IdentificationHelper} to add.
	 * @return The registrator to use for chaining the construction of the parameters for this {@link IdentificationHelper}, finally assuming place as the last call to {@link IdentificationRegistrator#register()}
	 */
	IdentificationRegistrator registerIdentificationHelper(IdentificationHelper identificationHelper);

	/**
	 * Runs all the registered {@link IdentificationHelper}s registered with {@link #registerIdentificationHelper(IdentificationHelper)} until one identifies the throwable for troubleshooting.
	 *
	 * @param t The throwable to troubleshoot.
	 * @return A {@link TroubleshooterResult}. If the {@link Throwable} is an already identified IdentifiableIssue and no helper identifies it,
	 * the result carries the issue's own identification data.
	 */
	TroubleshooterResult troubleshoot(final Throwable t);

	/**
	 * Reconfigures this troubleshooter instance with the configuration supplied by the builder. This is useful for when your configuration is
	 * slightly different in different execution environments, but the algorithms for troubleshooting never change.
	 *
	 * WARNING: This method changes the troubleshooter instance in place and does not create a new copy of the troubleshooter instance.
	 * This also means that any classes that have hard references to this, will "accidentally" be reconfigured as well.
	 *
	 * @param configuration the configuration to load onto this troubleshooter instance.
	 */
	void reconfigure(TroubleshooterBuilder configuration);

}
