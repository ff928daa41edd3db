package com.ericsson.commonlibrary.utilities.ipver;

/**
 * This enum represents the version of the IP protocol.
 * The naming only supports IPv4 and IPv6, but classes
 * using this can implement their own enums for their
 * own IP version, like CMX-IPv4 and CMX-IPv6.
 * En example conversion could be:
 * private static final DefaultIpVerEnumConverter<OwnEnum> enumConverterOwn = new
 *                  DefaultIpVerEnumConverter<OwnEnum>(OwnEnum.class);
 * OwnEnum own = enumConverterOwn.convert(ipVersion)
 */
public enum IpVersion {
    /**
     * Converters match by ordinal, so reordering or inserting constants changes every mapping.
     */
    IPv4, IPv6;

    public boolean isV4() {
        return this == IPv4;
    }

    public boolean isV6() {
        return this == IPv6;
    }

    /**
     * Identity converter for code that uses IpVersion directly; both directions return the
     * argument unchanged.
     */
    public static class EnumConverter extends AbstractIpVerEnumConverter<IpVersion> {
        public EnumConverter() {
            super(IpVersion.class);
        }

        @Override
        public IpVersion convert(IpVersion ipVer) {
            return ipVer;
        }

        @Override
        public IpVersion convertToInternal(IpVersion ipVer) {
            return ipVer;
        }
    }
}
