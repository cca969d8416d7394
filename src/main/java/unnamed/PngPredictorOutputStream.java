/*
 * Reverses TIFF or PNG row predictors on bytes written through it, and forwards each decoded row
 * to the wrapped stream. write fills currentRow until rowBytes are buffered; flushRow then undoes
 * the predictor against previousRow and swaps the two buffers. For predictors of 10 or more, each
 * row is preceded by a tag byte that sets the predictor for that row. flush zero-pads and emits a
 * partial row, so it belongs at the end of the data.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * A FilterOutputStream that manage PNG predictors.
 */
public final class PngPredictorOutputStream extends FilterOutputStream {
	//1 none, 2 TIFF, 10-14 for png (10=none, 11=sub, 12=up, 13=avg, 14=paeth).
	public int predictor;
	public final int columns;
	public final int bitDepth;
	public final int colorChannels;
	public final int rowBytes;
	public final boolean hasPredictorByte;

	public int bufferPos = 0;//position in the buffer
	public byte[] currentRow;
	public byte[] previousRow;
	public boolean headerRead = false;

	public PngPredictorOutputStream(OutputStream out, int predictor, int columns,
			int bitsPerComponent, int colorComponents) {
		super(out);
		this.predictor = predictor;
		this.columns = columns;
		bitDepth = bitsPerComponent;
		this.colorChannels = colorComponents;
		// Bytes per row, rounded up: 5 columns of 3 8-bit channels give (120+7)/8 = 15, and 10
		// columns of 1-bit gray give (10+7)/8 = 2.
		rowBytes = (columns * bitsPerComponent * colorComponents + 7) / 8;
		// PNG predictors carry a tag byte per row that is not counted in rowBytes.
		hasPredictorByte = predictor >= 10;
		currentRow = new byte[rowBytes];
		previousRow = new byte[rowBytes];
	}

	@Override
	public void write(int b) {
		// Single-byte writes are rejected; data must come through an array write.
		throw new UnsupportedOperationException("Not supported");
	}

	@Override
	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	@Override
	public void write(byte[] b, int offset, int len) throws IOException {
		int end = len + offset;
		while (offset < end) {
			// The tag is read only at the start of a row, before any row byte; for example tag 2
			// sets predictor 12 (up).
			if (hasPredictorByte && bufferPos == 0 && !headerRead) {
				// get the predictor
				predictor = b[offset++] + 10;
				headerRead = true;
			} else {
				// Copies as much as fits in the current row, so one call can complete several rows
				// and leave a partial row buffered for the next call.
				int copyLen = Math.min(rowBytes - bufferPos, end - offset);
				System.arraycopy(b, offset, currentRow, bufferPos, copyLen);
				bufferPos += copyLen;
				offset += copyLen;
				if (bufferPos == currentRow.length) {
					flushRow();
				}
			}
		}
	}

	/**
	 * Action when a row is full.
	 *
	 * @throws IOException
	 */
	public void flushRow() throws IOException {
		decodePredictor();
		out.write(currentRow);

		// After the swap the decoded row becomes previousRow for up, avg and paeth, and the older
		// buffer is overwritten by the next row.
		byte[] tmp = previousRow;
		previousRow = currentRow;
		currentRow = tmp;
		bufferPos = 0;
		// Cleared so the next row's tag byte is read.
		headerRead = false;
	}

	@Override
	public void flush() throws IOException {
		// A partial row is zero-padded to full width before decoding, so only whole rows reach the
		// output.
		if (bufferPos > 0) {
			//fill with zeroes
			Arrays.fill(currentRow, bufferPos, rowBytes, (byte) 0);
			//work
			flushRow();
		}
		super.flush();
	}

