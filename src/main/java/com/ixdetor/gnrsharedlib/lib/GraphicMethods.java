/*
 * Converts float angles between degrees and radians through one shared factor of 180/π.
 */
package com.ixdetor.gnrsharedlib.lib;

public class GraphicMethods {

    public static final float degreesToRadians = 180 / (float) Math.PI;
    public static float degToRad(float degrees) {
        return degrees / degreesToRadians;
    }
    public static float RadToDeg(float radians) {
        return radians * degreesToRadians;
    }

}
