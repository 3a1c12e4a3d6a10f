package action;

/**
 * The code an error is raised under: ErrorInfo keeps it, builds its request from it and prints it.
 */
public final class ActionHolder {
}
