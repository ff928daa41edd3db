package com.ericsson.commonlibrary.managedobjects;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class defines what a
 * {@link
 * ManagedObjectChangeListener}
 * is interested to be notified about.
 */
public class ManagedObjectChangeSubscription implements Serializable {
    /**
     * Never null once constructed: the constructor rejects null.
     */
    private ManagedObjectChangeSubscriptionType subscriptionType;
    /**
     * Never null once constructed. matches() tests the whole LDN against it, not a substring.
     */
    private java.util.regex.Pattern ldnRegexp;

    /**
     * All possible events one can subscribe on.
     */
    public static enum EventType {
        /**
         * Attributes value have been changed in a ManagedObject.
         */
        ATTRIBUTE_VALUE_CHANGED,
        /**
         * A ManagedObject has been created.
         */
        MANAGED_OBJECT_CREATED,
        /**
         * A ManagedObject has been deleted.
         */
        MANAGED_OBJECT_DELETED
    }

    /**
     * Create a new ManagedObjectChangeSubscription.
     * @param subscriptionType type of subscription. {@link ManagedObjectChangeSubscriptionType}
     * @param ldnRegexp The Regular expression to match LDNs against.
     * @throws IllegalArgumentException if subscriptionType or ldnRegexp is null {@link
     * ManagedObjectChangeSubscriptionType}
     */
    public ManagedObjectChangeSubscription(ManagedObjectChangeSubscriptionType subscriptionType,
                                           java.util.regex.Pattern ldnRegexp)
            throws IllegalArgumentException {
        // validate returns its argument, so a null makes the constructor throw
        // IllegalArgumentException before either field is set.
        this.subscriptionType = validate(subscriptionType);
        this.ldnRegexp = validate(ldnRegexp);
    }

    private ManagedObjectChangeSubscriptionType validate(
            ManagedObjectChangeSubscriptionType subscriptionType)
            throws IllegalArgumentException {
        if (subscriptionType == null) {
            throw new IllegalArgumentException(
                    "subscriptionType for ManagedObjectChangeSubscription is not allowed to be null!");
        }
        return subscriptionType;
    }

    private Pattern validate(java.util.regex.Pattern ldnRegexp) throws IllegalArgumentException {
        if (ldnRegexp == null) {
            throw new IllegalArgumentException(
                    "ldnRegexp for ManagedObjectChangeSubscription is not allowed to be null!");
        }
        return ldnRegexp;
    }

    /**
     * Gets the ManagedObjectChangeSubscriptionType for this ManagedObjectChangeSubscription.
     * {@link
     * com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscriptionType}
     * @return type of subscription.
     */
    public ManagedObjectChangeSubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * Gets the Regular Expression for the LDN that's being subscribed on.
     * @return a Pattern containing the regular expression to be matched against.
     */
    public java.util.regex.Pattern getLdnRegexp() {
        return ldnRegexp;
    }

    /**
     * Checks whether the ldn matches the EventType of the subscription.
     * @param ldn the ldn to match.
     * @param type EventType of the event to match.
     * @return true if the event matches the subscription, false if not.
     */
    public boolean matches(String ldn, EventType type) {
        // The type is checked first, so an event that is filtered out never has its LDN run
        // through the regex.
        if (!matchesType(type)) {
            return false;
        }

        // Matcher.matches needs the entire LDN to match. A null ldn makes Pattern.matcher throw
        // NullPointerException.
        Matcher matcher = ldnRegexp.matcher(ldn);
        return matcher.matches();
    }

    /**
     * A null or unlisted EventType matches nothing.
     */
    boolean matchesType(EventType type) {
        if (type == EventType.ATTRIBUTE_VALUE_CHANGED) {
            return matchesAVC();
        } else if (type == EventType.MANAGED_OBJECT_CREATED) {
            return matchesTopologyManagedObjectCreated();
        } else if (type == EventType.MANAGED_OBJECT_DELETED) {
            return matchesTopologyManagedObjectDeleted();
        }
        return false;
    }

    /**
     * Only the two subscription types that include AVC accept attribute-change events.
     */
    boolean matchesAVC() {
        return
                subscriptionType ==
                        ManagedObjectChangeSubscriptionType.AttributeValueChange ||
                        subscriptionType ==
                                ManagedObjectChangeSubscriptionType
                                        .AttributeValueChangeAndManagedObjectStructureChange;
    }

    /**
     * Accepts the general structure types and the created-only type. The exclusion of deleted-only
     * is what keeps that type from receiving create events.
     */
    boolean matchesTopologyManagedObjectCreated() {
        return
                (matchesTopology() ||
                        subscriptionType ==
                                ManagedObjectChangeSubscriptionType
                                        .ManagedObjectStructureChange_ManagedObjectCreated) &&
                        subscriptionType !=
                                ManagedObjectChangeSubscriptionType
                                        .ManagedObjectStructureChange_ManagedObjectDeleted;
    }

    /**
     * Mirrors the created check: accepts the general structure types and the deleted-only type,
     * but not created-only.
     */
    boolean matchesTopologyManagedObjectDeleted() {
        return
                (matchesTopology() ||
                        subscriptionType ==
                                ManagedObjectChangeSubscriptionType
                                        .ManagedObjectStructureChange_ManagedObjectDeleted) &&
                        subscriptionType !=
                                ManagedObjectChangeSubscriptionType
                                        .ManagedObjectStructureChange_ManagedObjectCreated;
    }

    /**
     * True for both subscription types that cover every structure event, whether create or delete.
     */
    boolean matchesTopology() {
        return subscriptionType ==
                ManagedObjectChangeSubscriptionType.ManagedObjectStructureChange ||
                subscriptionType ==
                        ManagedObjectChangeSubscriptionType
                                .AttributeValueChangeAndManagedObjectStructureChange;
    }
}
