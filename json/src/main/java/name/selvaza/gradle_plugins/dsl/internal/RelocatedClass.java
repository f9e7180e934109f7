/*
 * Memberless marker annotation; lacking @Retention, reflection cannot see it.
 */
package name.selvaza.gradle_plugins.dsl.internal;

public @interface RelocatedClass {
}
