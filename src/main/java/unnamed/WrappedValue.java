/*
 * Node wrapping a StringNode. Size and equality go to the wrapped node, and writeTo emits the
 * wrapped contents after an optional tag. Both normalize methods return this object unchanged.
 */
package unnamed;

import java.io.IOException;

public final class WrappedValue extends Node{

   public final StringNode wrapped;

   public WrappedValue(StringNode value) {
      this.wrapped = value;
   }

   @Override
   public boolean isConstructed() {
      return false;
   }

   @Override
   public int getSerializedSize(boolean includeTag) {
      return this.wrapped.getSerializedSize(includeTag);
   }

   @Override
   public void writeTo(BlobData output, boolean writeTag) throws IOException {
      output.writeOptionalTag(7, writeTag);
      output.writeLengthDelimited(this.wrapped.contents, 25, false);
   }

   @Override
   public Node getNormalized() {
      // getClass() only forces a NullPointerException when wrapped is null.
      this.wrapped.getClass();
      return this;
   }

   @Override
   public Node normalize() {
      this.wrapped.getClass();
      return this;
   }

   @Override
   public boolean isEqualTo(Node node) {
      // Only another WrappedValue can be equal, and it is compared through its wrapped node.
      return !(node instanceof WrappedValue) ? false : this.wrapped.isEqualTo(((WrappedValue)node).wrapped);
   }

   @Override
   public int hashCode() {
      return ~AppUtils.hashOf(this.wrapped.contents);
   }
}
