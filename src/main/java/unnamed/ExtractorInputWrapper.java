/*
 * Adapts a StreamInput to the ExtractorInput interface by forwarding each call. Unreading is done
 * by skipping backwards, so the values passed in are never written back. The stream must still be
 * able to seek back over those bytes.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorInputWrapper implements ExtractorInput {
    public final StreamInput input;

    public ExtractorInputWrapper(StreamInput input) {
        this.input = input;
    }

    @Override
    public final byte[] readBytes(int length) throws IOException {
        return this.input.readBytes(length);
    }

    @Override
    public final boolean isEndOfInput() throws IOException{
        return this.input.isEndOfInput();
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final int read() throws IOException {
        return this.input.read();
    }

    @Override
    public final void unread(int value) throws IOException {
        // The value argument is ignored; the position only moves back one byte.
        this.input.skip(-1);
    }

    @Override
    public final int read(byte[] data) throws IOException {
        return this.input.read(data);
    }

    @Override
    public final void unread(byte[] data) throws IOException {
        // Moves back data.length bytes; for example, unreading a 4-byte array skips by -4.
        this.input.skip(-data.length);
    }

    @Override
    public final long getPosition() throws IOException {
        return this.input.getPosition();
    }

    @Override
    public final void skipBytes(int count, byte[] array) throws IOException{
        // Only count is used; the array argument is never filled.
        this.input.skip(count);
    }

    @Override
    public final int peek() throws IOException {
        return this.input.peek();
    }
}
