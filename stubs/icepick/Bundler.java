// Stand-in for the Icepick runtime's Bundler interface (frankiesardo:icepick), which is not served.
package icepick;

/**
 * Custom bundling of a field type. The app only names it in its injectors' (empty) bundler maps.
 */
public interface Bundler<T> {
}
