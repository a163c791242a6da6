/*
 * Recolors the client's night sky and fog while one of four moon events is active, by injecting
 * into three ClientLevel methods. Each injection reads the static active flags of PinkMoon,
 * BlueMoon, HarvestMoon and BloodMoon, and acts only in the night window of the day cycle. Outside
 * that window, or with no flag set, vanilla values stand.
 */
package net.mcreator.thirtydaysaftertheapocalypse.mixin;

import net.mcreator.thirtydaysaftertheapocalypse.BloodMoon;
import net.mcreator.thirtydaysaftertheapocalypse.BlueMoon;
import net.mcreator.thirtydaysaftertheapocalypse.HarvestMoon;
import net.mcreator.thirtydaysaftertheapocalypse.PinkMoon;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientLevel.class)
public class MoonSkyColorMixin {

    /**
     * Injecting at HEAD and calling setReturnValue cancels vanilla getSkyColor entirely, so the
     * moon color replaces it. With no flag set, nothing is returned and vanilla runs as usual.
     */
    @Inject(method = "getSkyColor", at = @At("HEAD"), cancellable = true)
    private void modifySkyColor(Vec3 pos, float partialTick, CallbackInfoReturnable<Vec3> cir) {
        ClientLevel level = (ClientLevel)(Object)this;
        // The day time is reduced to a tick within one 24000-tick day, so 37500 becomes 13500,
        // which falls inside the 13000 to 22999 night window.
        long time = level.getDayTime() % 24000L;
        if (time >= 13000 && time < 23000) {
            // When several moons are active at once, the first match wins: pink, then blue,
            // harvest and blood.
            if (PinkMoon.active) {
                cir.setReturnValue(new Vec3(1.0, 0.75, 0.8));
            } else if (BlueMoon.active) {
                System.out.println("[MoonSkyColorMixin] BlueMoon active, setting sky to blue");
                cir.setReturnValue(new Vec3(0.4, 0.7, 1.0));
            } else if (HarvestMoon.active) {
                cir.setReturnValue(new Vec3(1.0, 1.0, 0.0));
            } else if (BloodMoon.active) {
                cir.setReturnValue(new Vec3(1.0, 0.0, 0.0));
            }
        }
    }

    /**
     * At RETURN, vanilla computes its darken value first, and it is then replaced by zero.
     */
    @Inject(method = "getSkyDarken", at = @At("RETURN"), cancellable = true)
    private void modifySkyDarken(CallbackInfoReturnable<Float> cir) {
        ClientLevel level = (ClientLevel)(Object)this;
        long time = level.getDayTime() % 24000L;
        if (time >= 13000 && time < 23000) {
            if (BloodMoon.active || HarvestMoon.active || BlueMoon.active || PinkMoon.active) {
                cir.setReturnValue(0.0F); // Override sky darken value at night during custom moons
            }
        }
    }

    /**
     * Fog uses the same colors and priority order as the sky, so the horizon blends with the
     * tinted sky.
     */
    @Inject(method = "getFogColor", at = @At("RETURN"), cancellable = true)
    private void modifyFogColor(CallbackInfoReturnable<Vec3> cir) {
        ClientLevel level = (ClientLevel)(Object)this;
        long time = level.getDayTime() % 24000L;
        if (time >= 13000 && time < 23000) {
            if (BloodMoon.active || HarvestMoon.active || BlueMoon.active || PinkMoon.active) {
                if (PinkMoon.active) {
                    cir.setReturnValue(new Vec3(1.0, 0.75, 0.8F));
                } else if (BlueMoon.active) {
                    cir.setReturnValue(new Vec3(0.4F, 0.7F, 1.0));
                } else if (HarvestMoon.active) {
                    cir.setReturnValue(new Vec3(1.0, 1.0, 0.0));
                } else if (BloodMoon.active) {
                    cir.setReturnValue(new Vec3(1.0, 0.0, 0.0));
                }
            }
        }
    }
}
