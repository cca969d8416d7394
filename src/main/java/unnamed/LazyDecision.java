/*
 * Computes a decision once without locks. The first thread to install its candidate through
 * compare-and-set wins, and every caller then receives that stored result, which is passed to
 * onDecided and returned. Subclasses supply how a candidate is built and what happens afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LazyDecision extends ZM {

	public final static AtomicReferenceFieldUpdater consensusUpdater =
			AtomicReferenceFieldUpdater.newUpdater(LazyDecision.class, Object.class, "_consensus");
	private volatile Object _consensus = AppUtils3.noDecisionState;

	@Override
	public final Object decide(Object affected) {
		Object result = this._consensus;
		QueryPurchasesBuilder noDecisionState = AppUtils3.noDecisionState;
		if (result == noDecisionState) {
			// Several threads may each build a candidate here; a losing thread's candidate is
			// discarded in favour of the stored one.
			QueryPurchasesBuilder decision = createDecision(affected);
			if ((result = this._consensus) == noDecisionState)
				do {
					if(consensusUpdater.compareAndSet(this, noDecisionState, decision)) {
						result = decision;
						break;
					}
				} while ((result = this._consensus) == noDecisionState);
		}
		onDecided(affected, result);
		return result;
	}

	public abstract QueryPurchasesBuilder createDecision(Object affected);

	public abstract void onDecided(Object affected, Object decision);
}
