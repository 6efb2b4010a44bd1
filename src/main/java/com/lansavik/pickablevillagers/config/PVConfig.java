package com.lansavik.pickablevillagers.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Read from config/pickablevillagers.json5 at start; the defaults are written there when the file is missing.
 */
@Config(name = "pickablevillagers")
public class PVConfig implements ConfigData
{
    public boolean TraderBlock = true;
    public boolean KeyShortcut = true;
    public boolean OnlyAdults = true;
    public int PickupCostMultiplier = 1;
}
