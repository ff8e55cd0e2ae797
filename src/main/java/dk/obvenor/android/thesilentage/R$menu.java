package dk.obvenor.android.thesilentage;

public final class R$menu {
    public static final int mf_main=0x7f0e0000;
    public static final int mf_test=0x7f0e0001;
}
