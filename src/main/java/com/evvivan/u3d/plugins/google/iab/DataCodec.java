package com.evvivan.u3d.plugins.google.iab;

import android.util.Base64;

/** Decodes the marshalled activity result the host passes as text (base64) */
class DataCodec {
	static byte[] decode(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
