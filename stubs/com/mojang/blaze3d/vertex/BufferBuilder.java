// Stand-in for the game's vertex buffer: it writes down each texture and vertex drawn.
package com.mojang.blaze3d.vertex;

import net.minecraft.resources.Identifier;

import org.joml.*;

public class BufferBuilder {
    /**
     * Draws are appended here as text, not vertex bytes as in the game, and nothing shown clears
     * it.
     */
    public static final StringBuilder DRAWN = new StringBuilder();

    public static BufferBuilder begin(Identifier texture) {
        return new BufferBuilder().write("texture " + texture + "\n");
    }

    public BufferBuilder addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
        return write("vertex " + p.x + " " + p.y + " " + p.z);
    }

    public BufferBuilder setUv(float u, float v) { return write(" uv " + u + " " + v); }
    public BufferBuilder setColor(float r, float g, float b, float a) { return write(" colour " + r + " " + g + " " + b + " " + a + "\n"); }

    private BufferBuilder write(String part) {
        DRAWN.append(part);
        return this;
    }
}
