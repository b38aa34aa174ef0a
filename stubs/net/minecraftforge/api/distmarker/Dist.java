// Stand-in for Forge 28's class of this name, so the mod builds and runs without Forge; the real Forge replaces it.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
