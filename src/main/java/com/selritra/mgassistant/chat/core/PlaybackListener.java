/*
 * Receives AudioPlayer's playback state: buffering, started or stopped.
 */
package com.selritra.mgassistant.chat.core;

public abstract interface PlaybackListener
{
  public abstract void onBuffering();

  public abstract void onStarted();

  public abstract void onStopped();
}
