package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.utilities.ipver.AbstractIpVerEnumConverter;

/**
 * The Class Utilities is a set of common utilities methods.
 *
 */
public class Utilities {
	/**
	 * One shared factory instance; every accessor below returns a new utilities object, so no
	 * state is shared between calls.
	 */
	private static final UtilitiesImpl IMPL = new UtilitiesImpl();

	/**
	 * Instantiates a new utilities.
	 */
	private Utilities(){}
	
	/**
	 * List.
	 *
	 * @return the list utilities
	 */
	public static ListUtilities list() {
		return IMPL.list();
	}

	/**
	 * Stream.
	 *
	 * @return the stream utilities
	 */
	public static StreamUtilities stream() {
		return IMPL.stream();
	}

	/**
	 * File.
	 *
	 * @return the file utilities
	 */
	public static FileUtilities file() {
		return IMPL.file();
	}
	
	/**
	 * Numeric.
	 *
	 * @return the numeric utilities
	 */
	public static NumericUtilities numeric() {
		return IMPL.numeric();
	}

	/**
	 * String.
	 *
	 * @return the string utilities
	 */
	public static StringUtilities string() {
		return IMPL.string();
	}

	/**
	 * Collection.
	 *
	 * @return the collection utilities
	 */
	public static CollectionUtilities collection() {
		return IMPL.collection();
	}

	/**
	 * BigDecimal.
	 *
	 * @return the BigDecimal utilities
	 */
	public static BigDecimalUtilities bigDecimal() {
		return IMPL.bigDecimal();
	}

	/**
	 * CommandFlag.
	 *
	 * @return the command flag utilities
	 */
	public static CommandFlagUtilities commandFlag() {
		return IMPL.commandFlag();
	}

	/**
	 * IP.
	 *
	 * @return the ip utilities
	 */
	public static IpUtilities ip() {
		return IMPL.ip();
	}

	/**
	 * Regex.
	 *
	 * @return the regex utilities
	 */
	public static RegexUtilities regex() {
		return IMPL.regex();
	}

	/**
	 * DateTime.
	 *
	 * @return the date time utilities
	 */
	public static DateTimeUtilities dateTime() {
		return IMPL.dateTime();
	}

	/**
	 * Set.
	 *
	 * @return the set utilities
	 */
	public static SetUtilities set() {
		return IMPL.set();
	}

	/**
	 * bool.
	 *
	 * @return the Boolean utilities
	 */
	public static BooleanUtilities bool() {
		return IMPL.bool();
	}

	/**
	 * Sleep.
	 *
	 * @return the sleep utilities
	 */
	public static SleepUtilities sleep() {
		return IMPL.sleep();
	}

	/**
	 * File path.
	 *
	 * @return the file path utilities
	 */
	public static FilePathUtilities filePath() {
		return IMPL.filePath();
	}

	/**
	 * String format.
	 *
	 * @return the string format utilities
	 */
	public static StringFormatUtilities stringFormat() {
		return IMPL.stringFormat();
	}

	/**
	 * Validation.
	 *
	 * @return the validation utilities
	 */
	public static ValidationUtilities validation() {
		return IMPL.validation();
	}

	/**
	 * OS.
	 *
	 * @return the OS utilities
	 */
	public static OsUtilities os() {
		return IMPL.os();
	}

	/**
	 * SCP.
	 *
	 * @return the SCP utilities
	 */
	public static ScpUtilities scp() {
		return IMPL.scp();
	}

	/**
	 * CLI.
	 *
	 * @return the CLI utilities
	 */
	public static CliUtilities cli() {
		return IMPL.cli();
	}
	
	/**
	 * SFTP.
	 *
	 * @return the SFTP utilities
	 */
	public static SftpUtilities sftp() {
		return IMPL.sftp();
	}
	
	/**
	 * HTTP.
	 *
	 * @return the HTTP utilities
	 */
	public static HttpUtilities http() {
		return IMPL.http();
	}
	
	/**
	 * JSON methods
	 * 
	 *  @return the framework JSON utilities
	 */
	public static JsonUtilities json() {
		return IMPL.json();
	}

	/**
	 * MDC methods.
	 *
	 * @return the framework MDC utilities
	 */
	public static MdcUtilities mdc() {
		// Goes through the static factory method, unlike the others, because mdc is static in
		// UtilitiesImpl.
		return UtilitiesImpl.mdc();
	}

	/**
	 * Placeholder methods.
	 *
	 * @return the framework placeholder utilities
	 */
	public static PlaceholderUtilities placeholder() {
		return IMPL.placeholder();
	}

	/**
	 * Ip Version methods.
	 *
	 * @return the framework Ip Version utilities
	 */
	public static IpVersionUtilities ipVersion() {
		// Uses the built-in IpVersion enum.
		return IMPL.ipVersion();
	}

	/**
	 * Ip Version methods with custom Enum Converter
	 * 
	 * @param <I>           enum type
	 * @param enumConverter enum converter
	 * @return the framework Ip Version utilities
	 */
	public static <I extends Enum<I>> IpVersionUtilitiesCustom<I> ipVersion(
			final AbstractIpVerEnumConverter<I> enumConverter) {
		return IMPL.ipVersion(enumConverter);
	}
}
