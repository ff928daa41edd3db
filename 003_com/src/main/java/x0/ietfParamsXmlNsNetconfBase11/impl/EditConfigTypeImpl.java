/*
 * Maps the children of an edit-config operation element to typed accessors: "target" and "config"
 * as XML objects, and "default-operation", "test-option" and "error-option" as enum values. Each
 * option has an enum getter and setter through SimpleValue, an x-prefixed pair on the typed XML
 * object, and isSet/unset to test for and drop the element. Every accessor except the
 * setter-helper calls locks monitor() and checks for orphaning, and all address children by QName
 * at index 0, so only the first matching child is read, overwritten or removed. Target has no
 * isSet or unset, unlike the other four children.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType;
import x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase11.EditConfigType;
import x0.ietfParamsXmlNsNetconfBase11.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;
import x0.ietfParamsXmlNsNetconfBase11.TestOptionType;

/**
 * An XML edit-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class EditConfigTypeImpl extends RpcOperationTypeImpl implements EditConfigType {
    private static final long serialVersionUID = 1L;

    public EditConfigTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All five names share the NETCONF base 1.0 namespace, and each accessor group below uses
     * exactly one of them, so renaming an element means changing only its constant.
     */
    private static final QName TARGET$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    private static final QName DEFAULTOPERATION$2 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "default-operation");
    private static final QName TESTOPTION$4 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "test-option");
    private static final QName ERROROPTION$6 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-option");
    private static final QName CONFIG$8 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config");

    /**
     * Gets the "target" element.
     */
    @Override
    public RpcOperationTargetType getTarget() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Null means no target child exists; this read never creates one.
            target = (RpcOperationTargetType) get_store().find_element_user(TARGET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "target" element.
     */
    @Override
    public void setTarget(RpcOperationTargetType target) {
        // Index 0 with the singleton kind overwrites the first "target" child or adds it when
        // absent.
        generatedSetterHelperImpl(target, TARGET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "target" element.
     */
    @Override
    public RpcOperationTargetType addNewTarget() {
        RpcOperationTargetType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // Appends without checking for an existing target, so two calls leave two "target"
            // children.
            target = (RpcOperationTargetType) get_store().add_element_user(TARGET$0);
            return target;
        }
    }

    /**
     * Gets the "default-operation" element.
     */
    @Override
    public DefaultOperationType.Enum getDefaultOperation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue so the element text can be turned into an enum constant.
            target = (SimpleValue) get_store().find_element_user(DEFAULTOPERATION$2, 0);
            if (target == null) {
                return null;
            }
            // Narrows the generic enum result to DefaultOperationType.Enum; null is returned above
            // when the element is missing.
            return (DefaultOperationType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "default-operation" element.
     */
    @Override
    public DefaultOperationType xgetDefaultOperation() {
        synchronized (monitor()) {
            check_orphaned();
            DefaultOperationType target = null;
            // Returns the XML object itself, or null when absent, for callers that need the raw
            // value or want to validate it.
            target = (DefaultOperationType) get_store().find_element_user(DEFAULTOPERATION$2, 0);
            return target;
        }
    }

    /**
     * True if has "default-operation" element.
     */
    @Override
    public boolean isSetDefaultOperation() {
        synchronized (monitor()) {
            check_orphaned();
            // count_elements counts every matching child, so this is true for one or more
            // default-operation elements and false only when none exist.
            return get_store().count_elements(DEFAULTOPERATION$2) != 0;
        }
    }

    /**
     * Sets the "default-operation" element.
     */
    @Override
    public void setDefaultOperation(DefaultOperationType.Enum defaultOperation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single default-operation child: an existing one is reused
            // instead of adding another.
            target = (SimpleValue) get_store().find_element_user(DEFAULTOPERATION$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DEFAULTOPERATION$2);
            }
            // The element was found or created above, so a following getDefaultOperation returns
            // this same constant.
            target.setEnumValue(defaultOperation);
        }
    }

    /**
     * Sets (as xml) the "default-operation" element.
     */
    @Override
    public void xsetDefaultOperation(DefaultOperationType defaultOperation) {
        synchronized (monitor()) {
            check_orphaned();
            DefaultOperationType target = null;
            target = (DefaultOperationType) get_store().find_element_user(DEFAULTOPERATION$2, 0);
            if (target == null) {
                target = (DefaultOperationType) get_store().add_element_user(DEFAULTOPERATION$2);
            }
            // XmlObject.set copies the given object's content into the existing element rather
            // than attaching the argument.
            target.set(defaultOperation);
        }
    }

    /**
     * Unsets the "default-operation" element.
     */
    @Override
    public void unsetDefaultOperation() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first default-operation child; with exactly one present,
            // isSetDefaultOperation is false afterwards.
            get_store().remove_element(DEFAULTOPERATION$2, 0);
        }
    }

    /**
     * Gets the "test-option" element.
     */
    @Override
    public TestOptionType.Enum getTestOption() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The lookup does not create the element; an absent test-option yields null below.
            target = (SimpleValue) get_store().find_element_user(TESTOPTION$4, 0);
            if (target == null) {
                return null;
            }
            // The cast matches the test-option schema type, so the result is one of
            // TestOptionType's constants.
            return (TestOptionType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "test-option" element.
     */
    @Override
    public TestOptionType xgetTestOption() {
        synchronized (monitor()) {
            check_orphaned();
            TestOptionType target = null;
            // Null when no test-option element exists; otherwise the typed object that holds its
            // value.
            target = (TestOptionType) get_store().find_element_user(TESTOPTION$4, 0);
            return target;
        }
    }

    /**
     * True if has "test-option" element.
     */
    @Override
    public boolean isSetTestOption() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as at least one test-option child exists.
            return get_store().count_elements(TESTOPTION$4) != 0;
        }
    }

    /**
     * Sets the "test-option" element.
     */
    @Override
    public void setTestOption(TestOptionType.Enum testOption) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TESTOPTION$4, 0);
            if (target == null) {
                // Created only on the first set; later calls overwrite the same element.
                target = (SimpleValue) get_store().add_element_user(TESTOPTION$4);
            }
            target.setEnumValue(testOption);
        }
    }

    /**
     * Sets (as xml) the "test-option" element.
     */
    @Override
    public void xsetTestOption(TestOptionType testOption) {
        synchronized (monitor()) {
            check_orphaned();
            TestOptionType target = null;
            target = (TestOptionType) get_store().find_element_user(TESTOPTION$4, 0);
            if (target == null) {
                target = (TestOptionType) get_store().add_element_user(TESTOPTION$4);
            }
            // The content of testOption is copied into the element found or created just above.
            target.set(testOption);
        }
    }

    /**
     * Unsets the "test-option" element.
     */
    @Override
    public void unsetTestOption() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first test-option child by index 0, leaving any later duplicates in place.
            get_store().remove_element(TESTOPTION$4, 0);
        }
    }

    /**
     * Gets the "error-option" element.
     */
    @Override
    public ErrorOptionType.Enum getErrorOption() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first error-option child; a missing element returns null rather than a
            // default constant.
            target = (SimpleValue) get_store().find_element_user(ERROROPTION$6, 0);
            if (target == null) {
                return null;
            }
            return (ErrorOptionType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "error-option" element.
     */
    @Override
    public ErrorOptionType xgetErrorOption() {
        synchronized (monitor()) {
            check_orphaned();
            ErrorOptionType target = null;
            // Gives the typed ErrorOptionType object, or null, without converting it to an enum.
            target = (ErrorOptionType) get_store().find_element_user(ERROROPTION$6, 0);
            return target;
        }
    }

    /**
     * True if has "error-option" element.
     */
    @Override
    public boolean isSetErrorOption() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence by count, so a value of any kind still counts as set.
            return get_store().count_elements(ERROROPTION$6) != 0;
        }
    }

    /**
     * Sets the "error-option" element.
     */
    @Override
    public void setErrorOption(ErrorOptionType.Enum errorOption) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ERROROPTION$6, 0);
            if (target == null) {
                // Adding only when the lookup fails keeps repeated setErrorOption calls from
                // stacking error-option elements.
                target = (SimpleValue) get_store().add_element_user(ERROROPTION$6);
            }
            target.setEnumValue(errorOption);
        }
    }

    /**
     * Sets (as xml) the "error-option" element.
     */
    @Override
    public void xsetErrorOption(ErrorOptionType errorOption) {
        synchronized (monitor()) {
            check_orphaned();
            ErrorOptionType target = null;
            target = (ErrorOptionType) get_store().find_element_user(ERROROPTION$6, 0);
            if (target == null) {
                target = (ErrorOptionType) get_store().add_element_user(ERROROPTION$6);
            }
            // Copies the content of errorOption into the element found or created above.
            target.set(errorOption);
        }
    }

    /**
     * Unsets the "error-option" element.
     */
    @Override
    public void unsetErrorOption() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first error-option child; isSetErrorOption then reflects whether any
            // remain.
            get_store().remove_element(ERROROPTION$6, 0);
        }
    }

    /**
     * Gets the "config" element.
     */
    @Override
    public ConfigInlineType getConfig() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigInlineType target = null;
            // Returns the first config child or null; the read does not add one.
            target = (ConfigInlineType) get_store().find_element_user(CONFIG$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "config" element.
     */
    @Override
    public boolean isSetConfig() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence check by count; true for one or more config children.
            return get_store().count_elements(CONFIG$8) != 0;
        }
    }

    /**
     * Sets the "config" element.
     */
    @Override
    public void setConfig(ConfigInlineType config) {
        // The singleton kind writes index 0 and creates the config element when it is missing.
        generatedSetterHelperImpl(config, CONFIG$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "config" element.
     */
    @Override
    public ConfigInlineType addNewConfig() {
        ConfigInlineType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // Appends a new empty config child even if one exists; the caller fills its content
            // through the returned object.
            target = (ConfigInlineType) get_store().add_element_user(CONFIG$8);
            return target;
        }
    }

    /**
     * Unsets the "config" element.
     */
    @Override
    public void unsetConfig() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first config child only, as every unset here does at index 0.
            get_store().remove_element(CONFIG$8, 0);
        }
    }
}
