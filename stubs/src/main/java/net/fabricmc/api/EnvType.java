/* Stand-in for Fabric Loader (not served): the two sides. */
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
