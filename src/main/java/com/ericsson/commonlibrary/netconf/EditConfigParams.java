/*
 * Carries the data and options for one edit-config request. A Builder collects the data list, its
 * element class and the options, and build() passes them to the constructor. The constructor sorts
 * the data into the String list or the XmlObject list according to the class token, so at most one
 * list gets entries. AbstractNetconfBase.createXmlObjects then reads whichever list is non-empty.
 */
package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

public class EditConfigParams<T> {

    /**
     * Only the list matching the data type gets filled and the other stays empty; createXmlObjects
     * uses exactly that difference to pick its source.
     */
    private final List<String> dataAsString = new ArrayList<>();
    private final List<XmlObject> dataAsXmlObject = new ArrayList<>();

    private final DatastoreName target;
    private final DefaultOperationType.Enum defaultOperationType;
    private final ErrorOptionType.Enum errorOptiontype;
    private final TestOptionType.Enum testOptiontype;
    private final boolean hasOperationAttribute;
    private final boolean hasInsertAttribute;

    /**
     * The data lists are filled first, so an unsupported data type throws before any option is
     * copied and no instance is created.
     */
    EditConfigParams(final Builder<T> builder) throws NetconfException {
        prepareDataLists(builder.data, builder.dataType);
        this.target = builder.target;
        this.defaultOperationType = builder.defaultOperationType;
        this.errorOptiontype = builder.errorOptiontype;
        this.testOptiontype = builder.testOptiontype;
        this.hasOperationAttribute = builder.hasOperationAttribute;
        this.hasInsertAttribute = builder.hasInsertAttribute;
    }

    /**
     * The unchecked casts rely on the Class token matching the list's element type. For example,
     * Builder<String>(list, String.class) puts every element into dataAsString and leaves
     * dataAsXmlObject empty; any class other than String or XmlObject is rejected.
     */
    private void prepareDataLists(List<T> data, final Class<T> dataType) throws NetconfException {
        if (dataType == String.class) {
            this.dataAsString.addAll((List<String>) data);
        }
        else if (dataType == XmlObject.class) {
            this.dataAsXmlObject.addAll((List<XmlObject>) data);
        }
        else {
            throw new NetconfException("Class type " + dataType
                    + " is not supported for data config list. Use types String or XmlObject");
        }
    }

    public static class Builder<T> {

        /**
         * The constructor copies the caller's element references into this list, so later changes
         * to the caller's list do not reach the built params; a null list throws
         * NullPointerException from addAll.
         */
        private final List<T> data = new ArrayList<>();
        private final Class<T> dataType;

        /**
         * Target defaults to RUNNING. The three option enums stay null and both attribute flags
         * stay false unless their setters are called.
         */
        DatastoreName target = DatastoreName.RUNNING;
        private DefaultOperationType.Enum defaultOperationType;
        private ErrorOptionType.Enum errorOptiontype;
        private TestOptionType.Enum testOptiontype;
        private boolean hasOperationAttribute = false;
        private boolean hasInsertAttribute = false;

        public Builder(final List<T> data, final Class<T> clazz) {
            this.data.addAll(data);
            this.dataType = clazz;
        }

        public Builder<T> setDataStoreType(
                final DatastoreName target) {
            this.target = target;
            return this;
        }

        public Builder<T> setDefaultOperationType(
                final DefaultOperationType.Enum defaultOperationType) {
            this.defaultOperationType = defaultOperationType;
            return this;
        }

        public Builder<T> setErrorOptionType(final ErrorOptionType.Enum errorOptiontype) {
            this.errorOptiontype = errorOptiontype;
            return this;
        }

        public Builder<T> setTestOptionType(final TestOptionType.Enum testOptiontype) {
            this.testOptiontype = testOptiontype;
            return this;
        }

        public Builder<T> hasOperationAttribute(final boolean hasOperationAttribute) {
            this.hasOperationAttribute = hasOperationAttribute;
            return this;
        }

        public Builder<T> hasInsertAttribute(final boolean hasInsertAttribute) {
            this.hasInsertAttribute = hasInsertAttribute;
            return this;
        }

        /**
         * Each call builds a fresh instance from the builder's current state and throws
         * NetconfException for an unsupported data type.
         */
        public EditConfigParams<T> build() throws NetconfException {
            return new EditConfigParams<T>(this);
        }
    }

    /**
     * Returns a read-only view; modifying it throws UnsupportedOperationException.
     */
    public List<String> getDataAsString() {
        return Collections.unmodifiableList(dataAsString);
    }

    public List<XmlObject> getDataAsXmlObject() {
        return Collections.unmodifiableList(dataAsXmlObject);
    }

    public DatastoreName getTarget() {
        return target;
    }

    public DefaultOperationType.Enum getDefaultOperationType() {
        return defaultOperationType;
    }

    public ErrorOptionType.Enum getErrorOptiontype() {
        return errorOptiontype;
    }

    public TestOptionType.Enum getTestOptiontype() {
        return testOptiontype;
    }

    public boolean hasOperationAttribute() {
        return hasOperationAttribute;
    }

    public boolean hasInsertAttribute() {
        return hasInsertAttribute;
    }
}
