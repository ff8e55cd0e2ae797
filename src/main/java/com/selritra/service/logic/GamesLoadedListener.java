/*
 * Callback that receives the button list once ButtonsCallback installs it.
 */
package com.selritra.service.logic;

import java.util.List;

public abstract interface GamesLoadedListener {
	public  abstract void onGamesLoaded(List games);
}
