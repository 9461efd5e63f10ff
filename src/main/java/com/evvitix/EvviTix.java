/*
 * Mod entry point: onInitialize only logs a greeting, and the shared LOGGER is named after MOD_ID.
 */
package com.evvitix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvviTix implements ModInitializer {
    public static final String MOD_ID = "evvitix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
