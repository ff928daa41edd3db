/*
 * Maps between IpVersion and another enum purely by declaration position, not by constant names.
 */
package com.ericsson.commonlibrary.utilities.ipver;

public class DefaultIpVerEnumConverter<I extends Enum<I>> extends AbstractIpVerEnumConverter<I> {
    public DefaultIpVerEnumConverter(Class<I> enumClass) {
        super(enumClass);
    }

    @Override
    public I convert(IpVersion ipVer) {
        // IPv4 (ordinal 0) maps to the target's first constant and IPv6 to its second.
        return enumClass.getEnumConstants()[ipVer.ordinal()];
    }

    @Override
    public IpVersion convertToInternal(I ipVer) {
        // Only constants at ordinal 0 or 1 have an IpVersion match.
        return IpVersion.values()[ipVer.ordinal()];
    }
}
