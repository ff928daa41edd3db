package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.types.Insert;

import java.util.Optional;

/**
 * Insert data class. Which contains the {@link Insert} and value as {@link Optional<String>}
 */
public final class InsertAttribute {
    /**
     * Builds immutable instances of {@link InsertAttribute}
     */
    public static class Builder {
        /**
         * Empty until setValue is called; only before and after require it.
         */
        Optional<String> value = Optional.empty();


        /**
         * Constructs builder with insert
         */
        public Builder(final Insert insert) {
            this.insert = insert;
        }

        /**
         * Building immutable InsertAttribute from builder
         */
        public InsertAttribute build() {
            // A null insert throws a NullPointerException here. Other insert kinds build without a
            // value.
            if ((insert.equals(Insert.AFTER) || insert.equals(Insert.BEFORE)) && !value.isPresent()) {
                throw new NetconfYangException("Before/After must have an accompanying value");
            }
            return new InsertAttribute(this);
        }

        public Builder setValue(final String value) {
            // Rejects null, since Optional.of does not accept it.
            this.value = Optional.of(value);
            return this;
        }

        private final Insert insert;
    }

    private InsertAttribute(final Builder builder) {
        insert = builder.insert;
        value = builder.value;
    }

    Insert getInsert() {
        return insert;
    }

    Optional<String> getValue() {
        return value;
    }

    private final Insert insert;
    private final Optional<String> value;
}
