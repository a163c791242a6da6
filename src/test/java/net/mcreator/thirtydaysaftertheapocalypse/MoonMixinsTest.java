/*
 * Checks sky colour, darkness, fog and moon drawing with the blood and harvest moon flags on and
 * off. The flags-on results differ from what ClientLevel and SkyRenderer return or log as written,
 * so they pass only if those classes are altered at load.
 */
package net.mcreator.thirtydaysaftertheapocalypse;

import static com.mojang.blaze3d.vertex.BufferBuilder.DRAWN;
import static net.minecraft.world.level.MoonPhase.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class MoonMixinsTest {
    @Test
    void skyDarknessAndFogAtNight() {
        BloodMoon.active = HarvestMoon.active = true;
        assertEquals(List.of(new Vec3(1, 1, 0), 0F, new Vec3(1, 1, 0)), sky(37000));
        assertEquals(List.of(new Vec3(0, 0, 0.1), 0.8F, new Vec3(0, 0, 0.2)), sky(23000));
        BloodMoon.active = HarvestMoon.active = false;
    }

    static List<?> sky(long time) {
        ClientLevel level = new ClientLevel(time);
        return List.of(level.getSkyColor(null, 1), level.getSkyDarken(1), level.getFogColor(1));
    }

    @Test
    void moonTintedOrVanilla() {
        new SkyRenderer().renderMoon(FULL, 1, new PoseStack());
        BloodMoon.active = HarvestMoon.active = true;
        new SkyRenderer().renderMoon(FIRST_QUARTER, 0.5F, new PoseStack());
        BloodMoon.active = HarvestMoon.active = false;
        // DRAWN holds both calls: FULL via the vanilla path with flags off, then the FIRST_QUARTER
        // quad's first corner with uv 0.75 1.0, tint 1 0.2 0.2 and alpha 0.5 from rainBrightness.
        assertTrue(DRAWN.toString().matches("vanilla moon FULL\ntexture .*/blood-moon.png]\n"
                + "vertex -20.0 -100.0 20.0 uv 0.75 1.0 colour 1.0 0.2 0.2 0.5\n(.*\n){3}"), DRAWN.toString());
    }
}
