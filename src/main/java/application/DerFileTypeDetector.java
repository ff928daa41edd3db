package application;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Path;
import java.nio.file.spi.FileTypeDetector;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Detector for DER-encoded files.
 *
 * This is a subclass of {@link FileTypeDetector}.
 */
public class DerFileTypeDetector extends FileTypeDetector {
    private static final Logger LOGGER = LoggerFactory.getLogger(DerFileTypeDetector.class);

    /**
     * First two bytes of a DER SEQUENCE with a two-byte long-form length, the usual start of a DER
     * certificate.
     */
    private static final byte[] DER_MAGIC = { 0x30, (byte) 0x82 };

    /**
     * Probe the type of the file pointed to by {@code path}.
     *
     * @param path path to the file to probe.
     * @return "der" string if the file is recognized by this detector,
     *         otherwise null.
     * @throws IOException if an error occurs reading the file.
     */
    @Override
    public String probeContentType(Path path) throws IOException {
        LOGGER.info("KALLE");
        // Unreadable files are not probed and yield null so other detectors can try.
        File file = path.toFile();
        if (file.canRead()) {
            RandomAccessFile raf;

            try {
                raf = new RandomAccessFile(file, "r");
            } catch (FileNotFoundException e) {
                LOGGER.info("Unable to read file {}: {}", path, e);
                return null;
            }

            // A file shorter than two bytes leaves trailing zeros in the buffer, which never equal
            // the magic.
            byte[] bytes = new byte[2];
            try {
                raf.read(bytes);
            } finally {
                raf.close();
            }
            if (Arrays.equals(bytes, DER_MAGIC))
                return "der";
        }
        return null;
    }
}
