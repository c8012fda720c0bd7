/*
 * Declares a single string constant naming this package's C2D_MESSAGE permission.
 */
package com.ellelor.chandrayaan;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ellelor.chandrayaan.permission.C2D_MESSAGE";
    }
}
