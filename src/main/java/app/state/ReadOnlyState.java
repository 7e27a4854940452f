/*
 * Marker interface that adds no members to the readable state contract.
 */
package app.state;

public interface ReadOnlyState extends ReadableState {
}
