/*
 * Runnable that, when run, sets the OverlaysService logo view to the big float logo drawable, so
 * it must run on that view's thread.
 */
package com.selritra.mgassistant.window;

import com.selritra.mgassistant.R;

final class FloatLogoRunnable implements Runnable {
    final OverlaysService service;

    FloatLogoRunnable(OverlaysService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.logoView.setImageResource(R.drawable.mf_ic_float_logo_big_alpha);
    }
}
