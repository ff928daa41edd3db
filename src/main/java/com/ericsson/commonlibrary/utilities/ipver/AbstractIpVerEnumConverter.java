/*
 * Base for two-way mapping between IpVersion and another enum type, with subclasses supplying both
 * directions.
 */
package com.ericsson.commonlibrary.utilities.ipver;

public abstract class AbstractIpVerEnumConverter<I extends Enum<I>> {
    protected Class<I> enumClass;

    protected AbstractIpVerEnumConverter(Class<I> enumClass) {
        this.enumClass = enumClass;
    }

    public abstract I convert(IpVersion ipVer);
    public abstract IpVersion convertToInternal(I ipVer);
}
