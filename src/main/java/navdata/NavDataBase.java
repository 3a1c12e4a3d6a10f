package navdata;

/**
 * Guidance data sent on every navigation update; driving sends {@link NavDataInfo}, riding and
 * walking send {@link NonMotorNavData}.
 */
public abstract class NavDataBase {
}
