/*
 * Holds one alarm with an index, status, activity, date text, source, severity and fault name,
 * alongside the event time and managed object kept by Event. Instances come from DbaAlarmBuilder
 * through newBuilder; the package-private constructor copies the builder's fields, and nothing
 * changes them afterwards. Equality compares only the fields declared here, with text ignoring
 * case, and hashCode folds case the same way so that equal alarms hash alike. toString renders the
 * fields as one space-separated line with the free-text ones quoted.
 */
package com.ericsson.commonlibrary.faultmanagement.cdma;

import com.ericsson.commonlibrary.faultmanagement.Event;
import com.ericsson.commonlibrary.faultmanagement.Severity;

public class DbaAlarm extends Event {

    private int index = 0;

    private String status = null;

    private String activity = null;

    private String date = null;

    private String source = null;

    private Severity severity = null;

    private String faultName = null;

    /**
     * Event receives eventTime and managedObject; the rest are copied from the builder's
     * package-private fields without checks, so null or 0 values pass straight through.
     */
    DbaAlarm(DbaAlarmBuilder builder) {
        super(builder.eventTime, builder.managedObject);

        this.activity = builder.activity;
        this.date = builder.date;
        this.severity = builder.severity;
        this.faultName = builder.faultName;
        this.source = builder.source;
        this.index = builder.index;
        this.status = builder.status;
    }

    public static DbaAlarmBuilder newBuilder() {
        return new DbaAlarmBuilder();
    }

    /**
     *
     * @return the index
     */
    public int getIndex() {
        return this.index;
    }

    /**
     *
     * @return the status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     *
     * @return the activity
     */
    public String getActivity() {
        return this.activity;
    }

    /**
     *
     * @return the date
     */
    public String getDate() {
        return this.date;
    }

    /**
     *
     * @return the source
     */
    public String getSource() {
        return this.source;
    }

    /**
     *
     * @return the severity
     */
    public Severity getSeverity() {
        return this.severity;
    }

    /**
     *
     * @return the faultName
     */
    public String getFaultName() {
        return this.faultName;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // getClass rather than instanceof means an instance of a subclass is never equal to a
        // plain DbaAlarm, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final DbaAlarm other = (DbaAlarm) obj;

        if (other.getIndex() != this.index) {
            return false;
        }

        // Each text comparison treats two null values as equal.
        if (!sameText(other.getSource(), this.source)) {
            return false;
        }

        if (!sameText(other.getDate(), this.date)) {
            return false;
        }

        if (!sameText(other.getActivity(), this.activity)) {
            return false;
        }

        if (!sameText(other.getStatus(), this.status)) {
            return false;
        }

        // Severity is compared by identity, so two nulls match; index and severity are the only
        // fields compared exactly.
        if (other.getSeverity() != this.severity) {
            return false;
        }

        if (!sameText(other.getFaultName(), this.faultName)) {
            return false;
        }

        return true;
    }

    /**
     * Null-safe case-insensitive comparison: null matches only null, and for example "Active"
     * matches "ACTIVE".
     */
    private static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * Hashes text so that strings equal under equalsIgnoreCase get the same value: each char goes
     * to upper case and then to lower case, the same folding equalsIgnoreCase applies, before the
     * usual 31-based polynomial. Example: "Abc" and "aBC" both fold to "abc" and give 97*961 +
     * 98*31 + 99 = 96354; null gives 0.
     */
    private static int caseInsensitiveHash(String s) {
        if (s == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    /**
     * Starts from a fixed seed, since equals does not compare Event's fields. It then mixes in
     * every field in a fixed order, using 0 for a null field and hashing text ignoring case.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + caseInsensitiveHash(this.faultName);
        result = prime * result + ((this.severity == null) ? 0 : this.severity.hashCode());
        result = prime * result + caseInsensitiveHash(this.status);
        result = prime * result + caseInsensitiveHash(this.activity);
        result = prime * result + caseInsensitiveHash(this.source);
        result = prime * result + caseInsensitiveHash(this.date);
        result = prime * result + this.index;

        return result;
    }

    @Override
    public String toString() {
        // Output order is index, activity, status, quoted date, quoted source, severity and quoted
        // fault name, with null fields printed as null. Example: index 4, activity A, status S,
        // date D, source X, fault F and no severity give 4 A S "D" "X" null "F".
        StringBuffer sb = new StringBuffer();

        sb.append(this.index).append(" ");
        sb.append(this.activity).append(" ");
        sb.append(this.status).append(" \"");
        sb.append(this.date).append("\" \"");
        sb.append(this.source).append("\" ");
        sb.append(this.severity).append(" \"");
        sb.append(this.faultName).append("\"");

        return sb.toString();
    }

    @Override
    public String alarmToStringShortFormat() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("The method is not implemented.");
    }

    @Override
    public String alarmToStringShortFormatWithAdditionalInfo() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("The method is not implemented.");
    }
}
