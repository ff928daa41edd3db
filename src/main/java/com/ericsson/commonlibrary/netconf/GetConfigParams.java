/*
 * Holds the deprecated parameter set for a NETCONF get-config request: the source datastore,
 * filter type, with-defaults mode, a select expression, namespace prefixes, and filter data keyed
 * by its Java class. The Builder accepts the data as String or XmlObject lists. build checks that
 * every key is one of those two classes, and the instance then takes the builder's maps directly.
 * getXmlObjectList prefers XmlObject data and falls back to parsing String data, so readers get
 * XmlObjects whichever form was supplied.
 */
package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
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
 * <P>
 * For parameters related to get-config operation
 * </p>
 *
 * @param <T>
 *            Type
 */
@Deprecated(forRemoval = true, since = "2024-12-13")
public class GetConfigParams<T> implements OperationParameters {

    private final DatastoreName source;
    private final FilterType.Enum filterType;
    private final WithDefaultsType withDefaultsType;
    private final String select;
    private final Map<String, String> nsPrefixMap;
    /**
     * Holds at most one list per class; a later put for the same class, from setTypeData, replaces
     * the earlier list rather than merging with it.
     */
    private final Map<Class<T>, List<T>> dataMap;

    GetConfigParams(final Builder<T> builder) {
        this.source = builder.source;
        this.filterType = builder.filterType;
        this.withDefaultsType = builder.withDefaultsType;
        this.select = builder.select;
        this.nsPrefixMap = builder.nsPrefixMap;
        this.dataMap = builder.dataMap;
    }

    public static class Builder<T> {
        /**
         * Source defaults to RUNNING; filter type, with-defaults and select stay null until they
         * are set.
         */
        private DatastoreName source = DatastoreName.RUNNING;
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
            // The list is stored as given, not copied, so later changes the caller makes to it are
            // visible here; clazz is not checked until build.
            dataMap.put(clazz, data);
        }

        /**
         * Copies only entries keyed by String.class or XmlObject.class and silently drops the
         * rest, so a bad key given here never reaches the build check; for example, {String.class:
         * [a], Integer.class: [b]} adds only the String entry. The cast is unchecked, so element
         * types are not verified.
         */
        @SuppressWarnings("unchecked")
        public Builder<T> setTypeData(final Map<Class<?>, List<?>> typeDataMap) {
            for (final Map.Entry<Class<?>, List<?>> entry : typeDataMap.entrySet()) {
                final Class<?> key = entry.getKey();
                final List<?> value = entry.getValue();
                if (key == String.class || key == XmlObject.class) {
                    this.dataMap.put((Class<T>) key, (List<T>) value);
                }
            }
            return this;
        }

        public Builder<T> setDataStoreName(final DatastoreName source) {
            this.source = source;
            return this;
        }

        public Builder<T> setFilterType(final FilterType.Enum filterType) {
            this.filterType = filterType;
            return this;
        }

        public Builder<T> setSelection(final String expression) {
            this.select = expression;
            return this;
        }

        /**
         * An empty map is skipped and a null map throws NullPointerException; entries merge with
         * earlier ones, and a repeated prefix takes the new value.
         */
        public Builder<T> setNsPrefix(final Map<String, String> nsPrefixMap) {
            if (!nsPrefixMap.isEmpty()) {
                this.nsPrefixMap.putAll(nsPrefixMap);
            }
            return this;
        }

        public Builder<T> setWithDefaultsType(final WithDefaultsType withDefaultsType) {
            this.withDefaultsType = withDefaultsType;
            return this;
        }

        public GetConfigParams<T> build() throws NetconfException {
            // Validation runs before construction, so a builder that fails the check never yields
            // an instance.
            verifyConfigDataType();
            return new GetConfigParams<T>(this);
        }

        private void verifyConfigDataType() throws NetconfException {
            if (this.dataMap.isEmpty()) {
                return;
            }
            // Scans every key rather than stopping at the first bad one; a key such as
            // Integer.class, or a null class passed to the constructor, clears the flag and build
            // throws NetconfException.
            boolean allKeysValid = true;
            for (final Class<?> key : dataMap.keySet()) {
                if (key != String.class && key != XmlObject.class) {
                    allKeysValid = false;
                }
            }
            if (!allKeysValid) {
                throw new NetconfException("Class type for config data is not supported data type. "
                        + "Use types String.class or XmlObject.class");
            }
        }
    }

    @SuppressWarnings("unchecked")
    public List<XmlObject> getXmlObjectList() throws ParseException {
        // XmlObject data wins: when that key is present, its stored list itself is returned
        // uncopied, even if empty, and any String data is ignored; for example, keys {XmlObject:
        // [], String: [x]} yield the empty list.
        List<T> dataList = this.dataMap.get(XmlObject.class);
        if (dataList == null) {
            dataList = this.dataMap.get(String.class);

            if (dataList != null && !dataList.isEmpty()) {
                final List<String> stringList = (List<String>) dataList;
                // Parsing happens on every call, so repeated calls return new objects; a parse
                // failure is passed to the caller rather than treated as no data.
                return NetconfUtil.parseXmlsToXmlObjects(stringList);
            }
            // Missing or empty string data both give the same empty, immutable list, so
            // callers cannot tell them apart.
            return Collections.emptyList();
        } else {
            return (List<XmlObject>) dataList;
        }
    }

    public DatastoreName getSource() {
        return source;
    }

    /**
     * Alias of getXmlObjectList with the same behaviour and exceptions.
     */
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

    public Map<String, String> getNsPrefixMap() {
        // Returns a fresh mutable copy, so changes the caller makes to it do not reach this
        // instance.
        return new HashMap<>(this.nsPrefixMap);
    }

    @Override
    public String toString() {
        return "GetConfigParams [source=" + this.source + ", filterType=" + this.filterType + ", withDefaultsType="
                + this.withDefaultsType + ", select=" + this.select + ", nsPrefixMap=" + this.nsPrefixMap + ", dataMap=" + this.dataMap
                + "]";
    }
}
