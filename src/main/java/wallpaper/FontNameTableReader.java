/*
 * Reads the naming table of a TrueType font into fontProperties, keyed by name ID. readNameTable
 * needs the file pointer at offset 0, scans the table directory for the name table, then decodes
 * each name record's string as UTF-16.
 */
package wallpaper;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.HashMap;

public final class FontNameTableReader {
    public HashMap fontProperties = new HashMap<>();

    public FontNameTableReader() {
    }

    public final void readNameTable(RandomAccessFile randomAccessFile) throws IOException {
        short majorVersion = randomAccessFile.readShort();
        short minorVersion = randomAccessFile.readShort();
        short tableCount = randomAccessFile.readShort();
        // Only sfnt version 1.0 fonts are read; any other version, including CFF-based fonts,
        // leaves the map unchanged.
        if(majorVersion != 1 || minorVersion != 0) {
            return;
        }
        // Table records start at offset 12 and are 16 bytes each: tag, checksum, offset and
        // length. Only the offset is kept.
        randomAccessFile.seek(12L);
        byte[] tag = new byte[4];
        boolean found = false;
        int tableOffset = 0;
        int index;
        // The scan stops at the first tag equal to name, ignoring case, or after tableCount
        // records with found still false.
        for(index = 0; true; ++index) {
            if(index < tableCount) {
                randomAccessFile.read(tag);
                String tagName = new String(tag);
                randomAccessFile.readInt();
                tableOffset = randomAccessFile.readInt();
                randomAccessFile.readInt();
                if(!"name".equalsIgnoreCase(tagName)) {
                    if(tagName.length() == 0) {
                        break;
                    }
                    continue;
                }
                found = true;
            }
            break;
        }
        if(!found) {
            return;
        }
        // Each name record is six shorts: platform, encoding, language, name ID, length and string
        // offset. The string is at table offset plus storage offset plus record offset; for
        // example, 400 + 78 + 10 reads from 488.
        randomAccessFile.seek(((long)tableOffset));
        randomAccessFile.readShort();
        short recordCount = randomAccessFile.readShort();
        short stringOffset = randomAccessFile.readShort();
        for(index = 0; index < recordCount; ++index) {
            randomAccessFile.readShort();
            randomAccessFile.readShort();
            randomAccessFile.readShort();
            short nameId = randomAccessFile.readShort();
            short length = randomAccessFile.readShort();
            short offset = randomAccessFile.readShort();
            // Saving and restoring the position lets the next record be read after the jump to
            // this string.
            long position = randomAccessFile.getFilePointer();
            byte[] buffer = new byte[length];
            randomAccessFile.seek(offset + tableOffset + stringOffset);
            randomAccessFile.read(buffer);
            // UTF-16 without a byte order mark decodes as big-endian. A later record with the same
            // name ID replaces the earlier value.
            String value = new String(buffer, Charset.forName("utf-16"));
            this.fontProperties.put((int) nameId, value);
            randomAccessFile.seek(position);
        }
    }

    @Override
    public final String toString() {
        return this.fontProperties.toString();
    }
}
