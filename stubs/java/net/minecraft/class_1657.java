// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657); the client's copy of the player is one.
package net.minecraft;

public class class_1657 {
}
