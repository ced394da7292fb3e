/*
 * Mutable holder for three per-player values, all starting at zero.
 */
package net.selnedor;

public class PerPlayerRenderState {
    public float smoothBodyYaw = 0f;
    public float lastHeadYaw = 0f;
    public long lastHeadMoveTime = 0L;
}
