/*
 * Holds one schema entry as a node reports it, with identifier, version, format, namespace and
 * location, plus a local file name.
 */
package com.ericsson.commonlibrary.yang.model;

import java.util.Objects;

class YangSchema {

    String identifier;
    String version;
    String format;
    String namespace;
    String location;
    /**
     * Local file name, kept outside equals and hashCode.
     */
    String fileName;

    YangSchema() {
    }

    YangSchema(String identifier, String version, String format, String namespace, String location) {
        super();
        this.identifier = identifier;
        this.version = version;
        this.format = format;
        this.namespace = namespace;
        this.location = location;
    }

    String getIdentifier() {
        return identifier;
    }

    void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    String getVersion() {
        return version;
    }

    void setVersion(String version) {
        this.version = version;
    }

    String getFormat() {
        return format;
    }

    void setFormat(String format) {
        this.format = format;
    }

    String getNamespace() {
        return namespace;
    }

    void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    String getLocation() {
        return location;
    }

    void setLocation(String location) {
        this.location = location;
    }

    String getFileName() {
        return fileName;
    }

    void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        YangSchema other = (YangSchema) obj;
        // Compares the five reported fields with null-tolerant equality, so two schemas differing
        // only in fileName are equal.
        return Objects.equals(identifier, other.identifier) && Objects.equals(version, other.version) && Objects.equals(format, other.format)
                && Objects.equals(namespace, other.namespace) && Objects.equals(location, other.location);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, keeping the two consistent for hash-based
        // collections.
        return Objects.hash(identifier, version, format, namespace, location);
    }

    @Override
    public String toString() {
        return "YangSchema [identifier=" + identifier + ", version=" + version + ", format=" + format + ", namespace=" + namespace + ", location=" + location
                + "]";
    }

}
