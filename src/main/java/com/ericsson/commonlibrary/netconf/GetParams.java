/*
 * Holds the deprecated parameter set for a NETCONF get request: filter type, with-defaults mode,
 * select expression, namespace prefixes, and filter data keyed by Java class, with no datastore
 * choice. It follows the same Builder, validation and conversion path as GetConfigParams. The
 * difference is that setTypeData here accepts any class key and leaves the rejection to build.
 * getXmlObjectList returns XmlObject data directly when present and otherwise parses String data.
 */
package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * This class is deprecated. Please use the new API {@link GetOperationParams}
 * For parameters related to get operation
 *
 * @param <T>
 *            Type
 */
@Deprecated(forRemoval = true, since = "2024-12-13")
public class GetParams<T> implements OperationParameters {

    private final FilterType.Enum filterType;
    private final WithDefaultsType withDefaultsType;
    private final String select;
    private final Map<String, String> nsPrefixMap;
    /**
     * One list per class; setTypeData replaces a list already stored under the same class.
     */
    private final Map<Class<T>, List<T>> dataMap;

    GetParams(final Builder<T> builder) {
        this.filterType = builder.filterType;
        this.withDefaultsType = builder.withDefaultsType;
        this.select = builder.select;
        this.nsPrefixMap = builder.nsPrefixMap;
        this.dataMap = builder.dataMap;
    }

    public static class Builder<T> {
        private FilterType.Enum filterType;
        private WithDefaultsType withDefaultsType = null;
        private String select = null;
        private Map<String, String> nsPrefixMap = new HashMap<>();
        private Map<Class<T>, List<T>> dataMap = new HashMap<>();

        /**
         * @param data
         *            the filter data, of the given class (String or XmlObject)
         */
        public Builder(final List<T> data, final Class<T> clazz) {
            // Stored without copying; the class is checked only when build runs.
            dataMap.put(clazz, data);
        }

        public Builder<T> setFilterType(final FilterType.Enum filterType) {
            this.filterType = filterType;
            return this;
        }

        /**
         * Every entry is copied through an unchecked cast, whatever its class, so a key such as
         * Integer.class is accepted here and then makes build throw NetconfException; a null
         * typeDataMap throws NullPointerException.
         */
        @SuppressWarnings("unchecked")
        public Builder<T> setTypeData(final Map<Class<?>, List<?>> typeDataMap) {
            for (final Map.Entry<Class<?>, List<?>> entry : typeDataMap.entrySet()) {
                final Class<?> key = entry.getKey();
                final List<?> value = entry.getValue();
                this.dataMap.put((Class<T>) key, (List<T>) value);
            }
            return this;
        }

        public Builder<T> setWithDefaultsType(final WithDefaultsType withDefaultsType) {
            this.withDefaultsType = withDefaultsType;
            return this;
        }

        public Builder<T> setSelection(final String expression) {
            this.select = expression;
            return this;
        }

        /**
         * Skips empty maps; otherwise merges, and a repeated prefix takes the new value.
         */
        public Builder<T> setNsPrefix(final Map<String, String> nsPrefixMap) {
            if (!nsPrefixMap.isEmpty()) {
                this.nsPrefixMap.putAll(nsPrefixMap);
            }
            return this;
        }

        public GetParams<T> build() throws NetconfException {
            // Keys are checked first, so a builder holding an unsupported class never produces an
            // instance.
            verifyConfigDataType();
            return new GetParams<T>(this);
        }

        private void verifyConfigDataType() throws NetconfException {
            if (this.dataMap.isEmpty()) {
                return;
            }
            // All keys are scanned before deciding; one bad key among valid ones is enough to fail
            // the build.
            boolean allKeysValid = true;
            for (final Class<?> key : dataMap.keySet()) {
                if (key != String.class && key != XmlObject.class) {
                    allKeysValid = false;
                }
            }
            if (!allKeysValid) {
                throw new NetconfException(
                        "Class type for config data is not supported data type. Use types String.class or XmlObject.class");
            }
        }
    }

    @SuppressWarnings("unchecked")
    public List<XmlObject> getXmlObjectList() throws ParseException {
        // An XmlObject entry takes priority, and its stored list itself is returned uncopied, even
        // when empty; otherwise a non-empty String list is parsed, and anything else gives an
        // empty immutable list.
        List<T> dataList = this.dataMap.get(XmlObject.class);
        if (dataList == null) {
            dataList = this.dataMap.get(String.class);

            if (dataList != null && !dataList.isEmpty()) {
                final List<String> stringList = (List<String>) dataList;
                // As in GetConfigParams, a parse failure here is passed to the caller instead of
                // being turned into an empty list.
                return NetconfUtil.parseXmlsToXmlObjects(stringList);
            }
            return Collections.emptyList();
        } else {
            return (List<XmlObject>) dataList;
        }
    }

    public List<XmlObject> getDataAsXmlObject() throws ParseException {
        return getXmlObjectList();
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

    /**
     * Returns a new mutable copy, so caller edits leave the held map unchanged.
     */
    public Map<String, String> getNsPrefixMap() {
        return new HashMap<>(this.nsPrefixMap);
    }

    @Override
    public String toString() {
        // The data map is printed under the label typeDataMap.
        return "GetParams [filterType=" + this.filterType + ", withDefaultsType=" + this.withDefaultsType + ", select=" + this.select
                + ", nsPrefixMap=" + this.nsPrefixMap + ", typeDataMap=" + this.dataMap + "]";
    }


}
