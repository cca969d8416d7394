/*
 * Contract for a combinable set of keyed elements: fold over them, look one up, remove one by key,
 * or merge two sets.
 */
package unnamed;

public interface ExecContext {
   <R> R fold(R initial, ReceiverFunction<? super R, ? super ContextElement, ? extends R> operation);

   ContextElement get(ContextKey key);

   ExecContext minusKey(ContextKey key);

   ExecContext plus(ExecContext context);
}
