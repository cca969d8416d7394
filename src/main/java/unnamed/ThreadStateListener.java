/*
 * Declares abstract operations that take an owner with expected and update values and return a
 * boolean, plus setters that link a ThreadNode to its next node and to a Thread.
 */
package unnamed;

public abstract class ThreadStateListener {
   public abstract boolean onCompareSetValue(StateHolder owner, ValueNode expect, ValueNode update);

   public abstract boolean onCompareSetNode(StateHolder owner, ThreadNode expect, ThreadNode update);

   public abstract boolean onCompareSetObject(StateHolder owner, Object expect, Object update);

   public abstract void onSetNext(ThreadNode node, ThreadNode next);

   public abstract void onSetThread(ThreadNode node, Thread val);
}
