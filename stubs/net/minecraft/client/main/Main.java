// Stand-in for the game, drawing one frame: its arguments are a time of day, then active moons.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.world.level.MoonPhase;

public class Main {
    public static void main(String[] args) throws Exception {
        long time = Long.parseLong(args[0]);
        for (int i = 1; i < args.length; i++)
            Class.forName("net.mcreator.thirtydaysaftertheapocalypse." + args[i]).getField("active").set(null, true);
        ClientLevel level = new ClientLevel(time);
        System.out.printf("sky colour %s%nsky darkness %s%nfog colour %s%n", level.getSkyColor(null, 1), level.getSkyDarken(1), level.getFogColor(1));
        new SkyRenderer().renderMoon(MoonPhase.values()[(int) (time / 24000 % 8)], 1, new PoseStack());
        // Prints the recorded draws as text, where the game would render to a window.
        System.out.print(BufferBuilder.DRAWN);
    }
}
