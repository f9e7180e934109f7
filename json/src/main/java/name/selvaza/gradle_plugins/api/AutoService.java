/*
 * Annotation carrying one class; without @Retention it is unreadable at run time.
 */
package name.selvaza.gradle_plugins.api;

public @interface AutoService {

    Class<?> value();

}
