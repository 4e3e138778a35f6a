/*
 * Static helpers for asset pack code: a lazily created, process-wide AssetPackComponent, a SHA-256
 * digest over several files, little-endian unsigned integer reads from byte arrays, and checks on
 * integer pack status codes, including which status changes are refused.
 */
package app.oblanex;

import android.content.Context;
import android.util.Base64;

import app.util.Requirements;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class AssetPackHelper {
    public static AssetPackComponent instance;

    /**
     * SHA-256 of the files in the list
     * */
    public static String computeSha256Digest(final List<File> files) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        byte[] data = new byte[8192];
        // Files are hashed in list order as one continuous input, so the same files in another
        // order give a different digest; an empty list gives the digest of no input.
        for (File f : files) {
            try (InputStream dataStream = new FileInputStream(f)) {
                int read;
                do {
                    // read returns -1 only at end of file; a result of 0 adds nothing, and the
                    // loop keeps going.
                    read = dataStream.read(data);
                    if (read > 0) {
                        digest.update(data, 0, read);
                    }
                } while (read != -1);
            }
        }
        // The 32-byte digest becomes 43 URL-safe Base64 characters, with no padding or line
        // breaks.
        return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Synchronized, so concurrent first calls build one component; once it exists, the context
     * argument is ignored.
     */
    public static synchronized AssetPackComponent getInstance(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null.
            LocalTestingModule module = new LocalTestingModule(applicationContext != null ? applicationContext : context);
            Requirements.checkBuilderRequirement(module, LocalTestingModule.class);
            instance = new AssetPackComponent(module);
        }

        return instance;
    }

    public static int readUInt16(byte[] buffer, int offset) {
        // Little-endian: the bytes 0x34, 0x12 give 0x1234, which is 4660; offset + 1 must lie
        // within the buffer.
        return (buffer[offset] & 0xFF) | ((buffer[offset + 1] & 0xFF) << 8);
    }

    public static long readUInt32(byte[] buffer, int offset) {
        int lower16 = readUInt16(buffer, offset);
        int upper16 = readUInt16(buffer, offset + 2);
        // Returned as a long so the full unsigned range fits: the bytes FF FF FF FF give
        // 4294967295, not -1.
        return ((long) upper16 << 16) | ((long) lower16 & 0xffffffffL);
    }

    public static boolean isInProgressStatus(int status) {
        // Status 1 counts as in progress but not as downloading; the rest of this set matches
        // isDownloadingStatus.
        return status == 1
                || status == 7
                || status == 2
                || status == 3;
    }

    public static boolean isDownloadingStatus(int status) {
        return status == 2
                || status == 7
                || status == 3;
    }

    public static boolean isFinalStatus(int status) {
        return status == 5
                || status == 6
                || status == 4;
    }

    // True when a pack in oldStatus may not change to newStatus.
    public static boolean isInvalidTransition(int oldStatus, int newStatus) {
        // Statuses 5 and 4 may only repeat themselves; 6 may stay or move to 5; 3 may not move to
        // 1, 2, 7 or 8; 2 may not move to 1 or 8; every other pair is allowed, so (3, 5) returns
        // false.
        if (oldStatus == 5) {
            if (newStatus != 5) {
                return true;
            }
            oldStatus = 5;
        }
        if (oldStatus == 6 && newStatus != 6 && newStatus != 5) {
            return true;
        }
        if (oldStatus == 4 && newStatus != 4) {
            return true;
        }
        if (oldStatus == 3
                && (newStatus == 2
                || newStatus == 7
                || newStatus == 1
                || newStatus == 8))
        {
            return true;
        }
        return oldStatus == 2
                && (newStatus == 1
                || newStatus == 8);
    }
}
