package client2;

/**
 * The account accessor interface, as a local stub or a proxy of a remote binder.
 */
public interface AccountAccessor {
}
