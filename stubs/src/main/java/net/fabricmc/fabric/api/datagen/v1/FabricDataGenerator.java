/* Stand-in for Fabric API (not served): the data generator handed to the data generation entrypoint; no providers are run here. */
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
