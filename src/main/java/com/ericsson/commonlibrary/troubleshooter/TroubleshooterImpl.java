/*
 * Holds an ordered registry of identification helpers plus URL settings, and turns a throwable
 * into a TroubleshooterResult. Helpers are added through an IdentificationRegistrator, which calls
 * back registerIdentificationHelperInternal. Newer entries go to the front, so the default hash
 * helper added in the constructor stays last. troubleshoot asks the matching helpers in order
 * until one returns without throwing NotIdentifiedException. When an identified issue gets no data
 * from any helper, it falls back to the issue's own identification data. reconfigure replaces only
 * the URL settings and keeps the registry.
 */
package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentifiableIssue;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationHelper;
import com.ericsson.commonlibrary.troubleshooter.identifiable.NotIdentifiedException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of {@link Troubleshooter}.
 *
 */
class TroubleshooterImpl implements Troubleshooter {

	private static final Logger LOG = LoggerFactory.getLogger(TroubleshooterImpl.class);

	private List<IdentificationHelperRegistryEntry> registryEntries = new ArrayList<>();

	private String urlPrefix;
	private boolean suggestedUrlOverridesGeneratedUrl = false;
	private boolean disableGeneratedUrls = false;

	TroubleshooterImpl(TroubleshooterBuilder builder) {
		this.urlPrefix = builder.urlPrefix;
		this.suggestedUrlOverridesGeneratedUrl = builder.suggestedUrlOverridesGeneratedUrl;
		this.disableGeneratedUrls = builder.disableGeneratedUrls;

		// With default settings this entry accepts any throwable that is not already identified,
		// so an unidentified issue that reaches the end of the list still gets a hash-based code.
		registerIdentificationHelper(new DefaultIdentificationHelper()).register();
	}

	/**
	 * Registers the element as a new, active registry entry ahead of all earlier entries.
	 */
	Troubleshooter registerIdentificationHelperInternal(IdentificationRegistrator registrator) {
		// Inserting at index 0 gives later registrations precedence: registering A then B yields
		// the order B, A, default.
		registryEntries.add(0, new IdentificationHelperRegistryEntry(registrator));
		return this;
	}

	@Override
	public IdentificationRegistrator registerIdentificationHelper(IdentificationHelper identificationHelper) {
		return new IdentificationRegistrator(this, identificationHelper);
	}

	@Override
	public TroubleshooterResult troubleshoot(final Throwable issue) {

		List<IdentificationHelperRegistryEntry> matchingIdentificationHelpers = RegistryMatchHelper.findMatchingIdentificationHelpers(registryEntries, issue);

		// An identified issue that every entry ignores keeps its existing identification data,
		// with no responsible helper.
		if(matchingIdentificationHelpers.isEmpty() && RegistryMatchHelper.isIdentifiedIdentifiableIssue(issue)) {
			IdentifiableIssue identifiedIssue = (IdentifiableIssue) issue;
			return new TroubleshooterResult(null, identifiedIssue.getIdentificationData(), issue, urlPrefix, suggestedUrlOverridesGeneratedUrl, disableGeneratedUrls);
		}

		IdentificationData identificationData = null;
		IdentificationHelper identificationDataProvidedBy = null;
		for (IdentificationHelperRegistryEntry entry : matchingIdentificationHelpers) {
			try {
				identificationDataProvidedBy = entry.getIdentificationHelper();
				identificationData = identificationDataProvidedBy.identify(issue);
			} catch (NotIdentifiedException n) {
				if(identificationDataProvidedBy != null) {
					LOG.trace("Matching identityhelper {} failed to identify issue: {}", identificationDataProvidedBy.getClass().getName(), n.getMessage());
				}
				continue;
			}
			// The first helper that returns ends the search, even if it returns null.
			break;
		}

		// Covers identified issues whose matching helpers all threw NotIdentifiedException or
		// returned null.
		if(identificationData == null && RegistryMatchHelper.isIdentifiedIdentifiableIssue(issue)) {
			IdentifiableIssue identifiedIssue = (IdentifiableIssue) issue;
			return new TroubleshooterResult(null, identifiedIssue.getIdentificationData(), issue, urlPrefix, suggestedUrlOverridesGeneratedUrl, disableGeneratedUrls);
		}
		return new TroubleshooterResult(identificationDataProvidedBy, identificationData, issue, urlPrefix, suggestedUrlOverridesGeneratedUrl, disableGeneratedUrls);
	}

	@Override
	public void reconfigure(TroubleshooterBuilder configuration) {
		this.urlPrefix = configuration.urlPrefix;
		this.suggestedUrlOverridesGeneratedUrl = configuration.suggestedUrlOverridesGeneratedUrl;
		this.disableGeneratedUrls = configuration.disableGeneratedUrls;
	}

}
