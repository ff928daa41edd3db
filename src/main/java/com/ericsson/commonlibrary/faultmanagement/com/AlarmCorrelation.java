/*
 * Extracts alarm correlation data embedded as JSON in an alarm's additional-info text and exposes
 * it as typed values: compute resources, a primary alarm key and a list of secondary alarm keys.
 * AlarmCorrelationBuilder.build locates the braced JSON part, Jackson maps it onto
 * AlarmCorrelationIntermediate, and the constructor taking that object turns each C entry into a
 * ComputeResource. When the text is null, has no braced part or fails to parse, an empty instance
 * is returned instead of null, and isEmpty tells the two cases apart. There are no setters; the
 * getters return the internal lists themselves, so callers who change them change this object.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Contains information from AlarmCorrelation Additional Information field
 */
public class AlarmCorrelation implements Serializable {


    private List<ComputeResource> computeResource = new ArrayList<>();

    private String primary = "";

    private List<String> secondary = new ArrayList<>();

    /**
     * Only the constructor fed by parsed JSON sets this to false; the other two constructors leave
     * it true.
     */
    private boolean empty = true;

    /**
     * @param computeResource additional information about computeResource.
     * @param primary         alarmkey of primary alarm
     * @param secondary       alarmkey of secondary alarm
     */
    AlarmCorrelation(List<C> computeResource, String primary, List<String> secondary) {
        // Converts each C into a ComputeResource and keeps the secondary list as given; empty is
        // not changed, so isEmpty stays true for objects made here.
        for (C c : computeResource) {
            this.computeResource.add(new ComputeResource(c));
        }
        this.primary = primary;
        this.secondary = secondary;
    }

    AlarmCorrelation(AlarmCorrelationIntermediate alarmCorrelationIntermediate) {
        // Reads the JSON keys C, P and S; a key missing from the JSON keeps the intermediate's
        // default, an empty list for C and S and null for P.
        for (C c : alarmCorrelationIntermediate.C) {
            computeResource.add(new ComputeResource(c));
        }
        primary = alarmCorrelationIntermediate.P;
        secondary = alarmCorrelationIntermediate.S;
        empty = false;
    }

    /**
     * create empty
     */
    AlarmCorrelation() {
    }

    /**
     * @return computeResource
     */
    public List<ComputeResource> getComputeResource() {
        return computeResource;
    }

    /**
     * @return primary
     */
    public String getPrimary() {
        return primary;
    }

    /**
     * @return secondary list of alarm keys
     */
    public List<String> getSecondary() {
        return secondary;
    }

    /**
     * True if no alarm correlation information was found in the additional information field
     *
     * @return true if empty
     */
    public boolean isEmpty() {
        return empty;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AlarmCorrelation that = (AlarmCorrelation) o;

        // equals and hashCode call methods on primary and secondary directly, so both are expected
        // to be non-null.
        if (empty != that.empty) {
            return false;
        }
        if (!computeResource.equals(that.computeResource)) {
            return false;
        }
        if (!primary.equals(that.primary)) {
            return false;
        }
        return secondary.equals(that.secondary);
    }

    @Override
    public int hashCode() {
        int result = computeResource.hashCode();
        result = 31 * result + primary.hashCode();
        result = 31 * result + secondary.hashCode();
        result = 31 * result + (empty ? 1 : 0);
        return result;
    }

    /**
     * An inner rather than static class, so each instance keeps a reference to the
     * AlarmCorrelation that created it; the package-private constructor limits creation to this
     * package.
     */
    public class ComputeResource implements Serializable {
        private String identifier;
        private String locallyUniqueName;

        /**
         * @param c contains identifier and locallyUniqueName
         */
        ComputeResource(C c) {
            identifier = c.I;
            locallyUniqueName = c.n;
        }

        /**
         * @return compute resource identifier
         */
        public String getIdentifier() {
            return identifier;
        }

        /**
         * @return compute resource locallyUniqueName
         */
        public String getLocallyUniqueName() {
            return locallyUniqueName;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ComputeResource that = (ComputeResource) o;

            // Null-safe comparison of each field: two nulls match, while a null and a non-null do
            // not.
            if (identifier != null ? !identifier.equals(that.identifier) : that.identifier != null) {
                return false;
            }
            return !(locallyUniqueName != null ? !locallyUniqueName.equals(that.locallyUniqueName) : that.locallyUniqueName != null);

        }

        @Override
        public int hashCode() {
            int result = identifier != null ? identifier.hashCode() : 0;
            result = 31 * result + (locallyUniqueName != null ? locallyUniqueName.hashCode() : 0);
            return result;
        }
    }

    public static class AlarmCorrelationBuilder {
        /**
         * find returns the first match, whose group 1 runs from the first '{' with a '}' after it
         * on the same line to the last '}' on that line, because .+ is greedy and '.' does not
         * cross line breaks. Example: x {"P":"k1","S":[]} y captures {"P":"k1","S":[]}.
         */
        private static Pattern CURLY = Pattern.compile("(\\{.+\\})[^\\}]*");

        private AlarmCorrelationBuilder() {
        }

        /**
         * @param additionalInfo where alarm correlation info may stored
         * @return empty alarmCorrelation if there was no alarm correlation info stored
         */
        public static AlarmCorrelation build(String additionalInfo) {
            if (additionalInfo != null) {
                Matcher m = CURLY.matcher(additionalInfo);
                if (m.find()) {
                    // A new ObjectMapper with default settings is made per call. By default
                    // Jackson fails on JSON keys the target classes lack; such failures arrive as
                    // IOException, as malformed JSON does, and both produce an empty result.
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        //To convert JSON object to JAVA object
                        AlarmCorrelationIntermediate alarmCorrelationIntermediate = objectMapper.readValue(m.group(1), AlarmCorrelationIntermediate.class);
                        return new AlarmCorrelation(alarmCorrelationIntermediate);
                    } catch (IOException e) {
                        return new AlarmCorrelation();
                    }
                }
            }
            // Reached for null input or for text without a braced part.
            return new AlarmCorrelation();
        }
    }
}
