package dk.obvenor.android.thesilentage;

public final class R$integer
{

    public static final int google_play_services_version = 0x7f080000;
    public static final int mf_default_circle_indicator_orientation = 0x7f080001;

    public R$integer()
    {
    }
}
