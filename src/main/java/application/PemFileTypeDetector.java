/*
 * Tells whether a file is PEM by looking for a marker near its start, for use as a java.nio
 * FileTypeDetector. probeContentType opens the file read-only and hands it to readMagic. readMagic
 * slides a ten-byte window over the first 100 offsets and tests each window against WIN_MAGIC with
 * Arrays.equals and against UX_MAGIC with compareUxMagic. The result is "pem" on a match and null
 * otherwise, which the FileTypeDetector contract treats as "not recognised".
 */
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
 * Probe content type of PEM file.
 *
 */
public class PemFileTypeDetector extends FileTypeDetector{
  private static final Logger LOGGER = LoggerFactory.getLogger(PemFileTypeDetector.class);

  /**
   * WIN_MAGIC is ten bytes, which matches the buffer size in readMagic, so Arrays.equals can
   * compare the whole window. UX_MAGIC is nine bytes, so only a prefix of the window is compared.
   */
  private static final byte[] WIN_MAGIC = { '-', '-', '-', '-', '-', 13, 10, 'M', 'I', 'I' };
  private static final byte[] UX_MAGIC = { '-', '-', '-', '-', '-', 10, 'M', 'I', 'I' };
  // We read the first 100 bytes of a file
  private static final int MAX_MAGIC_BYTE_POS = 100;

  @Override
  public String probeContentType(Path path) throws IOException {
    File file = path.toFile();
    if (file.canRead()) {
      RandomAccessFile raf;
      try {
        raf = new RandomAccessFile(file, "r");
      } catch (FileNotFoundException e) {
        LOGGER.info("Unable to read file {}: {}", path, e);
        return null;
      }
      // A match anywhere in the first 100 offsets counts, so leading text before the marker is
      // allowed.
      if (readMagic(raf, MAX_MAGIC_BYTE_POS)) {
        return "pem";
      }
    }
    return null;
  }

  /**
   * Each offset seeks and reads into a fresh zero-filled array, so a short read near the end
   * leaves zeros in the unread tail. Example: a marker at offset 40 is found on the 41st pass, at
   * file_idx 40.
   */
  private static boolean readMagic(RandomAccessFile raf, int max_count) throws IOException {
    long file_idx = 0;

    while (file_idx < max_count) {
      byte[] bytes = new byte[10];
      raf.seek(file_idx);
      raf.read(bytes);
      if (Arrays.equals(WIN_MAGIC, bytes)) {
          return true;
      }
      if (compareUxMagic(bytes)) {
          return true;
      }
      file_idx++;
    }

    return false;
  }

  /**
   * Compares only the first UX_MAGIC.length bytes, so the tenth byte of the window is ignored.
   */
  private static boolean compareUxMagic(byte[] bytes) {
    for (int i = 0; i < UX_MAGIC.length; i++) {
        if (bytes[i] != UX_MAGIC[i]){
            return false;
        }
    }
    return true;
  }
}
