/*
 * Swaps the vanilla moon for a custom textured, tinted moon while one of four moon-event flags is
 * set. An injection at the start of renderMoon first looks up a texture. If none is found, vanilla
 * rendering runs as usual. Otherwise it looks up a matching tint, hands both to RenderUtils, and
 * cancels the vanilla draw.
 */
package net.mcreator.thirtydaysaftertheapocalypse.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.thirtydaysaftertheapocalypse.BloodMoon;
import net.mcreator.thirtydaysaftertheapocalypse.BlueMoon;
import net.mcreator.thirtydaysaftertheapocalypse.HarvestMoon;
import net.mcreator.thirtydaysaftertheapocalypse.PinkMoon;
import net.mcreator.thirtydaysaftertheapocalypse.client.RenderUtils;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.MoonPhase;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkyRenderer.class)
public class SkyRendererMixin {
    /**
     * cancellable is required so that ci.cancel() below may skip the vanilla method body.
     */
    @Inject(method = "renderMoon", at = @At("HEAD"), cancellable = true)
    private void onRenderMoon(MoonPhase moonPhase, float rainBrightness, PoseStack poseStack, CallbackInfo ci) {
        Identifier moonTex = getActiveMoonTexture();
        // Returning without cancelling lets vanilla renderMoon draw the normal moon.
        if (moonTex == null) return;

        Vector3f tintColor = getActiveMoonTint();
        RenderUtils.renderCustomMoon(poseStack, moonPhase, rainBrightness, moonTex, tintColor);
        // Cancelling stops the vanilla moon from drawing over or beside the custom one.
        ci.cancel();
    }

    /**
     * Flags are checked in a fixed priority order (blood, pink, blue, harvest), so if several are
     * active the first one wins.
     */
    private static Identifier getActiveMoonTexture() {
        if (BloodMoon.active)
            return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/blood-moon.png");
        if (PinkMoon.active)
            return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/pink-moon.png");
        if (BlueMoon.active)
            return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/blue-moon.png");
        if (HarvestMoon.active)
            return Identifier.fromNamespaceAndPath("thirty_days_after_the_apocalypse", "textures/harvest-moon.png");
        return null; // no custom moon active -> fall back to default
    }

    /**
     * Uses the same flag order as getActiveMoonTexture so each tint pairs with the texture chosen
     * for the same event.
     */
    private static Vector3f getActiveMoonTint() {
        if (BloodMoon.active)
            return new Vector3f(1.0f, 0.2f, 0.2f); // reddish
        if (PinkMoon.active)
            return new Vector3f(1.0f, 0.5f, 0.7f); // pinkish
        if (BlueMoon.active)
            return new Vector3f(0.4f, 0.6f, 1.0f); // blueish
        if (HarvestMoon.active)
            return new Vector3f(1.0f, 0.85f, 0.4f); // golden tint
        return new Vector3f(1.0f, 1.0f, 1.0f); // no tint
    }
}
