/*
 * Holds the parameters shared by NETCONF get and get-config requests, tagged with the operation
 * they belong to. A Builder is created with a required operation type and collects the source
 * datastore, filter type, with-defaults mode, select expression, namespace prefixes, and filter
 * data as XML strings. build hands the builder to the private constructor, which reads each field.
 * The filter data stays as text and is parsed to XmlObjects only when getXmlObjectList is called.
 */
package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * For parameters related both to get and get-config operation
 */
public final class GetOperationParams implements OperationParameters {

    private final DatastoreName source;
    private final FilterType.Enum filterType;
    private final WithDefaultsType withDefaultsType;
    private final String select;
    private final Map<String, String> nsPrefixMap;
    private final OperationType operationType;
    /**
     * Filter data as XML strings, in the order setTypeData received them.
     */
    private final List<String> dataList;

    /**
     * Private, so the Builder is the only way to create instances.
     */
    private GetOperationParams(final Builder builder) {
        this.source = builder.source;
        this.filterType = builder.filterType;
        this.withDefaultsType = builder.withDefaultsType;
        this.select = builder.select;
        this.nsPrefixMap = builder.nsPrefixMap;
        this.operationType = builder.operationType;
        this.dataList = builder.dataList;
    }

    public static class Builder {

        private OperationType operationType;
        /**
         * Source defaults to RUNNING even for a get operation; filter type, with-defaults and
         * select start as null.
         */
        private DatastoreName source = DatastoreName.RUNNING;
        private FilterType.Enum filterType;
        private WithDefaultsType withDefaultsType = null;
        private String select = null;
        private Map<String, String> nsPrefixMap = new HashMap<>();
        private List<String> dataList = new ArrayList<>();

        public Builder(final OperationType operationType) {
            // The null check happens at once with IllegalArgumentException rather than at build,
            // so every instance carries a non-null operation type.
            if (operationType == null) {
                throw new IllegalArgumentException("OperationType must not be null");
            }
            this.operationType = operationType;
        }

        public Builder setDataStoreName(final DatastoreName source) {
            this.source = source;
            return this;
        }

        public Builder setFilterType(final FilterType.Enum filterType) {
            this.filterType = filterType;
            return this;
        }

        public Builder setWithDefaultsType(final WithDefaultsType withDefaultsType) {
            this.withDefaultsType = withDefaultsType;
            return this;
        }

        public Builder setSelection(final String select) {
            this.select = select;
            return this;
        }

        /**
         * Empty maps are skipped and a null map throws NullPointerException; repeated calls merge,
         * with the later value winning for the same prefix.
         */
        public Builder setNsPrefix(final Map<String, String> nsPrefixMap) {
            if (!nsPrefixMap.isEmpty()) {
                this.nsPrefixMap.putAll(nsPrefixMap);
            }
            return this;
        }

        /**
         * Appends rather than replaces, so calls with [a] and then [b] leave [a, b]; the strings
         * are copied into the builder's list.
         */
        public Builder setTypeData(final List<String> dataList) {
            this.dataList.addAll(dataList);
            return this;
        }

        public GetOperationParams build() throws NetconfException {
            return new GetOperationParams(this);
        }

    }

    /**
     * Unmodifiable snapshot: writes to it throw, and later changes to the held list do not show
     * through.
     */
    public List<String> getXmlList() {
        return Collections.unmodifiableList(new ArrayList<>(dataList));
    }

    /**
     * Parses the stored strings on each call, so every call returns new objects, and a parse
     * failure surfaces as ParseException.
     */
    public List<XmlObject> getXmlObjectList() throws ParseException {
        return NetconfUtil.parseXmlsToXmlObjects(dataList);
    }

    public DatastoreName getSource() {
        return source;
    }

    public FilterType.Enum getFilterType() {
        return filterType;
    }

    public WithDefaultsType getWithDefaultsType() {
        return this.withDefaultsType;
    }

    public String getSelect() {
        return this.select;
    }

    public Map<String, String> getNsPrefixMap() {
        return new HashMap<>(this.nsPrefixMap);
    }

    public OperationType getOperationType() {
        return this.operationType;
    }

    @Override
    public String toString() {
        return "GetOperationParams ["
                + "source=" + this.source
                + ", filterType=" + this.filterType
                + ", withDefaultsType=" + this.withDefaultsType
                + ", select=" + this.select
                + ", nsPrefixMap=" + this.nsPrefixMap
                + ", operationType=" + this.operationType
                + ", dataList=" + this.dataList + "]";
    }

}
