/*
 * Gives one entry point to the library's helper groups. Each accessor builds and returns a new
 * helper object, so nothing is cached or shared between calls and no call order is needed. Every
 * accessor is an instance method except the one for the MDC helpers, which is static.
 */
package com.ericsson.commonlibrary.utilities;

public class UtilitiesImpl {

    /**
     * Returns a new instance on every call, so a caller that wants to reuse one must keep the
     * reference itself; the same holds for every accessor below.
     */
    public ListUtilities list() {
        return new ListUtilities();
    }

    public StreamUtilities stream() {
        return new StreamUtilities();
    }

    public FileUtilities file() {
        return new FileUtilities();
    }

    public StringUtilities string() {
        return new StringUtilities();
    }

    public CollectionUtilities collection() {
        return new CollectionUtilities();
    }

    public BigDecimalUtilities bigDecimal() {
        return new BigDecimalUtilities();
    }

    public CommandFlagUtilities commandFlag() {
        return new CommandFlagUtilities();
    }

    public IpUtilities ip() {
        return new IpUtilities();
    }

    public RegexUtilities regex() {
        return new RegexUtilities();
    }

    public DateTimeUtilities dateTime() {
        return new DateTimeUtilities();
    }

    public SetUtilities set() {
        return new SetUtilities();
    }

    public BooleanUtilities bool() {
        return new BooleanUtilities();
    }

    public SleepUtilities sleep() {
        return new SleepUtilities();
    }

    public FilePathUtilities filePath() {
        return new FilePathUtilities();
    }

    public StringFormatUtilities stringFormat() {
        return new StringFormatUtilities();
    }

    public ValidationUtilities validation() {
        return new ValidationUtilities();
    }

    public OsUtilities os() {
        return new OsUtilities();
    }

    public NumericUtilities numeric() {
        return new NumericUtilities();
    }

    public ScpUtilities scp() {
        return new ScpUtilities();
    }

    public CliUtilities cli() {
        return new CliUtilities();
    }

    public SftpUtilities sftp() {
        return new SftpUtilities();
    }

    public HttpUtilities http() {
        return new HttpUtilities();
    }

    public JsonUtilities json() {
        return new JsonUtilities();
    }

    /**
     * This accessor is static, so callers can reach it without creating this class, unlike every
     * other accessor here.
     */
    public static MdcUtilities mdc() {
        return new MdcUtilities();
    }
}
