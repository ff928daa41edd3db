package com.ericsson.commonlibrary.faultmanagement.utils;

import com.ericsson.commonlibrary.faultmanagement.Severity;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FaultManagerUtils is used containing utility methods for faultManagement.
 * All methods are stateless.
 *
 */
public final class FaultManagerUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(FaultManagerUtils.class);
    private static final Pattern INSTANCE_IDENTIFICATION_PATTERN = Pattern.compile(".*\\.([0-9]+)");
    private static final Pattern MIB_FILE_PATTERN = Pattern.compile(".*\\.mib");

    /**
     * Constructor of FaultManagerUtils
     */
    private FaultManagerUtils() {
    }

    /**
     * Describes the default List of mib resources from snmp-manager.
     *
     * @return The list of file paths of the list of default mibs resources.
     */
    public static List<String> getDefaultMibResources() {
        // The path works both when the MIB files are a plain directory, as in tests or an exploded
        // classpath, and when they sit inside a jar; a missing resource makes url null and throws
        // here.
        final URL url = FaultManagerUtils.class.getResource("/com/ericsson/commonlibrary/snmp/mib");
        LOGGER.trace("Get default MIB resources from: '{}'", url.getPath());
        List<String> mibPaths;
        // A jar URL's path is not a real directory, so this falls through to reading the jar.
        final File resourceFile = getResourceFile(url);
        if (resourceFile.isDirectory()) {
            mibPaths = getMibFilePathsFromDirectory(resourceFile);
        } else {
            mibPaths = getMibFilePathsFromJar(url);
        }
        LOGGER.trace("Default MIB resources found: ");
        mibPaths.forEach(LOGGER::trace);
        return mibPaths;
    }

    /**
     * Get sanitized String as resource identifier.
     *
     * @param resourceId Id of the resource.
     * @return String Id of the resource.
     */
    public static String getResourceId(final String resourceId) {
        // Both the zeroDotZero name and the 0.0 OID mean there is no resource, so they map to null
        // just like a null input.
        if (resourceId == null || "zeroDotZero".equalsIgnoreCase(resourceId) || "0.0".equals(resourceId)) {
            LOGGER.debug("ResourceId = '{}'.", resourceId);
            return null;
        }
        return resourceId;
    }

    /**
     * Get the Severity of the String provided.
     * @param severityString severity.
     * @return severity.
     */
    public static Severity getSeverity(final String severityString) {
        return Severity.fromString(severityString);
    }

    /**
     * Get instance identification number. Parameter
     * oid is expected to end with [dot][number] e.g. eriAlarmXActiveNumber.0. If not found, a
     * warning is logged and -1 is returned.
     * In case of alarm table field, the instanceIdentificationNumber can give relation between fields.
     *
     * @param oid with .0
     * @return extracted identification
     */
    public static int getInstanceIdentificationNumber(final String oid) {
        // Because the pattern starts with a greedy .*, find() takes the last dotted number, e.g.
        // "1.3.6.1.4.12" gives 12. Digits that do not fit in an int still throw
        // NumberFormatException.
        final Matcher matcher = INSTANCE_IDENTIFICATION_PATTERN.matcher(oid);
        if (!matcher.find()) {
            LOGGER.warn("Expected oid ending with [dot][number] e.g. eriAlarmXActiveNumber.0 but found '{}'", oid);

            return -1;
        }

        return Integer.parseInt(matcher.group(1));
    }

    /**
     * Parse string to int. In case of parsing fail, -1 int is returned.
     *
     * @param intString
     *            string representation of int
     * @return parsed int value or default, -1, if parsing fail
     */
    public static int getInt(final String intString) {
        // A null input also ends up as -1, since parseInt throws NumberFormatException for null.
        try {
            return Integer.parseInt(intString);
        } catch (final NumberFormatException e) {
            LOGGER.warn("Error while parsing '{}' into int value, returning -1", intString);
            return -1;
        }
    }

    /**
     * Parse string to Date. In case of parsing fail, Date is returned that
     * represents January 1, 1970, 00:00:00 GMT
     *
     * @deprecated Use getDate2(String dateString), which returns a
     *             ZonedDateTime, instead.
     *
     * @param dateString
     *            string representation of Date
     * @return parsed Date value if parsing succeeded or default, January 1,
     *         1970, 00:00:00 GMT
     */
    @Deprecated(since = "2024-04-08", forRemoval = true)
    public static Date getDate(final String dateString) {
        // Any failure, including a null or short timestamp, gives the epoch instead of an
        // exception.
        try {
            return SnmpDecodeHelper.getDateFromSnmpTimeString(dateString);
        } catch (final Exception e) {
            LOGGER.warn("Error while parsing '{}' into Date format, returning '{}'", dateString, new Date(0), e);
            return new Date(0);
        }
    }

    /**
     * Parse string to ZonedDateTime. In case of parsing fail, January 1,
     * 1970, 00:00:00 UTC is returned.
     *
     * @param dateString
     *            string representation of Date
     * @return parsed date value if parsing succeeded or the default, never null
     */
    public static ZonedDateTime getDate2(final String dateString) {
        try {
            return SnmpDecodeHelper.getDateFromSnmpTimeString2(dateString);
        } catch (final Exception e) {
            // Falls back to the epoch in UTC so callers never get null.
            final ZonedDateTime defaultDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(0), ZoneOffset.UTC);
            LOGGER.warn("Error while parsing '{}' into Date format, returning '{}'", dateString, defaultDate,
                    e);
            return defaultDate;
        }
    }

    private static File getResourceFile(final URL url) {
        try {
            return "file".equals(url.getProtocol()) ? new File(url.toURI()) : new File(url.getPath());
        } catch (final URISyntaxException | IllegalArgumentException e) {
            return new File(url.getPath());
        }
    }

    private static List<String> getMibFilePathsFromDirectory(final File directory) {
        final ArrayList<String> filePaths = new ArrayList<>();
        // listFiles returns null if the path cannot be read as a directory; requireNonNull turns
        // that into an NPE at once.
        for (final File file : Objects.requireNonNull(directory.listFiles())) {
            if (file.isDirectory()) {
                filePaths.addAll(getMibFilePathsFromDirectory(file));
            } else {
                try {
                    // Returns canonical paths, so symbolic links are resolved and the results are
                    // absolute file-system paths.
                    final String fileCanonicalPath = file.getCanonicalPath();
                    final boolean isMibFile = MIB_FILE_PATTERN.matcher(fileCanonicalPath).matches();
                    if (isMibFile) {
                        filePaths.add(fileCanonicalPath);
                    }
                } catch (final IOException e) {
                    throw new IllegalStateException("Failed to read MIB resources", e);
                }
            }
        }
        return filePaths;
    }

    private static List<String> getMibFilePathsFromJar(final URL url) {
        final ArrayList<String> filePaths = new ArrayList<>();
        try (final ZipFile jarFile = new ZipFile(getJarFileNameForResources(url.toString()))) {
            final Enumeration<? extends ZipEntry> item = jarFile.entries();
            while (item.hasMoreElements()) {
                final ZipEntry entry = item.nextElement();
                // Lists every .mib entry in the whole jar, not only those under the MIB folder.
                // The leading separator makes each entry look like an absolute path.
                final String filePath = File.separator + entry.getName();
                final boolean isMibFile = MIB_FILE_PATTERN.matcher(filePath).matches();
                if (isMibFile) {
                    filePaths.add(filePath);
                }
            }
        } catch (final IOException e) {
            throw new IllegalStateException("Failed to read MIB resources from jar file", e);
        }
        return filePaths;
    }

    /**
     * Expects "jar:file:/x/lib.jar!/com/..." and returns "/x/lib.jar", with escapes such as %20
     * decoded. If ".jar!/" is missing, the end index is -1 + 4 = 3, which is less than the start
     * of 9, so substring throws.
     */
    private static String getJarFileNameForResources(final String resourceUrl) {
        final String trimmedResourceUrl = resourceUrl.trim();
        final int jarFileNameStartIndex = "jar:file:".length();
        final int jarFileNameEndIndex = trimmedResourceUrl.lastIndexOf(".jar!/") + ".jar".length();
        // '+' is kept as it is: in a URL path it is a plain character, not an encoded space.
        return URLDecoder.decode(trimmedResourceUrl.substring(jarFileNameStartIndex, jarFileNameEndIndex)
                .replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /**
     * Convert date to ISO 8601.
     * @param dateString date String.
     * @return ZonedDateTime ISO 8601.
     */
    public static ZonedDateTime convertDate(final String dateString) {
        // Accepts an offset or zone, e.g. "2020-01-02T03:04:05Z". A value without one fails in
        // ZonedDateTime.parse with DateTimeParseException; null gives null.
        return dateString == null ? null : ZonedDateTime.parse(dateString, DateTimeFormatter.ISO_DATE_TIME);
    }

    /**
     * Parse string to long. In case of parsing fail, -1 long is returned.
     *
     * @param longString
     *            string representation of long
     * @return parsed long value or default, -1, if parsing fail
     */
    public static long getLong(final String longString) {
        // Parse failures, including null, give -1, so a real value of -1 can't be told apart from
        // an error.
        try {
            return Long.parseLong(longString);
        } catch (final NumberFormatException e) {
            LOGGER.warn("Error while parsing '{}' into int value, returning -1", longString);
            return -1;
        }
    }
}
