/*
 * Joins Owner and DataSink into one type without adding members.
 */
package unnamed;

public interface CombinedSink extends Owner, DataSink {
}
