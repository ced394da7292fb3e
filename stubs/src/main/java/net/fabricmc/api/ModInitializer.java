/* Stand-in for Fabric Loader (not served): the main entrypoint type. */
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
