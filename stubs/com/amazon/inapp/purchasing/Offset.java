// Stand-in for Amazon's In-App Purchasing SDK (v1): where purchase updates go on from, here a position in the
// user's receipts (see PurchasingManager).
package com.amazon.inapp.purchasing;

public class Offset {
    public static final Offset BEGINNING = new Offset(0);
    final int position;

    Offset(int position) { this.position = position; }

    public static Offset fromString(String s) { return new Offset(Integer.parseInt(s)); }

    public String toString() { return String.valueOf(position); }
}
