/*
 * Keeps the app in the foreground with a persistent notification while a download runs. Each start
 * stores the url and name extras in fields, then builds the notification from them. The url
 * becomes the channel id and the name the channel name. The notification stays up until the
 * service is destroyed.
 */
package com.tellerel.core.download.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.tellerel.core.R;

public class CaptureScreenService extends Service {
    /**
     * Used as the notification channel id and overwritten on every start, so the latest start
     * decides which channel is used.
     */
    private String url;
    private String name;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // These must be read before createNotificationChannel, which takes the channel id and name
        // from these fields.
        url = intent.getStringExtra("url");
        name = intent.getStringExtra("name");
        Log.e("TAG", "onStartCommand: "+url+"   "+name );
        createNotificationChannel();
        // Not restarted after its process is killed (the download goes with it), so the intent is
        // never null.
        return START_NOT_STICKY;
    }


    /**
     * Registers a channel keyed by the url, then promotes the service to the foreground. Creating
     * a channel whose id already exists only updates it, so repeated starts with the same url
     * share one channel.
     */
    private void createNotificationChannel() {
        String id =url;
        CharSequence name = this.name;
        Notification notification ;
        // Channels exist only from Android O on; older versions build the notification without
        // one (NotificationCompat drops the channel id there).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(mChannel);
        }
        // Tapping the notification sends an intent to this same service. FLAG_IMMUTABLE is
        // required for PendingIntents on recent Android versions.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                new Intent(this, CaptureScreenService.class), PendingIntent.FLAG_IMMUTABLE);
        notification = new NotificationCompat.Builder(this)
                .setChannelId(id)
                .setTicker("Nature")
                .setSmallIcon(R.drawable.logo_new)
                .setContentText("下载中")
                .setContentIntent(pendingIntent)
                .getNotification();
        notification.flags |= Notification.FLAG_NO_CLEAR;// 通知不可被清除
        // With the fixed id 1, a later start replaces the shown notification instead of adding a
        // second one.
        startForeground(1, notification);// 开始前台服务

    }
    @Override
    public void onDestroy() {
        // Passing true also removes the notification as foreground mode ends.
        stopForeground(true);//停止通知
        Log.e("TAG", "onDestroy");
        super.onDestroy();
    }

}
