/*
 * Marker interface that declares no methods.
 */
package app.navigation.view;

public interface EtaInfoView {
}
