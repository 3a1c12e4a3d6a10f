package app.service;

/**
 * Base of the listeners a navigation service is given; nothing calls a member of it yet, so it
 * declares none.
 */
public interface BaseServiceListener {
}
