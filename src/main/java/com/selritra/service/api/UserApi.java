/*
 * Builds and sends the user-service requests: register, login, request id, pre-registration, user
 * info and a user's games. Each request posts a JSON body through the shared DownloadManager.
 * Register and login fold the password and account into one string, encrypted with the RSA
 * modulus, so the password is never sent as its own field. Every request carries the runtime's
 * atom value: in a header for register and login, and in the body for the rest. The request
 * methods are static; the singleton only holds the cached user profile read when it is first
 * created.
 */
package com.selritra.service.api;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.NetCallback;
import com.selritra.runtime.RT;
import com.selritra.service.app.UserCache;
import com.selritra.service.app.UserProfile;
import com.selritra.util.HashUtil;
import com.selritra.util.SecurityTools;

import org.json.JSONException;

public final class UserApi {

	/**
	 * Filled once by the private constructor from the user cache, so it stays null until
	 * getInstance is first called.
	 */
	public UserProfile session = null;

	/** 服务器 RSA 公钥（十六进制模数）；应用带有设置 mf_rsa_modulus 时以其为准 */
	static String modulus = "E78490EC2A011AF1A3FC516C9535B7B2C8E27C4BD99CB7EC0234B916991DBA4178E992D07A2DF70DE94C94384410A3A93BECFB0A168026311644C31A8C91D3CB1095CA328634FFF65AE0AF97287F540D60061F470E355D2ACF50ED4C006EFC91DA8AB9C589CD447405B87089826076CA70CA8B12E9FBFB3C6D740139577E53C9";

	static {
		// getIdentifier returns 0 when the app has no string resource of that name, and a null app
		// context is treated the same way, so in both cases the built-in modulus stays in use.
		int id = RT.appContext == null ? 0
				: RT.appContext.getResources().getIdentifier("mf_rsa_modulus", "string", RT.appContext.getPackageName());
		if (id != 0)
			modulus = RT.appContext.getString(id);
	}

	public static void register(long uid, String phone, String phone_vcode, String email, String nickname, String username,
			String account, String password, NetCallback callback) {
		// A null password throws NullPointerException here, before any request is built.
		String hashedPassword = HashUtil.hash(password.getBytes()).toLowerCase();
		// The plaintext is hash, account and password joined by '+'. For example, password "abc"
		// and account "a1" give "<hash of abc>+a1+abc". A null account is appended as the text
		// "null".
		StringBuilder s = new StringBuilder();
		s.append(hashedPassword);
		s.append("+");
		s.append(account);
		s.append("+");
		s.append(password);
		// Encrypted with the modulus chosen in the static block and public exponent 65537.
		String crypt = SecurityTools.rsaCrypto(s.toString(),
				modulus,
				65537);

		String url = ServiceConfig.joinUrl(ServiceConfig.userUrl, "register");
		JsonParams params = new JsonParams();
		try {
			// uid is always sent, and phone, phone_vcode and email only when non-null. nickname
			// and username go through putOpt with no check.
			params.putOpt("uid", uid);
			if (phone != null)
				params.putOpt("phone", phone);
			if (phone_vcode != null)
				params.putOpt("phone_vcode", phone_vcode);
			if (email != null)
				params.putOpt("email", email);
			params.putOpt("nickname", nickname);
			params.putOpt("username", username);
			params.putOpt("crypt", crypt);
		} catch (JSONException e) {
			// A JSON error is only printed; the request still goes out with whatever fields were
			// added before it.
			e.printStackTrace();
		}
		JsonParams headers = new JsonParams();
		try {
			// Here the atom travels as a header, while getRequestId, preRegister, getUserInfo and
			// getUserGames put it in the body.
			headers.put("atom", RT.getAtom());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The method returns nothing; the server's answer reaches the caller only through
		// callback.
		DownloadManager.getInstance().request(url, headers, params, callback);
	}

	public static void login(String phone, String email, String username, String account, String password,
			NetCallback callback) {
		// Builds crypt exactly as register does; account reaches the server only inside crypt.
		String hashedPassword = HashUtil.hash(password.getBytes()).toLowerCase();
		StringBuilder s = new StringBuilder();
		s.append(hashedPassword);
		s.append("+");
		s.append(account);
		s.append("+");
		s.append(password);
		String crypt = SecurityTools.rsaCrypto(s.toString(),
				modulus,
				65537);

		String url = ServiceConfig.joinUrl(ServiceConfig.userUrl, "login");

		JsonParams params = new JsonParams();
		try {
			if (phone != null)
				params.putOpt("phone", phone);
			if (email != null)
				params.putOpt("email", email);
			// username is put without a null check, unlike phone and email.
			params.putOpt("username", username);
			params.putOpt("crypt", crypt);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonParams headers = new JsonParams();
		try {
			headers.put("atom", RT.getAtom());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(url, headers, params, callback);
	}

	public static void getRequestId(NetCallback callback) {
		String url = ServiceConfig.joinUrl(ServiceConfig.userUrl, "get_request_id");
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Uses the request overload taking a boolean and an int, here false and 0; getUserInfo
		// passes true and 0 instead.
		DownloadManager.getInstance().request(url, params, false, 0, callback);
	}

	/**
	 * The first call creates the instance, which reads the cached user into session.
	 */
	public static UserApi getInstance() {
		if (instance == null)
			instance = new UserApi();
		return instance;
	}

	private UserApi() {
		session = UserCache.getCachedUser();
	}

	public static void preRegister(NetCallback callback) {
		String url = ServiceConfig.joinUrl(ServiceConfig.userUrl, "pre_register");
		JsonParams param = new JsonParams();
		try {
			param.put("atom", RT.getAtom());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(url, param, false, 0, callback);
	}

	public static void getUserInfo(long uid, final JsonCallback callback) {
		String url = ServiceConfig.joinUrl(ServiceConfig.userUrl, "userinfo");

		JsonParams params = new JsonParams();
		try {
			// to_uid names the user being looked up.
			params.put("to_uid", uid);
			params.put("atom", RT.getAtom());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		DownloadManager.getInstance().request(url, params, true, 0, callback);
	}

	public static void getUserGames(long uid, final JsonCallback callback) {
		// Goes to the mga base URL rather than the user one, and uses the request overload without
		// the boolean and int.
		String url = ServiceConfig.joinUrl(ServiceConfig.mgaUrl, "user_games");
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(url, params, callback);
	}

	private static UserApi instance;
}
