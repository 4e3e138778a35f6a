/*
 * Reads a sequence of files as one InputStream, opening each file only after the previous one runs
 * out. advanceToNextStream closes the current file and opens the next, or sets currentStream to
 * null once the enumeration is empty. A null currentStream is the end-of-data signal that both
 * read methods check. The constructor opens the first file at once, so a missing first file makes
 * construction fail.
 */
package app.oblanex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileInputStream extends InputStream {
    public final Enumeration<File> streams;
    public InputStream currentStream;

    public ConcatenatedFileInputStream(Enumeration<File> streams) throws IOException {
        this.streams = streams;
        advanceToNextStream();
    }

    public void advanceToNextStream() throws IOException {
        if (currentStream != null) {
            currentStream.close();
        }
        if (streams.hasMoreElements()) {
            currentStream = new FileInputStream(streams.nextElement());
        } else {
            currentStream = null;
        }
    }

    @Override
    public void close() throws IOException {
        // Setting currentStream to null makes later reads return -1; files not yet reached in the
        // enumeration are never opened.
        super.close();
        if (currentStream != null) {
            currentStream.close();
            currentStream = null;
        }
    }

    @Override
    public int read() throws IOException {
        // Looping skips empty files: a file that returns -1 at once just moves reading on to the
        // next one.
        while (currentStream != null) {
            int res = currentStream.read();
            if (res == -1) {
                advanceToNextStream();
            } else {
                return res;
            }
        }
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // This check comes before argument validation, so at end of data even invalid arguments
        // return -1 instead of throwing.
        if (currentStream == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return 0;
        }

        do {
            int bytesRead = currentStream.read(buffer, offset, length);
            // Returns after the first read that yields bytes, even if fewer than length were
            // filled; callers needing a full buffer must loop.
            if (bytesRead > 0) {
                return bytesRead;
            }
            advanceToNextStream();
        } while (currentStream != null);

        return -1;
    }

}
