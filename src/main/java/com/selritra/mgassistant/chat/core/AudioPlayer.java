/*
 * Keeps one lazily created MediaPlayer shared through a singleton, with itself as the prepared,
 * error and completion callback, and tracks the current path and listener. play stops whatever is
 * playing, toggles off a repeat of the playing path, and plays local paths directly. For http
 * paths it reads a cache file named by hashing the URL under RT.downloadPath, or downloads it
 * there first through AudioDownloadCallback. attachListener rebinds a listener to the path that is
 * already playing.
 */
package com.selritra.mgassistant.chat.core;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.selritra.base.AppCore;
import com.selritra.net.download.DownloadManager;
import com.selritra.runtime.RT;
import com.selritra.service.api.UploadApi;
import com.selritra.util.HashUtil;

import java.io.File;

public final class AudioPlayer
  implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener
{
  static MediaPlayer player;
  private static AudioPlayer instance = null;
  String path = "";
  private PlaybackListener listener = null;

  private AudioPlayer()
  {
  }

  public static AudioPlayer getInstance()
  {
    if (instance == null)
      instance = new AudioPlayer();
    return instance;
  }

  /**
   * Lets a caller hand over a listener for a path. If that path is the one now playing, the
   * listener becomes current and gets onStarted. Otherwise a non-null listener gets onStopped and
   * the current listener is kept.
   */
  public final void attachListener(String path, PlaybackListener listener)
  {
    if (player == null)
    {
      player = new MediaPlayer();
      player.setOnPreparedListener(this);
      player.setOnErrorListener(this);
      player.setOnCompletionListener(this);
    }
    if (TextUtils.isEmpty(path))
    {
      if (listener != null)
        listener.onStopped();
      return;
    }
    if ((this.path.equals(path)) && (player.isPlaying()))
    {
      this.listener = listener;
      if (listener != null)
      {
        listener.onStarted();
        return;
      }
    }
    else if (listener != null)
    {
      listener.onStopped();
    }
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer)
  {
    if (this.listener != null)
    {
      this.listener.onStopped();
    }
    // Reset returns the player to its idle state so the next setDataSource call is accepted.
    player.reset();
  }

  @Override
  public final boolean onError(MediaPlayer mediaPlayer, int what, int extra)
  {
    if (this.listener != null)
    {
      this.listener.onStopped();
    }
    player.reset();
    return false;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer)
  {
    if (this.listener != null)
    {
      this.listener.onStarted();
    }
  }

  /**
   * Stops and resets rather than pausing, so a later play of the same path starts from the
   * beginning.
   */
  public final void pause()
  {
    if ((player != null) && (player.isPlaying()))
    {
      player.stop();
      player.reset();
      if (this.listener != null)
      {
        this.listener.onStopped();
      }
    }
  }

  public final void play(String path, PlaybackListener listener)
  {
    if (player == null)
    {
      player = new MediaPlayer();
      player.setOnPreparedListener(this);
      player.setOnErrorListener(this);
      player.setOnCompletionListener(this);
    }
    if (TextUtils.isEmpty(path))
      return;
    // playing the same file again toggles it off
    if ((this.path.equals(path)) && (player.isPlaying()))
    {
      player.stop();
      player.reset();
      if (this.listener != null)
        this.listener.onStopped();
      return;
    }
    // A different path is playing: it is stopped and its old listener notified before the fields
    // below replace it.
    if (player.isPlaying())
    {
      player.stop();
      player.reset();
      if (this.listener != null)
        this.listener.onStopped();
    }
    // Set before any download starts so AudioDownloadCallback can compare against it; if play is
    // called with another path in the meantime, the finished download is ignored.
    this.path = path;
    this.listener = listener;
    if (path.startsWith("http"))
    {
      String cacheName = HashUtil.hash(path.getBytes());
      String cacheFile = RT.downloadPath.concat(cacheName);
      // Cache hit: the file plays at once and onBuffering is never sent.
      if (new File(cacheFile).exists())
      {
        try
        {
          player.setDataSource(cacheFile);
          player.prepare();
          player.start();
        }
        catch (Exception e)
        {
          e.printStackTrace();
          player.stop();
          player.reset();
          if (listener != null)
            listener.onStopped();
        }
        return;
      }
      if (listener != null)
        listener.onBuffering();
      UploadApi.getInstance();
      AudioDownloadCallback callback = new AudioDownloadCallback(this, listener, path);
      String fileName = HashUtil.hash(path.getBytes());
      String filePath = RT.downloadPath.concat(fileName);
      AppCore.log();
      DownloadManager.getInstance().download(path, new File(filePath), callback);
      return;
    }
    try
    {
      player.setDataSource(path);
      player.prepare();
      player.start();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      player.stop();
      player.reset();
      if (listener != null)
        listener.onStopped();
    }
  }
}
