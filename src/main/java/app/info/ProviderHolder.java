/*
 * Keeps one shared DefaultProvider instance, created when the class initializes.
 */
package app.info;

public final class ProviderHolder {
   public static final DefaultProvider factory = new DefaultProvider();
}
