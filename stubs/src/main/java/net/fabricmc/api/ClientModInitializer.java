/* Stand-in for Fabric Loader (not served): the client entrypoint type. */
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
