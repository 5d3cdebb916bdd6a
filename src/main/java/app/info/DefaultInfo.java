package app.info;

/**
 * The value DefaultProvider makes: an info object with nothing to configure.
 */
public final class DefaultInfo {
}
