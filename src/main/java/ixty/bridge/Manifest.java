package ixty.bridge;

/**
 * The value carries the app package's permission string, not this package's name.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="dk.obvenor.android.thesilentage.permission.C2D_MESSAGE";
    }
}
