/*
 * Holds the options for a NETCONF edit-config request: the target datastore, the
 * default-operation, error-option and test-option values, two attribute flags, and the
 * configuration payload as XML strings. Callers fill a Builder through chained setters and then
 * call build. build hands the builder to the constructor, which reads each builder field into the
 * new instance. The payload stays as text and is parsed into XmlObjects only when getXmlObjectList
 * is called.
 */
package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

public class EditConfigParams implements OperationParameters {

    private final List<String> dataAsString = new ArrayList<>();
    private final List<XmlObject> dataAsXmlObject = new ArrayList<>();
    private final DatastoreName target;
    private final DefaultOperationType.Enum defaultOperationType;
    private final ErrorOptionType.Enum errorOptiontype;
    private final TestOptionType.Enum testOptiontype;
    private final boolean hasOperationAttribute;
    private final boolean hasInsertAttribute;
    /**
     * Payload strings in the order they were given; the instance holds the builder's own list, and
     * getXmlList hands out copies of it.
     */
    private final List<String> dataList;

    /**
     * Package-private, so instances come from Builder.build; every value is read from the builder
     * at this moment, without any checks.
     */
    EditConfigParams(Builder builder) {
        this.target = builder.target;
        this.defaultOperationType = builder.defaultOperationType;
        this.errorOptiontype = builder.errorOptiontype;
        this.testOptiontype = builder.testOptiontype;
        this.hasOperationAttribute = builder.hasOperationAttribute;
        this.hasInsertAttribute = builder.hasInsertAttribute;
        this.dataList = builder.dataList;
    }

    public static class Builder {
        private final List<String> dataList = new ArrayList<>();
        /**
         * Target defaults to RUNNING; the three option enums stay null and both flags false until
         * their setters run.
         */
        DatastoreName target = DatastoreName.RUNNING;
        private DefaultOperationType.Enum defaultOperationType;
        private ErrorOptionType.Enum errorOptiontype;
        private TestOptionType.Enum testOptiontype;
        private boolean hasOperationAttribute = false;
        private boolean hasInsertAttribute = false;

        /**
         * The elements are copied into the builder's own list, so later changes to the caller's
         * list are not seen; a null list makes addAll throw NullPointerException.
         */
        public Builder(final List<String> data) {
            this.dataList.addAll(data);
        }

        /**
         * Each setter overwrites the earlier value and returns this builder for chaining; passing
         * null stores null, the target included.
         */
        public Builder setDataStoreType(final DatastoreName target) {
            this.target = target;
            return this;
        }

        public Builder setDefaultOperationType(final DefaultOperationType.Enum defaultOperationType) {
            this.defaultOperationType = defaultOperationType;
            return this;
        }

        public Builder setErrorOptionType(final ErrorOptionType.Enum errorOptiontype) {
            this.errorOptiontype = errorOptiontype;
            return this;
        }

        public Builder setTestOptionType(final TestOptionType.Enum testOptiontype) {
            this.testOptiontype = testOptiontype;
            return this;
        }

        public Builder hasOperationAttribute(final boolean hasOperationAttribute) {
            this.hasOperationAttribute = hasOperationAttribute;
            return this;
        }

        public Builder hasInsertAttribute(final boolean hasInsertAttribute) {
            this.hasInsertAttribute = hasInsertAttribute;
            return this;
        }

        /**
         * Declares NetconfException but runs no validation; it only passes this builder to the
         * constructor.
         */
        public EditConfigParams build() throws NetconfException {
            return new EditConfigParams(this);
        }
    }

    /**
     * Parses every stored string through NetconfUtil on each call, so repeated calls yield new
     * objects and a parse failure surfaces as ParseException.
     */
    public List<XmlObject> getXmlObjectList() throws ParseException {
        return NetconfUtil.parseXmlsToXmlObjects(dataList);
    }

    /**
     * Returns an unmodifiable copy: adding to it throws UnsupportedOperationException, and later
     * changes to the held list do not show through.
     */
    public List<String> getXmlList() {
        return Collections.unmodifiableList(new ArrayList<>(dataList));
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

    @Override
    public String toString() {
        return "EditConfigParams [dataAsString=" + this.dataAsString + ", dataAsXmlObject=" + this.dataAsXmlObject
                + ", target=" + this.target + ", defaultOperationType=" + this.defaultOperationType + ", errorOptiontype="
                + this.errorOptiontype + ", testOptiontype=" + this.testOptiontype + ", hasOperationAttribute="
                + this.hasOperationAttribute + ", hasInsertAttribute=" + this.hasInsertAttribute + ", dataList="
                + this.dataList + "]";
    }
}
