package com.ericsson.commonlibrary.troubleshooter;

/**
 * Used to configure the settings for the {@link Troubleshooter} instance created in {@link #configure()}
 *
 */
public class TroubleshooterBuilder {

	/**
	 * Null by default, which means no generated URL line. The prefix is joined directly to the
	 * issue name, so any trailing separator must be part of it.
	 */
	String urlPrefix;
	/**
	 * When true, a helper-supplied URL replaces the generated one. When false, it is printed
	 * separately as "Suggested URL".
	 */
	boolean suggestedUrlOverridesGeneratedUrl = false;
	boolean disableGeneratedUrls = false;

	/**
	 * Registers a urlPrefix (ie., an URI up to, but not including, the machine identification component) that can be used to construct URLs to a generic information
	 * repository. This is not necessary, but encouraged in order to take advantage of the possibilities arising from having a central source of troubleshooting
	 * information available.
	 *
	 * @param urlPrefix
	 * @return This builder
	 */
	public TroubleshooterBuilder setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Specifies whether to use an {@link IdentificationHelper} supplied URL over an basic URL generated using the URL prefix supplied in {@link #setUrlPrefix(String)}.
	 * @param suggestedUrlOverridesGeneratedUrl
	 * @return This builder
	 */
	public TroubleshooterBuilder setSuggestedUrlOverridesGeneratedUrl(boolean suggestedUrlOverridesGeneratedUrl) {
		this.suggestedUrlOverridesGeneratedUrl = suggestedUrlOverridesGeneratedUrl;
		return this;
	}

	/**
	 * Disables any built-in generation of identification URL's that is based on the final component of the "Identity"
	 * assigned to the {@link IdentificationData}, which is in turn set by the {@link IdentificationHelper}s. Use this
	 * option if you know for sure that no URLs will be used.
	 * <p>
	 * <b>NOTE:</b> If an {@link IdentificationHelper} explicitly provides an/some URL's, then these will still be be used
	 * as usual.
	 *
	 * @param disableGeneratedUrls
	 * @return This builder
	 */
	public TroubleshooterBuilder setDisableGeneratedUrls(boolean disableGeneratedUrls) {
		this.disableGeneratedUrls = disableGeneratedUrls;
		return this;
	}

	/**
	 * Creates a Troubleshooter with the parameters specified by this builder.
	 *
	 * @return The Troubleshooter.
	 */
	public Troubleshooter configure() {
		// Every call creates a new, independent instance with its own default helper. Later
		// builder changes reach it only through reconfigure.
		return new TroubleshooterImpl(this);
	}

}
