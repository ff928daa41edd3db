package com.ericsson.commonlibrary.snmp;

import java.text.ParseException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.util.OIDTextFormat;
import org.snmp4j.util.SimpleOIDTextFormat;

class SnmpOIDTextFormat implements OIDTextFormat {
	private static Logger logger = LoggerFactory.getLogger(SnmpOIDTextFormat.class);

	private final AbstractMibParser mibParser;
	private final SimpleOIDTextFormat fallbackFormatter;

	/**
	 * @param mibPaths
	 * @deprecated Use {@link #SnmpOIDTextFormat(List, SnmpManager.MibParserType)} instead explicitly defining the parser type.
	 */
	@Deprecated
	SnmpOIDTextFormat(List<?> mibPaths) {
		this(mibPaths, SnmpManager.MibParserType.JSMI_PARSER);
	}

	/**
	 * MIBs are loaded eagerly, so construction pays for parsing every listed path.
	 */
	SnmpOIDTextFormat(List<?> mibPaths, SnmpManager.MibParserType parserType) {
		mibParser = MibParserFactory.createParser(parserType);
		fallbackFormatter = new SimpleOIDTextFormat();
		mibParser.loadMibs(mibPaths);
	}

	@Override
	public String format(int[] oid) {
		StringBuilder oidString = new StringBuilder();
		// e.g. {1, 3, 6} builds "1.3.6." and the dot removal leaves "1.3.6"; an empty array gives
		// "" and nothing is removed.
		for (int directoryAttribute : oid) {
			oidString.append(directoryAttribute + ".");
		}

		// Remove the trailing dot
		int length = oidString.length();
		int trailingDotOffset = 1;
		int index = length - trailingDotOffset;
		if (0 < index) {
			oidString.deleteCharAt(index);
		}

		return mibParser.getName(oidString.toString());
	}

	@Override
	public int[] parse(String textualOid) throws ParseException {
		final String oidString = mibParser.getOid(textualOid.trim());
		// Only a string of digits and dots ending in a digit is split here; a leading dot is
		// dropped, so ".1.3" gives {1, 3}.
		if (oidString != null && oidString.matches("[\\.\\d]*\\d")) {
			final int[] parseResult;
			final String modifiedOidString;
			// Strip leading dot
			if (oidString.indexOf('.') == 0) {
				modifiedOidString = oidString.substring(1);
			} else {
				modifiedOidString = oidString;
			}
			// Parse system ID string to numeric values
			String charValues[] = modifiedOidString.split("\\.");
			parseResult = new int[charValues.length];
			for (int i = 0; i < charValues.length; i++) {
				parseResult[i] = Integer.parseInt(charValues[i]);
			}
			return parseResult;
		} else {
			/*
			 * Try the fallback in case the MIB parser gave no numeric OID.
			 * If a non-numeric, incorrect OID string is given, a ParseException is thrown indicating the OID text cannot be recognized.
			 */
			try {
				return fallbackFormatter.parse(textualOid);
			} catch (final NumberFormatException e) {
				throw new ParseException("Cannot recognize textual OID '" + textualOid + "'. Corresponding MIB has not been parsed.", 0);
			}
		}
	}
}
