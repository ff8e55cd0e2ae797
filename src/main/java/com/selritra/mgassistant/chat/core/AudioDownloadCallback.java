/*
 * Plays a downloaded audio file on the shared player once its download finishes, but only while
 * the player's current path still matches the path this download was requested for. Otherwise, or
 * when the file is missing or playback setup throws, the listener captured with the request is
 * told playback stopped.
 */
package com.selritra.mgassistant.chat.core;

import com.selritra.net.download.DownloadCallback;

import java.io.File;

final class AudioDownloadCallback extends DownloadCallback
{
  final AudioPlayer player;
  private final PlaybackListener listener;
  private final String path;

  AudioDownloadCallback(AudioPlayer player, PlaybackListener listener, String path)
  {
    this.player = player;
    this.listener = listener;
    this.path = path;
  }

  @Override
  public final boolean onDownloaded(File file)
  {
    // A later play call changes player.path, so a download that finishes after the user has moved
    // on is dropped here.
    if ((file != null) && (file.exists()) && (this.path.equals(this.player.path)))
    {
      try
      {
        AudioPlayer.player.setDataSource(file.getAbsolutePath());
        AudioPlayer.player.prepare();
        AudioPlayer.player.start();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        AudioPlayer.player.stop();
        AudioPlayer.player.reset();
        if (this.listener != null)
        {
          String currentPath = this.path;
          this.listener.onStopped();
        }
      }
    }
    else if (this.listener != null)
    {
      String currentPath = this.path;
      this.listener.onStopped();
    }
    return false;
  }
}
