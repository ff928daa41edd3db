/*
 * Converts a JDOM notification element into one Notification object. decodeNotificationMessage
 * scans the children in document order. It keeps the eventTime text and returns at the first
 * notificationComplete or the first recognised event inside an events element. The helpers read
 * the event's dn attribute and its attr children to build an MoCreated, MoDeleted or
 * AttributeValueChanged holding managed-object attribute objects. Null is returned when nothing
 * recognisable is found.
 */
package com.ericsson.commonlibrary.ecimcom.netconf.notification;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectChangeSubscription.EventType;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

public class NotificationDecoder {

    /**
     * The event time is taken only as it is met, so it stays empty when the eventTime child comes
     * after the notificationComplete or events child. A root not named notification, or one
     * without recognised content, yields null.
     */
    public static Notification decodeNotificationMessage(final Element element) {
        String eventTime = "";
        if (element.getName().equals("notification")) {
            final List<Element> notificationElements = element.getChildren();
            for (final Element notificationElement : notificationElements) {
                if (notificationElement.getName().equals("eventTime")) {
                    eventTime = notificationElement.getText();
                }
                if (notificationElement.getName().equals("notificationComplete")) {
                    return new NotificationComplete(eventTime);
                }
                if (notificationElement.getName().equals("events")) {
                    final List<Element> events = notificationElement.getChildren();
                    for (final Element event : events) {
                        String eventName = event.getName();
                        // Names other than the three cases are skipped and the loop goes on to the
                        // next event. Each case returns, so only the first recognised event of a
                        // message is decoded and later ones are dropped.
                        switch (eventName) {
                            case "objectCreated":
                                final List<Element> attrs = getAttributes(event.getChildren());
                                // An objectCreated without attr children gives an MoCreated whose
                                // containsAttribute is false.
                                if (attrs.isEmpty()) {
                                    return moCreatedWithoutAttributes(eventTime, event);
                                } else {
                                    return moCreatedWithAttributes(eventTime, event, attrs);
                                }
                            case "objectDeleted":
                                return moDeleted(eventTime, event);
                            case "AVC":
                                return attributeValueChanged(eventTime, event);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The number of children of the attr element picks the shape: none gives an unset attribute,
     * one a single value or struct, and more a sequence. Example: an attr holding three value
     * children gives one sequence attribute with three members. An AVC without any attr child
     * throws IllegalStateException.
     */
    private static AttributeValueChanged attributeValueChanged(final String eventTime, final Element event) {
        if (!hasAttr(event)) {
            throw new IllegalStateException("There is no <attr> tag in the notification message.");
        }
        switch (getAttrElement(event).getChildren().size()) {
            case (0): {
                return unsetValue(eventTime, event);
            }
            case (1): {
                return singleValue(eventTime, event);
            }
            default: {
                return sequenceValue(eventTime, event);
            }
        }
    }

    /**
     * Each child of the struct element is a member named by its name attribute. Every child of
     * that member becomes one value attribute with that name. A member with two values therefore
     * adds two entries, and one with no values adds nothing.
     */
    private static ManagedObjectStructAttribute createStruct(final String name, final Element element) {
        final ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute(name);
        for (final Element e : element.getChildren()) {
            final String attrName = getAttrValue(e, "name");
            for (final Element value : e.getChildren()) {
                final ManagedObjectAttribute member = new ManagedObjectValueAttribute(attrName, value.getText());
                struct.addMember(member);
            }
        }

        return struct;
    }

    /**
     * Reached only when attr has exactly one child, so the list ends up with one attribute. It is
     * a struct if that child holds elem children, otherwise a plain value taken from its text.
     */
    private static AttributeValueChanged singleValue(final String eventTime, final Element event) {
        final Element attribute = getAttrElement(event);
        final String attributeName = getAttrValue(attribute, "name");
        final List<ManagedObjectAttribute> attributes = new ArrayList<>();

        final List<Element> vals = attribute.getChildren();
        for (final Element val : vals) {
            //check if it's a struct or a plain value
            if (isStruct(val)) { // struct
                final ManagedObjectStructAttribute struct = createStruct(attributeName, val);
                attributes.add(struct);
                continue;
            }
            final ManagedObjectAttribute attr = new ManagedObjectValueAttribute(attributeName, val.getText());
            attributes.add(attr);
        }

        return new AttributeValueChanged(eventTime, getAttrValue(event, "dn"), EventType.ATTRIBUTE_VALUE_CHANGED, attributes);
    }

    /**
     * Reached when attr has no children; the attribute is built with the name-only constructor,
     * and the result still holds one attribute.
     */
    private static AttributeValueChanged unsetValue(final String eventTime, final Element event) {
        final List<ManagedObjectAttribute> values = new ArrayList<>();
        final Element attribute = getAttrElement(event);
        final String attributeName = getAttrValue(attribute, "name");
        final ManagedObjectAttribute attr = new ManagedObjectValueAttribute(attributeName);
        values.add(attr);

        return new AttributeValueChanged(eventTime, getAttrValue(event, "dn"), EventType.ATTRIBUTE_VALUE_CHANGED, values);

    }

    /**
     * All values, plain or struct, go into one sequence attribute named after the attr, so the
     * result list holds exactly one element.
     */
    private static AttributeValueChanged sequenceValue(final String eventTime, final Element event) {
        final Element attribute = getAttrElement(event);
        final String attributeName = getAttrValue(attribute, "name");
        final List<ManagedObjectAttribute> values = new ArrayList<>();

        final ManagedObjectSequenceAttribute sequence = new ManagedObjectSequenceAttribute(attributeName);
        for (final Element val : attribute.getChildren()) {
            if (isStruct(val)) {
                final ManagedObjectStructAttribute struct = createStruct(attributeName, val);
                sequence.addAttribute(struct);
                continue;
            }
            sequence.addAttribute(new ManagedObjectValueAttribute(attributeName, val.getText()));
        }
        values.add(sequence);

        return new AttributeValueChanged(eventTime, getAttrValue(event, "dn"), EventType.ATTRIBUTE_VALUE_CHANGED, values);
    }

    private static MoCreated moCreatedWithoutAttributes(final String eventTime, final Element event) {
        return new MoCreated(eventTime, getAttrValue(event, "dn"), EventType.MANAGED_OBJECT_CREATED);
    }

    /**
     * Each value child of each attr becomes its own attribute, and empty text uses the name-only
     * constructor instead of an empty-string value. An attr without value children adds nothing,
     * so the list can be empty while containsAttribute is still true.
     */
    private static MoCreated moCreatedWithAttributes(final String eventTime, final Element event, final List<Element> attrs) {
        final List<ManagedObjectAttribute> attributeAndValues = new ArrayList<>();
        for (final Element attr : attrs) {
            final String attrName = getAttrValue(attr, "name");
            for (final Element val : attr.getChildren()) {
                if (!val.getText().isEmpty()) {
                    final ManagedObjectAttribute a = new ManagedObjectValueAttribute(attrName, val.getText());
                    attributeAndValues.add(a);
                } else {
                    final ManagedObjectAttribute a = new ManagedObjectValueAttribute(attrName);
                    attributeAndValues.add(a);
                }
            }
        }
        return new MoCreated(eventTime, getAttrValue(event, "dn"), EventType.MANAGED_OBJECT_CREATED, attributeAndValues);
    }

    private static MoDeleted moDeleted(final String eventTime, final Element event) {
        return new MoDeleted(eventTime, getAttrValue(event, "dn"), EventType.MANAGED_OBJECT_DELETED);
    }

    /**
     * True as soon as one direct child is named attr.
     */
    private static boolean hasAttr(final Element event) {
        for (final Element attr : event.getChildren()) {
            if (attr.getName().equals("attr")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the last attr child when there are several, while hasAttr stops at the first. It
     * returns null when there is none, so callers check hasAttr first.
     */
    private static Element getAttrElement(final Element event) {
        Element attribute = null;
        for (final Element attr : event.getChildren()) {
            if (attr.getName().equals("attr")) {
                attribute = attr;
            }
        }
        return attribute;
    }

    /**
     * A value element counts as a struct when it has at least one direct child named elem; its own
     * text is then not used.
     */
    private static boolean isStruct(final Element element) {
        for (final Element attr : element.getChildren()) {
            if (attr.getName().equals("elem")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only the children named attr, in document order; other children of the event are
     * ignored.
     */
    private static List<Element> getAttributes(final List<Element> events) {
        final List<Element> attrs = new ArrayList<>();
        for (final Element event : events) {
            if (event.getName().equals("attr")) {
                attrs.add(event);
            }
        }
        return attrs;
    }

    /**
     * The element must carry the named attribute: JDOM's getAttribute returns null when it is
     * absent, and getValue then throws NullPointerException.
     */
    private static String getAttrValue(final Element element, final String attrName) {
        return element.getAttribute(attrName).getValue();
    }

}
