// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
}
