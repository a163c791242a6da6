// Stand-in for the game's client world: a time of day; a plain vanilla sky, darkness and fog.
package net.minecraft.client.multiplayer;

import net.minecraft.world.phys.Vec3;

public record ClientLevel(long getDayTime) {
    public Vec3 getSkyColor(Vec3 pos, float partialTick) { return new Vec3(0, 0, 0.1); }
    public float getSkyDarken(float partialTick) { return 0.8F; }
    public Vec3 getFogColor(float partialTick) { return new Vec3(0, 0, 0.2); }
}
