package com.evvivan.u3d.plugins.samsung.iap;

import java.util.HashMap;

/**
 * Receives loaded products keyed by string, or an error message.
 */
interface ProductListener {
	
	/**
	 * <p>
	 * Callback method after products are loaded.
	 * </p>
	 * 
	 * @param products
	 * loaded products
	 */
	public void onProductsLoaded(HashMap<String, OwnedProduct> products);

	/**
	 * <p>This method would be called if something wrong happens while trying to
	 * load products.</p>
	 */
	public void onError(String error);
}
