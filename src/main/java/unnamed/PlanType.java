/*
 * Kinds of purchase plan: offer, base or one-time.
 */
package unnamed;

public enum PlanType {
    OFFER_PLAN,
    BASE_PLAN,
    ONE_TIME
}
