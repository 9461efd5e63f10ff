package com.evvitix.input;

// Set while the sneak path makes its own item use, so the right-click block lets that call through
public class SneakShieldContext {
    private static boolean sneakTriggered;

    public static boolean isSneakTriggered() { return sneakTriggered; }

    public static void setSneakTriggered(boolean value) { sneakTriggered = value; }
}
