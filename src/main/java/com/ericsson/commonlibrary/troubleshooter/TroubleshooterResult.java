package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Result of troubleshooter invocation through the {@link Troubleshooter#troubleshoot(Throwable)} API.
 *
 * Has a link to both the acquired {@link IdentificationData} and the {@link java.lang.Throwable original issue}, and a method {@link #toLines()}
 * that can be used to get a canonical format of the identification, ready for logging.
 *
 */
public class TroubleshooterResult {

	/**
	 * Logs under the Troubleshooter category, not this class.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(Troubleshooter.class);

	private final IdentificationHelper responsibleIdentificationHelper;
	private final IdentificationData identificationData;
	private final Throwable originalIssue;

	/**
	 * These values are copied from the troubleshooter at creation time, so a later reconfigure
	 * does not change this result.
	 */
	private String urlPrefix = null;
	private boolean suggestedUrlOverridesGeneratedUrl = false;
	private boolean disableGeneratedUrls = false;

	private static final String NEWLINE = System.getProperty("line.separator");

	TroubleshooterResult(IdentificationHelper responsibleIdentificationHelper,
						 IdentificationData identificationData,
						 Throwable originalIssue,
						 String urlPrefix,
						 boolean suggestedUrlOverridesGeneratedUrl,
						 boolean disableGeneratedUrls ) {
		this.responsibleIdentificationHelper = responsibleIdentificationHelper;
		this.identificationData = identificationData;
		this.originalIssue = originalIssue;

		this.urlPrefix = urlPrefix;
		this.suggestedUrlOverridesGeneratedUrl = suggestedUrlOverridesGeneratedUrl;
		this.disableGeneratedUrls = disableGeneratedUrls;
	}

	public IdentificationData getIdentificationData() {
		return identificationData;
	}

	public Throwable getOriginalIssue() {
		return originalIssue;
	}

	/**
	 * Returns a textual breakdown of the TroubleshooterResult using {@link #toLines()} and then
	 * appending a system property line separator to each line.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		for (String line : toLines()) {
			// The separator follows every line, including the last.
			builder.append(line + NEWLINE);
		}
		return builder.toString();
	}

	/**
	 * Returns a breakdown of the individual relevant fields in an TroubleshooterResult. URLs and the related object are omitted when not present.
	 *
	 * @return The lines of the breakdown.
	 */
	public List<String> toLines() {
		List<String> lines = new ArrayList<>();
		lines.add("Identity: " + identificationData.getIdentificationCode());

		// "NO_SUGGESTED_URL" is the marker compared for the absence of a helper-supplied URL.
		boolean hasSuggestedUrl = !identificationData.getSuggestedUrl().equals("NO_SUGGESTED_URL");

		// If overriding is requested but no URL was suggested, the generated URL is used instead.
		if(hasSuggestedUrl && suggestedUrlOverridesGeneratedUrl) {
			lines.add("Information URL: " + identificationData.getSuggestedUrl());
		} else if (!disableGeneratedUrls && urlPrefix != null && !urlPrefix.isEmpty()){
			// For example, prefix "P/", an IllegalStateException and code 12345 give
			// "P/IllegalStateException-12345".
			lines.add("Information URL: " + urlPrefix + originalIssue.getClass().getSimpleName() + "-" + identificationData.getIdentificationCode());
		}

		lines.add("Probable issue domain: " + identificationData.getProbableIssueDomain());
		lines.add("Probable issue category: " + identificationData.getProbableIssueCategory());
		if (identificationData.hasRelatedObject()) {
			lines.add("Related object: " + identificationData.getRelatedObject().toString());
		}
		// Shown separately only when it did not already replace the Information URL above.
		if( hasSuggestedUrl && !suggestedUrlOverridesGeneratedUrl )	{
			lines.add("Suggested URL: " + identificationData.getSuggestedUrl());
		}
		return lines;
	}

	public void toLog() {
		LOGGER.info("Troubleshooter identification info: {}{}", NEWLINE, toString());
		// The helper is null when the issue's own identification data was used.
		if(responsibleIdentificationHelper != null) {
			LOGGER.trace("Identified by {}", responsibleIdentificationHelper.getClass().getName());
		}
	}

}
