package com.ericsson.commonlibrary.data.parser;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This class contains Metadata information for parent element of Parser i.e. model or yang.
 */
public class ManagedInformationModelMetadata implements Serializable {

    /**
     * The namespace is the key under which ManagedObjectModelData stores this metadata.
     */
    private final String nameSpace;
    /**
     * These fields default to empty strings, so they are never null unless a setter passes null.
     */
    private String mimName = "";
    private String mimVersion = "";
    private String mimRelease = "";

    /**
     * Instantiates a new managed object model meta data.
     *
     * @param nameSpace
     *        the namespace
     */
    public ManagedInformationModelMetadata(final String nameSpace) {
        this.nameSpace = nameSpace;
    }

    /**
     * Gets the namespace.
     *
     * @return the namespace
     */
    public String getNameSpace() {
        return nameSpace;
    }

    /**
     * Gets the mim name.
     *
     * @return the mimName
     */
    public String getMimName() {
        return mimName;
    }

    /**
     * Sets the mim name.
     *
     * @param mimName
     *        the mimName to set
     */
    public void setMimName(final String mimName) {
        this.mimName = mimName;
    }

    /**
     * Gets the mim version.
     *
     * @return the mimVersion
     */
    public String getMimVersion() {
        return mimVersion;
    }

    /**
     * Sets the mim version.
     *
     * @param mimVersion
     *        the mimVersion to set
     */
    public void setMimVersion(final String mimVersion) {
        this.mimVersion = mimVersion;
    }

    /**
     * Gets the mim release information.
     *
     * @return the mimRelease
     */
    public String getMimRelease() {
        return mimRelease;
    }

    /**
     * Sets the mim release information.
     *
     * @param mimRelease
     *        the mimRelease to set
     */
    public void setMimRelease(final String mimRelease) {
        this.mimRelease = mimRelease;
    }

    @Override
    public int hashCode() {
        // The hash is computed by reflection over all fields, which matches the four fields that
        // equals compares.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ManagedInformationModelMetadata other = (ManagedInformationModelMetadata) obj;

        // StringUtils.equals treats two nulls as equal and a single null as unequal, so this
        // comparison never throws.
        return StringUtils.equals(this.mimName, other.mimName)
                && StringUtils.equals(this.mimRelease, other.mimRelease)
                && StringUtils.equals(this.mimVersion, other.mimVersion)
                && StringUtils.equals(this.nameSpace, other.nameSpace);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ManagedInformationModelMetadata [nameSpace=").append(nameSpace);
        builder.append(", mimName=").append(mimName);
        builder.append(", mimVersion=").append(mimVersion);
        builder.append(", mimRelease=").append(mimRelease);
        builder.append("]");
        return builder.toString();
    }

}
