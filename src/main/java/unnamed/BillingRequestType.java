package unnamed;

/**
 * The billing request a connection was opened for, so that it can be resumed or retried once the
 * billing client is connected. FontClickListener dispatches on the ordinal: 0 queries the product
 * details, 1 the purchases, 3 relaunches the in-app purchase and 4 the subscription screen.
 */
public enum BillingRequestType {
    QUERY_INVENTORY,
    QUERY_PURCHASE,
    NONE,
    PURCHASE_FLOW_IN_APP,
    PURCHASE_FLOW_SUBS
}
