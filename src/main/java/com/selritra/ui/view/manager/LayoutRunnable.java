/*
 * Runnable tied at construction to one HorizontalAnimLayout, which it keeps in a final field.
 */
package com.selritra.ui.view.manager;

final class LayoutRunnable implements Runnable {
    final HorizontalAnimLayout layout;

    LayoutRunnable(HorizontalAnimLayout layout) {
        this.layout = layout;
    }

    public final void run() {
    }
}
