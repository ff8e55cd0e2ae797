package com.evvivan.u3d.plugins.google.iab;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/** Reads the app's base64 RSA public key (from Google Play's publisher site) */
class PublicKeyLoader {
	static PublicKey parse(String base64) throws Exception {
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
	}
}
