package com.ericsson.commonlibrary.managedobjects;

import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;

/**
 * Builder for creating ManagedObjects in an easier manner. Mainly valuable when creating
 * ManagedObjects that contain Struct/Sequence - attributes. Make sure to always call End
 * after Start on Struct/Sequence - attributes when building the ManagedObject.
 */
public final class ManagedObjectBuilder {
    /**
     * LDN passed unchanged to the ManagedObject built by build(); it is not checked here, so null
     * is accepted.
     */
    private final String ldn;
    /**
     * Top-level attributes, in insertion order; these are the only ones build() copies onto the
     * ManagedObject.
     */
    private final List<ManagedObjectAttribute> moAttributes = new ArrayList<>();
    /**
     * List that add* calls write to: moAttributes at top level, otherwise the member list of the
     * innermost open struct or sequence.
     */
    private List<ManagedObjectAttribute> currentAttributes = moAttributes;

    /**
     * One member list per open struct or sequence, innermost on top. It is kept in step with
     * structDeque: each start pushes to both, and each end pops from both.
     */
    private final Deque<List<ManagedObjectAttribute>> attributeDeque = new ArrayDeque<>();
    /**
     * Open struct or sequence attributes, innermost on top. Structs and sequences share this
     * stack, so ends must close them in reverse order of their starts.
     */
    private final Deque<ManagedObjectAttribute> structDeque = new ArrayDeque<>();

    private ManagedObjectBuilder(String ldn) {
        this.ldn = ldn;
    }

    /**
     * Create a new ManagedObjectBuilder
     * @param ldn LDN for the ManagedObject to be build.
     * @return ManagedObjectBuilder the Builder.
     */
    public static ManagedObjectBuilder builder(String ldn) {
        return new ManagedObjectBuilder(ldn);
    }

    /**
     * Adds a String attribute
     * @param attributeName attribute name.
     * @param value  value
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder addValueAttribute(String attributeName, String value) {
        currentAttributes.add(new ManagedObjectValueAttribute(attributeName, value));
        return this;
    }

    /**
     * Adds an integer attribute
     * @param attributeName attribute name.
     * @param value value
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder addValueAttribute(String attributeName, int value) {
        currentAttributes.add(new ManagedObjectValueIntegerAttribute(attributeName, value));
        return this;
    }

    /**
     * Adds a long attribute
     * @param attributeName attribute name.
     * @param value value
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder addValueAttribute(String attributeName, long value) {
        currentAttributes.add(new ManagedObjectValueLongAttribute(attributeName, value));
        return this;
    }

    /**
     * Adds a date attribute.
     * @param attributeName attribute name.
     * @param value value
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder addValueAttribute(String attributeName, Date value) {
        currentAttributes.add(new ManagedObjectValueDateAttribute(attributeName, value));
        return this;
    }

    /**
     * Adds a boolean attribute
     * @param attributeName attribute name.
     * @param value value
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder addValueAttribute(String attributeName, boolean value) {
        currentAttributes.add(new ManagedObjectValueBooleanAttribute(attributeName, value));
        return this;
    }

    /**
     * Adds an empty attribute
     * @param attributeName attribute name.
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder addValueAttribute(String attributeName) {
        currentAttributes.add(new ManagedObjectEmptyAttribute(attributeName));
        return this;
    }

    /**
     * Adds a BigInteger attribute
     * @param attributeName attribute name.
     * @param value value
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder addValueAttribute(String attributeName, BigInteger value) {
        currentAttributes.add(new ManagedObjectValueBigIntegerAttribute(attributeName, value));
        return this;
    }

    /**
     * Start a new Struct attribute.
     * @param structName name of the struct.
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder startStructAttribute(String structName) {
        // Nothing is attached to the parent yet. The struct is added to the enclosing list only
        // when endStructAttribute closes it.
        ManagedObjectStructAttribute structAttribute = new ManagedObjectStructAttribute(structName);
        structDeque.push(structAttribute);
        // A fresh member list per level keeps nested members separate. For example, start A, add
        // x, start B, add y, end, end gives A{x, B{y}}.
        attributeDeque.push(new ArrayList<>());
        currentAttributes = attributeDeque.peek();
        return this;
    }

    /**
     * End the latest Struct attribute that has been specified via {@link
     * #startStructAttribute(String)}.
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder endStructAttribute() {
        // Calling this with nothing open makes ArrayDeque.pop throw NoSuchElementException. If the
        // innermost open item is a sequence, the cast throws ClassCastException.
        ManagedObjectStructAttribute struct = (ManagedObjectStructAttribute) structDeque.pop();
        // Members are copied before the pop so that currentAttributes still refers to this
        // struct's own list.
        currentAttributes.forEach(struct::addMember);
        attributeDeque.pop();

        // When the last open level closes, writes fall back to the top-level list.
        if (attributeDeque.isEmpty()) {
            currentAttributes = moAttributes;
        } else {
            currentAttributes = attributeDeque.peek();
        }
        // The finished struct goes into the enclosing level, after any members that level already
        // has.
        currentAttributes.add(struct);
        return this;
    }

    /**
     * Start a new Sequence attribute
     * @param sequenceName name of the sequence.
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder startSequenceAttribute(String sequenceName) {
        // As with structs, the sequence is attached to its parent only when it is ended.
        ManagedObjectSequenceAttribute sequence = new ManagedObjectSequenceAttribute(sequenceName);
        structDeque.push(sequence);
        attributeDeque.push(new ArrayList<>());
        currentAttributes = attributeDeque.peek();
        return this;
    }

    /**
     * End the latest Sequence attribute that has been specified via {@link
     * #startSequenceAttribute(String)}.
     * @return ManagedObjectBuilder the Builder.
     */
    public ManagedObjectBuilder endSequenceAttribute() {
        // Calling this with nothing open throws NoSuchElementException. If the innermost open item
        // is a struct, the cast throws ClassCastException.
        ManagedObjectSequenceAttribute sequence = (ManagedObjectSequenceAttribute) structDeque
                .pop();
        // Each collected item is added to the sequence through addAttribute, in insertion order.
        currentAttributes.forEach(sequence::addAttribute);
        attributeDeque.pop();

        if (attributeDeque.isEmpty()) {
            currentAttributes = moAttributes;
        } else {
            currentAttributes = attributeDeque.peek();
        }
        currentAttributes.add(sequence);
        return this;
    }

    /**
     * Only closed structs and sequences reach moAttributes. Any still open when this is called are
     * left out of the result.
     */
    public ManagedObject build() {
        ManagedObject mo = new ManagedObject(ldn);
        // The builder keeps its list, so each call to build() creates a new ManagedObject carrying
        // the same attribute objects.
        moAttributes.forEach(mo::addAttribute);
        return mo;
    }
}
