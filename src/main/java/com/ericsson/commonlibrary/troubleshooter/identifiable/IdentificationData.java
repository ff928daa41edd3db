package com.ericsson.commonlibrary.troubleshooter.identifiable;

/**
 * What identifies an issue: its code, probable domain and category, a suggested URL and an
 * optional related object. Built with {@link #newBuilder()}.
 */
public class IdentificationData {

	/** Returned by {@link #getSuggestedUrl()} when no URL was suggested. */
	static final String NO_SUGGESTED_URL = "NO_SUGGESTED_URL";

	private final String identificationCode;
	/**
	 * Code and domain stay null unless the builder set them.
	 */
	private final IssueDomain probableIssueDomain;
	private final String probableIssueCategory;
	private final String suggestedUrl;
	private final Object relatedObject;

	/**
	 * Package-private, so instances come from newBuilder().
	 */
	IdentificationData(IdentificationDataBuilder builder) {
		this.identificationCode = builder.identificationCode;
		this.probableIssueDomain = builder.probableIssueDomain;
		this.probableIssueCategory = builder.probableIssueCategory;
		// A null URL becomes the sentinel, so getSuggestedUrl never returns null.
		this.suggestedUrl = builder.suggestedUrl == null ? NO_SUGGESTED_URL : builder.suggestedUrl;
		this.relatedObject = builder.relatedObject;
	}

	public static IdentificationDataBuilder newBuilder() {
		return new IdentificationDataBuilder();
	}

	public String getIdentificationCode() {
		return identificationCode;
	}

	public IssueDomain getProbableIssueDomain() {
		return probableIssueDomain;
	}

	public String getProbableIssueCategory() {
		return probableIssueCategory;
	}

	public String getSuggestedUrl() {
		return suggestedUrl;
	}

	/**
	 * The related object is optional; null means none.
	 */
	public boolean hasRelatedObject() {
		return relatedObject != null;
	}

	public Object getRelatedObject() {
		return relatedObject;
	}
}
