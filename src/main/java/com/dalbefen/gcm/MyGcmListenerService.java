package com.dalbefen.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.dalbefen.MainActivity;
import com.dalbefen.R;

import java.util.Random;

public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Message: " + message);

        if (from.startsWith("/topics/")) {
            // message received from some topic.

        }

            // If the bundle has no ddspid, it falls back to an empty string, so the extra is never
            // null.
            String ddspid="";
            if(data.getString("ddspid")!=null){
                ddspid=data.getString("ddspid");
            }
        generateNotification(message,ddspid);


    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(String message) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_gcm)
                .setContentTitle("GCM Message")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }


    /**
     * Posts one notification per push. Tapping it opens MainActivity with the command and ddspid
     * extras.
     */
    private void generateNotification(String message,String ddspid) {
        final Uri sound= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int icon = R.drawable.ic_stat_gcm;
        final long when = System.currentTimeMillis();
        final NotificationManager notificationManager = (NotificationManager) this.getSystemService(
                Context.NOTIFICATION_SERVICE);
        final Notification notification =
                new Notification(icon, message, when);
        String title = this.getString(R.string.app_name);
        // the pending intent opens MainActivity with the push command and ddspid
        // stored in extras
        Intent notificationIntent = new Intent(this,MainActivity.class);
        notificationIntent.putExtra("command", "Open_TV_From_Push");
        notificationIntent.putExtra("param_value", ddspid);
        // add this flag so we dont leave the activity stack if it already exists
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ddspid is also the request code: a decimal ddspid as it is, any other (or none) by its hash.
        // Each id gets its own PendingIntent with its own extras; otherwise the first one would be reused.
        int requestCode;
        try {
            requestCode = Integer.valueOf(ddspid);
        } catch (NumberFormatException e) {
            requestCode = ddspid.hashCode();
        }
        final PendingIntent intent = PendingIntent.getActivity(this, requestCode, notificationIntent, 0);

        Notification.Builder notify=null;
        // The builder exists only from API 11 upward; on older devices notify stays null.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.HONEYCOMB){

             notify=new Notification.Builder(this);
            // Auto-cancel is off on this builder, so the notification remains after it is tapped.
            notify.setAutoCancel(false);
            notify.setTicker("Hallo, you have a new notification from " + this.getString(R.string.app_name) + ".");
            notify.setContentTitle(title);
            notify.setContentText(message);
            notify.setSmallIcon(R.drawable.ic_launcher);
            notify.setSound(sound);
            notify.setContentIntent(intent);
            notify.setOngoing(false);


        }
        // Below API 16, the legacy Notification object is posted with auto-cancel, default sound
        // and vibration.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN){
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            Random r=new Random();
            int Low = 10;
            int High = 20000;
            // The id falls in 10..19999 (nextInt(19990) + 10). Successive pushes therefore usually
            // stack instead of replacing each other, though ids can still collide.
            int notificationId = r.nextInt(High-Low) + Low;

            Log.v("notification unique id", String.valueOf(notificationId));
            notificationManager.notify(notificationId, notification);
        }



        // API 16 implies API 11, so notify was built above and is non-null here.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            Random r=new Random();
            int Low = 10;
            int High = 20000;
            int notificationId = r.nextInt(High-Low) + Low;

            Log.v("notification unique id", String.valueOf(notificationId));
            notificationManager.notify(notificationId, notify.build());
        }


    }



}
