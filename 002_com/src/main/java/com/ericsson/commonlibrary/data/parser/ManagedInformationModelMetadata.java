/*
 * Value object describing one loaded model file, keyed by its namespace. The namespace is fixed at
 * construction, while the name, version and release are set afterwards. Equality compares all four
 * strings null-safely, and the hash is computed by reflection over the same fields.
 */
package com.ericsson.commonlibrary.data.parser;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ManagedInformationModelMetadata implements Serializable {
    private static final long serialVersionUID = 3554899612541794126L;
    private final String nameSpace;
    /**
     * Unset fields start as empty strings rather than null.
     */
    private String mimName = "";
    private String mimVersion = "";
    private String mimRelease = "";

    public ManagedInformationModelMetadata(final String nameSpace) {
        this.nameSpace = nameSpace;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public String getMimName() {
        return mimName;
    }

    public void setMimName(final String mimName) {
        this.mimName = mimName;
    }

    public String getMimVersion() {
        return mimVersion;
    }

    public void setMimVersion(final String mimVersion) {
        this.mimVersion = mimVersion;
    }

    public String getMimRelease() {
        return mimRelease;
    }

    public void setMimRelease(final String mimRelease) {
        this.mimRelease = mimRelease;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ManagedInformationModelMetadata [nameSpace=");
        builder.append(this.nameSpace);
        builder.append(", mimName=");
        builder.append(this.mimName);
        builder.append(", mimVersion=");
        builder.append(this.mimVersion);
        builder.append(", mimRelease=");
        builder.append(this.mimRelease);
        builder.append(']');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // reflectionHashCode hashes every non-static, non-transient field, which here are exactly
        // the four fields equals compares; a new field must be reflected in both.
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
        // An exact class check, so an instance of a subclass is never equal to one of this class.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final ManagedInformationModelMetadata other = (ManagedInformationModelMetadata) obj;

        // StringUtils.equals counts two nulls as equal, so a null set through a setter compares
        // equal to another null.
        return StringUtils.equals(this.mimName, other.mimName) && StringUtils.equals(this.mimRelease, other.mimRelease) && StringUtils.equals(this.mimVersion, other.mimVersion)
                && StringUtils.equals(this.nameSpace, other.nameSpace);
    }

}
