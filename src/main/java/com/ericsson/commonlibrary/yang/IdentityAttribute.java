/*
 * Immutable holder of a YANG model prefix that can only be obtained through its Builder. Build
 * rejects a null or zero-length prefix with NetconfYangException.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import org.apache.commons.lang3.StringUtils;

public final class IdentityAttribute {

    private final String modelPrefix;

    public static class Builder {

        private final String modelPrefix;

        /**
         * Stores the prefix unchecked; validation runs only in build.
         */
        public Builder(String modelPrefix) {
            this.modelPrefix = modelPrefix;
        }

        /**
         * Return an instance of {@code IdentityAttribute}
         *
         * @return an instance of {@code IdentityAttribute}
         */
        public IdentityAttribute build() {
            // A whitespace-only prefix passes this check, because isEmpty tests only for null and
            // zero length.
            if (StringUtils.isEmpty(this.modelPrefix)) {
                throw new NetconfYangException("Prefix can not be empty or null, please provide a YANG model prefix");
            }

            return new IdentityAttribute(this);
        }
    }

    private IdentityAttribute(Builder builder) {
        this.modelPrefix = builder.modelPrefix;
    }

    /**
     * Package-private, so only classes in this package can read the prefix.
     */
    String getModelPrefix() {
        return this.modelPrefix;
    }
}
