package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.utilities.ipver.AbstractIpVerEnumConverter;

/**
 * The Class UtilitiesImpl is implementation class for {@link Utilities}
 *
 */
public class UtilitiesImpl {

	/**
	 * List.
	 *
	 * @return the list utilities
	 */
	public ListUtilities list() {
		// Each accessor builds a new instance on every call; callers that hold one do not share it
		// with other callers.
		return new ListUtilities();
	}

	/**
	 * Stream.
	 *
	 * @return the stream utilities
	 */
	public StreamUtilities stream() {
		return new StreamUtilities();
	}

	/**
	 * File.
	 *
	 * @return the file utilities
	 */
	public FileUtilities file() {
		return new FileUtilities();
	}

	/**
	 * String.
	 *
	 * @return the string utilities
	 */
	public StringUtilities string() {
		return new StringUtilities();
	}

	/**
	 * Collection.
	 *
	 * @return the collection utilities
	 */
	public CollectionUtilities collection() {
		return new CollectionUtilities();
	}

	/**
	 * BigDecimal.
	 *
	 * @return the BigDecimal utilities
	 */
	public BigDecimalUtilities bigDecimal() {
		return new BigDecimalUtilities();
	}

	/**
	 * CommandFlag.
	 *
	 * @return the command flag utilities
	 */
	public CommandFlagUtilities commandFlag() {
		return new CommandFlagUtilities();
	}

	/**
	 * IP.
	 *
	 * @return the IP utilities
	 */
	public IpUtilities ip() {
		return new IpUtilities();
	}

	/**
	 * Regex.
	 *
	 * @return the regex utilities
	 */
	public RegexUtilities regex() {
		return new RegexUtilities();
	}

	/**
	 * DateTime.
	 *
	 * @return the date time utilities
	 */
	public DateTimeUtilities dateTime() {
		return new DateTimeUtilities();
	}

	/**
	 * Set.
	 *
	 * @return the set utilities
	 */
	public SetUtilities set() {
		return new SetUtilities();
	}

	/**
	 * bool.
	 *
	 * @return the Boolean utilities
	 */
	public BooleanUtilities bool() {
		return new BooleanUtilities();
	}

	/**
	 * Sleep.
	 *
	 * @return the sleep utilities
	 */
	public SleepUtilities sleep() {
		return new SleepUtilities();
	}

	/**
	 * File path.
	 *
	 * @return the file path utilities
	 */
	public FilePathUtilities filePath() {
		return new FilePathUtilities();
	}

	/**
	 * String format.
	 *
	 * @return the string format utilities
	 */
	public StringFormatUtilities stringFormat() {
		return new StringFormatUtilities();
	}

	/**
	 * Validation.
	 *
	 * @return the validation utilities
	 */
	public ValidationUtilities validation() {
		return new ValidationUtilities();
	}

	/**
	 * OS.
	 *
	 * @return the os utilities
	 */
	public OsUtilities os() {
		return new OsUtilities();
	}

	/**
	 * Numeric.
	 *
	 * @return the numeric utilities
	 */
	public NumericUtilities numeric() {
		return new NumericUtilities();
	}

	/**
	 * SCP.
	 *
	 * @return the SCP utilities
	 */
	public ScpUtilities scp() {
		return new ScpUtilities();
	}

	/**
	 * CLI.
	 *
	 * @return the CLI utilities
	 */
	public CliUtilities cli() {
		return new CliUtilities();
	}

	/**
	 * SFTP.
	 *
	 * @return the SFTP utilities
	 */
	public SftpUtilities sftp() {
		return new SftpUtilities();
	}

	/**
	 * HTTP.
	 *
	 * @return the http utilities
	 */
	public HttpUtilities http() {
		return new HttpUtilities();
	}

	/**
	 * JSON.
	 *
	 * @return the json utilities
	 */
	public JsonUtilities json() {
		return new JsonUtilities();
	}

	/**
	 * MDC.
	 *
	 * @return the mdc utilities
	 */
	public static MdcUtilities mdc() {
		// Static, so it can be used without an instance; Utilities calls it that way.
		return new MdcUtilities();
	}

	/**
	 * Placeholder.
	 *
	 * @return the placeholder utilities
	 */
	public PlaceholderUtilities placeholder() {
		return new PlaceholderUtilities();
	}

	/**
	 * Ip Version.
	 *
	 * @return the ip version utilities
	 */
	public IpVersionUtilities ipVersion() {
		// The IpVersionUtilities constructor is package-private, so this factory and Utilities are
		// the way to get one from outside the package.
		return new IpVersionUtilities();
	}

	/**
	 * Ip Version with custom Enum Converter
	 * 
	 * @param <I>           enum type
	 * @param enumConverter enum converter
	 * @return the ip version utilities with custom enum type
	 */
	public <I extends Enum<I>> IpVersionUtilitiesCustom<I> ipVersion(
			final AbstractIpVerEnumConverter<I> enumConverter) {
		// The converter is passed on unchanged; this method does no null check on it.
		return new IpVersionUtilitiesCustom<I>(enumConverter);
	}
}