	/**
	 * Apply the predictor to the current row.
	 */
	private void decodePredictor() {
		switch (predictor) {
			case 1://none
				//do nothing
				break;
			case 2://TIFF
				// Bytes per pixel, at least 1: 3 channels of 8 bits give 3, and 1 channel of 4
				// bits gives 1.
				final int bpc = (colorChannels * bitDepth + 7) / 8;
				final int count = currentRow.length;
				if (bitDepth == 8) {
					for (int p = bpc; p < count; p++) {
						// 8-bit: each byte adds the decoded byte one pixel to its left, wrapping
						// modulo 256.
						currentRow[p] = (byte) (currentRow[p] + currentRow[p - bpc]);
					}
				} else if (bitDepth == 16) {
					// 16-bit: samples are big-endian pairs, summed as ints and truncated back to
					// 16 bits.
					for (int p = bpc; p < count - 1; p += 2) {
						final int sub = ((currentRow[p] & 0xff) << 8) + (currentRow[p + 1] & 0xff)
								+ ((currentRow[p - bpc] & 0xff) << 8) + (currentRow[p - bpc + 1] & 0xff);
						currentRow[p] = (byte) (sub >> 8 & 0xff);
						currentRow[p + 1] = (byte) (sub & 0xff);
					}
				} else if (bitDepth == 1 && colorChannels == 1) {
					// 1-bit gray: each bit is XORed with the decoded bit to its left, taken from
					// the low bit of the previous byte at a byte boundary; the row's first bit
					// stays as it is.
					for (int p = 0; p < count; p++) {
						for (int bit = 7; bit >= 0; bit--) {
							final int curBit = currentRow[p] >> bit & 1;
							final int bLeft;
							if (p == 0 && bit == 7) {
								// no bits to the left
								bLeft = 0;
							} else {
								// get bit from left of current byte
								bLeft = (bit == 7 ? currentRow[p - 1] : currentRow[p] >> bit + 1) & 1;
							}
							if ((curBit + bLeft & 1) == 0) {
								currentRow[p] = (byte) (currentRow[p] & ~(1 << bit));
							} else {
								currentRow[p] = (byte) (currentRow[p] | 1 << bit);
							}
						}
					}
				} else {
					// other bit depths: add each sample to the sample one pixel to its left
					final int elements = colorChannels * columns;
					// Sample p adds sample p - colorChannels, the same channel one pixel left. For
					// 4-bit gray at p=1: bitPos 4, byteIndex 0, shift 0, leftShift 4, and the sum
					// is masked to 0xF.
					for (int p = colorChannels; p < elements; p++) {
						final int bitPos = p * bitDepth;
						final int byteIndex = bitPos / 8;
						final int shift = 8 - bitPos % 8 - bitDepth;
						final int leftBitPos = (p - colorChannels) * bitDepth;
						final int leftByteIndex = leftBitPos / 8;
						final int leftShift = 8 - leftBitPos % 8 - bitDepth;
						final byte b = currentRow[byteIndex];
						final int mask = (1 << bitDepth) - 1;
						// Only this sample's bits are replaced; ~(mask << shift) & b keeps the
						// other bits of the byte.
						currentRow[byteIndex] = (byte) (((b >>> shift & mask) + (currentRow[leftByteIndex] >>> leftShift & mask) & mask) << shift | ~(mask << shift) & b);
					}
				}
				break;
			case 10://none
				//do nothing
				break;
			case 11://sub
			case 12://up
			case 13://avg
			case 14://paeth
				final int decodeSize = currentRow.length;
				int bpp = (colorChannels * bitDepth + 7) / 8;
				if (predictor == 11 ) {
					for (int i = bpp; i < decodeSize; i++) {
						// Sub: adds the decoded byte bpp positions left; byte addition wraps
						// modulo 256.
						currentRow[i] += currentRow[i - bpp];
					}
				}
				else if (predictor == 12 ) {
					for (int i = 0; i < decodeSize; i++) {
						// Up: adds the byte at the same position in the previous decoded row;
						// previousRow starts as zeros, so the first row is unchanged.
						currentRow[i] = (byte) ((currentRow[i] & 0xFF) + (previousRow[i] & 0xFF) & 0xFF);
					}
				}	else {
					for (int i = 0; i < decodeSize; i++) {
						final int leftCurrent;
						final int leftPrevious;
						final int curr = currentRow[i] & 0xFF;
						final int prev = previousRow[i] & 0xFF;
						final int c;
						final int ppa;
						final int pa;
						final int pb;
						final int pc;
						if (predictor == 13 ) {//avg
							if (i - bpp < 0) {
								leftCurrent = 0;
							} else {
								leftCurrent = currentRow[i - bpp] & 0xFF;
							}
							// Avg: adds the floor of the mean of left and up, with left taken as 0
							// in the first pixel; left 100 and up 51 add 75.
							currentRow[i] = (byte) (curr + (leftCurrent + prev) / 2 & 0xFF);
						} else {//paeth
							if (i - bpp < 0) {
								leftCurrent = 0;
								leftPrevious = 0;
							} else {
								leftCurrent = currentRow[i - bpp] & 0xFF;
								leftPrevious = previousRow[i - bpp] & 0xFF;
							}
							// Paeth estimates left + up - upper-left and picks the nearest of the
							// three, preferring left, then up, on ties. With left 10, up 20 and
							// upper-left 15 the estimate is 15 and the distances are 5, 5 and 0,
							// so upper-left wins.
							ppa = leftCurrent + prev - leftPrevious;
							pa = Math.abs(ppa - leftCurrent);	// distances to a, b, c
							pb = Math.abs(ppa - prev);
							pc = Math.abs(ppa - leftPrevious);
							if (pa <= pb && pa <= pc) {
								c = leftCurrent;	// paeth
							} else if (pb <= pc) {
								c = prev;
							} else {
								c = leftPrevious;
							}
							currentRow[i] = (byte) ((curr + c) & 0xFF);
						}
					}
				}
					break;
			// Unknown predictor values pass the row through unchanged.
			default:
				//do nothing
		}
	}
}
