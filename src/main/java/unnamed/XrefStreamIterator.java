/*
 * Produces every object number listed by a PDF cross-reference stream's /Index array, read as
 * (start, count) pairs. The constructor turns the pairs into half-open ranges [start, start +
 * count). next walks through them in the order they appear. Example: /Index [0 3 10 2] gives the
 * ranges [0,3) and [10,12), so the iterator yields 0, 1, 2, 10 and 11. hasNext stops at the end of
 * the last range.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterate over all (potential) object numbers in a PDF, according to the xref stream.
 */
public final class XrefStreamIterator implements Iterator
{
   /**
    * Next number to return; endNumber is the exclusive end of the last range.
    */
   public long nextNumber = 0;
   public long endNumber = 0;

   public final long[] rangeStarts;
   public final long[] rangeEnds;
   public int rangeIndex = 0;
   /**
    * Exclusive end of the range currently being walked, which is rangeEnds[rangeIndex].
    */
   public long rangeEnd = 0;

   public XrefStreamIterator(DelegateModel indexArray) throws IOException
   {
      ArrayList<PdfObject> xrefValues = indexArray.items;
      // Integer division drops the last entry of an odd-length array; the loop's break skips that
      // unpaired start too.
      int totalNumberOfRange = xrefValues.size() / 2;
      rangeStarts = new long[totalNumberOfRange];
      rangeEnds = new long[totalNumberOfRange];

      int i = 0;
      for (Iterator<PdfObject> it = xrefValues.iterator(); it.hasNext(); )
      {
         PdfObject base = it.next();
         // A non-integer entry in either position of a pair makes the whole array rejected with an
         // IOException.
         if (!(base instanceof PdfInteger))
         {
            throw new IOException("Xref stream must have integer in /Index array");
         }
         PdfInteger xrefRangeStart = (PdfInteger) base;

         if (!it.hasNext())
         {
            break;
         }
         base = it.next();
         if (!(base instanceof PdfInteger))
         {
            throw new IOException("Xref stream must have integer in /Index array");
         }
         PdfInteger xrefRangeSize = (PdfInteger) base;

         rangeStarts[i] = xrefRangeStart.value;
         rangeEnds[i] = xrefRangeStart.value + xrefRangeSize.value;
         i++;
      }

      nextNumber = rangeStarts[0];
      rangeEnd = rangeEnds[0];
      // The loop count i is the number of complete pairs read.
      endNumber = rangeEnds[i - 1];
   }

   @Override
   public Long next()
   {
      if (nextNumber >= endNumber)
      {
         throw new NoSuchElementException();
      }
      // Within the current range, simply returns the number and advances it.
      if (nextNumber < rangeEnd)
      {
         return nextNumber++;
      }
      // The current range is exhausted, so the iterator jumps to the start of the next range and
      // returns that number.
      rangeIndex++;
      nextNumber = rangeStarts[rangeIndex];
      rangeEnd = rangeEnds[rangeIndex];
      return nextNumber++;
   }

   @Override
   public boolean hasNext()
   {
      return nextNumber < endNumber;
   }

   @Override
   public void remove()
   {
      throw new UnsupportedOperationException();
   }
}
