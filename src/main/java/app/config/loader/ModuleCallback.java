/*
 * Joins InitCallback and ModuleRegistrar into one type, and ModuleLoader accepts only classes
 * implementing it.
 */
package app.config.loader;

public interface ModuleCallback extends InitCallback, ModuleRegistrar {
}
