/*
 * Collects the fields of an IdentificationData through chained setters that each return this;
 * build() hands the builder itself to the IdentificationData constructor, which reads these
 * package-private fields directly.
 */
package com.ericsson.commonlibrary.troubleshooter.identifiable;

/**
 * Fluent builder of {@link IdentificationData}.
 */
public class IdentificationDataBuilder {

	String identificationCode;
	IssueDomain probableIssueDomain;
	/**
	 * Stays "NotSpecified" unless set; an explicit null replaces it.
	 */
	String probableIssueCategory = "NotSpecified";
	/**
	 * Left null, it becomes NO_SUGGESTED_URL in the built object.
	 */
	String suggestedUrl;
	Object relatedObject;

	IdentificationDataBuilder() {
	}

	public IdentificationDataBuilder setIdentificationCode(String identificationCode) {
		this.identificationCode = identificationCode;
		return this;
	}

	public IdentificationDataBuilder setProbableIssueDomain(IssueDomain probableIssueDomain) {
		this.probableIssueDomain = probableIssueDomain;
		return this;
	}

	public IdentificationDataBuilder setProbableIssueCategory(String probableIssueCategory) {
		this.probableIssueCategory = probableIssueCategory;
		return this;
	}

	public IdentificationDataBuilder setSuggestedUrl(String suggestedUrl) {
		this.suggestedUrl = suggestedUrl;
		return this;
	}

	public IdentificationDataBuilder setRelatedObject(Object relatedObject) {
		this.relatedObject = relatedObject;
		return this;
	}

	/**
	 * Each call makes a new object from the current values, so later setter calls leave earlier
	 * results unchanged.
	 */
	public IdentificationData build() {
		return new IdentificationData(this);
	}
}
