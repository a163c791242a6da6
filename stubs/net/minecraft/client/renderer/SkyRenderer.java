// Stand-in for the game's sky renderer: its vanilla moon writes down that it was drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.world.level.MoonPhase;

public class SkyRenderer {
    public void renderMoon(MoonPhase moonPhase, float rainBrightness, PoseStack poseStack) {
        BufferBuilder.DRAWN.append("vanilla moon " + moonPhase + "\n");
    }
}
