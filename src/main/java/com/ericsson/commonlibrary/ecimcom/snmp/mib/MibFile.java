/*
 * Holds one MIB module as a node of an import graph: the name identifies it, the URI points at its
 * file, and the parents set holds the modules it imports. Equality and hash code depend only on
 * the name, so a parents set keeps at most one node per module name.
 */
package com.ericsson.commonlibrary.ecimcom.snmp.mib;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

class MibFile {

    String name;

    String path;

    URI uri;

    Set<MibFile> parents;

    MibFile(final String name) {
        this.name = name;
        this.parents = new HashSet<>();
    }

    void setPath(final String absolutePath) {
        this.path = absolutePath;
    }

    void setUri(final URI uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return name + " (" + uri + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null name hashes to 0; otherwise the result is 31 times the name's hash code.
        result = 31 * (result + ((name != null) ? name.hashCode() : 0));
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null || !(obj instanceof MibFile)) {
            return false;
        }

        if (name == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        final MibFile mibToCompare = (MibFile) obj;
        return name.equals(mibToCompare.name);
    }

}
