/*
 * Marker interface that adds nothing to BaseServiceListener and gives service listeners their own
 * type name.
 */
package app.listeners;

import app.service.BaseServiceListener;

public interface ServiceListener extends BaseServiceListener {
}
