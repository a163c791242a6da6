/*
 * Draws a tinted moon quad, corners at x and z = ±20 and y = -100, using the current phase's cell
 * of a 4-by-2 texture; rainBrightness becomes each vertex's alpha.
 */
package net.mcreator.thirtydaysaftertheapocalypse.client;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.MoonPhase;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class RenderUtils {
    /**
     * Draws the phase's cell of moonTex, 4 columns by 2 rows like the vanilla moon, tinted.
     */
    public static void renderCustomMoon(PoseStack poseStack, MoonPhase moonPhase, float rainBrightness, Identifier moonTex, Vector3f tintColor) {
        Matrix4f pose = poseStack.last().pose();
        // FIRST_QUARTER, ordinal 6, gives u0 = (6 % 4) / 4 = 0.5 and v0 = (6 / 4 in integer
        // division = 1) / 2 = 0.5, so u1, v1 = 0.75, 1.0.
        float u0 = moonPhase.ordinal() % 4 / 4.0F, v0 = moonPhase.ordinal() / 4 / 2.0F;
        float u1 = u0 + 0.25F, v1 = v0 + 0.5F;
        BufferBuilder buffer = BufferBuilder.begin(moonTex);
        // Each corner: x, z, u, v.
        float[][] corners = {{-20.0F, 20.0F, u1, v1}, {20.0F, 20.0F, u0, v1}, {20.0F, -20.0F, u0, v0}, {-20.0F, -20.0F, u1, v0}};
        for (float[] c : corners)
            buffer.addVertex(pose, c[0], -100.0F, c[1]).setUv(c[2], c[3]).setColor(tintColor.x, tintColor.y, tintColor.z, rainBrightness);
    }
}
