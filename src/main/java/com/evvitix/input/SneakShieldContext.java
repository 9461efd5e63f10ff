package com.evvitix.input;

public class SneakShieldContext {
    private static boolean sneakTriggered;

    public static boolean isSneakTriggered() { return sneakTriggered; }

    public static void setSneakTriggered(boolean value) { sneakTriggered = value; }
}
