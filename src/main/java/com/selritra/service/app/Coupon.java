/*
 * Builds a coupon from JSON. Common fields are always read, and extra fields are chosen by the
 * couponType argument rather than by any JSON key.
 */
package com.selritra.service.app;

import org.json.JSONObject;

/**
 * <h1>优惠券</h1>
 */
public final class Coupon {

	public int type;
	public String id, name, description, icon, url;
	public String deadline;// 有效期
	public boolean available;// 是否可用（isAvailable == 0时 可用）
	public String count;
	public int leftCount; // 剩余数量
	public String code; // 兑换码

	public Coupon(final JSONObject json, final int couponType, final int isAvailable) {
		if (json != null) {
			this.type = couponType;
			this.id = json.optString("id");
			this.name = json.optString("name");
			this.description = json.optString("description");
			this.icon = json.optString("icon");
			this.url = json.optString("url");
			// Type 1 reads deadline, type 2 reads count, left_count and availability, and type 3
			// reads code. Any other type gets only the common fields.
			if (couponType == 1) {
				this.deadline = json.optString("deadline");
			} else if (couponType == 2) {
				this.count = json.optString("count");
				this.leftCount = json.optInt("left_count");
				// For example, isAvailable 0 gives true and 1 gives false. Types other than 2
				// leave available false.
				if (isAvailable == 0) {
					this.available = true;
				} else {
					this.available = false;
				}
			} else if (couponType == 3) {
				this.code = json.optString("code");
			}
		}
	}

}
