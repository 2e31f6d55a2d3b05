/*
 * Wraps Android notification creation behind one builder that picks its code path by API level. On
 * Android 8.0 (API 26) and up it uses the platform Notification.Builder with a
 * NotificationChannel, and below that the AndroidX NotificationCompat.Builder. Callers chain the
 * Builder's setters, then call build() to register the channel and produce the first Notification.
 * The returned NotificationHelper posts it, attaches it to a foreground Service, or rebuilds it
 * with new text. The helper keeps the same builder object the Builder configured, so each rebuild
 * carries over every earlier setting.
 */
package com.welvavik.pressure.bp.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.StringDecoder;

public class NotificationHelper {


	private static final String logTag = StringDecoder.decode("", "");


	private final NotificationManager manager;
	/**
	 * Replaced on each updateNotification call; notifyById and startForeground post whatever it
	 * holds at that moment.
	 */
	private Notification notification;
	/**
	 * Only one of these two builders is non-null, chosen by the API level when the Builder was
	 * constructed; the other stays null.
	 */
	private final Notification.Builder frameworkBuilder;
	private final NotificationCompat.Builder compatBuilder;

	public NotificationHelper(Builder builder) {
		manager = builder.notificationManager;
		// Builder.build() assigns its notification just before calling this constructor, so the
		// helper starts with an already built notification.
		notification = builder.notification;
		frameworkBuilder = builder.frameworkBuilder;
		compatBuilder = builder.compatBuilder;
	}

	public Notification getNotification() {
		return notification;
	}

	public void notifyById(int notificationId) {
		// Posting again with the same id replaces the earlier notification instead of adding a
		// second one.
		manager.notify(notificationId, notification);
	}

	public void startForeground(Service service, int notificationId) {
		service.startForeground(notificationId, notification);
	}

	public void stopForeground(Service service) {
		// Passing true also removes the notification from the status bar.
		service.stopForeground(true);
	}

	public void updateNotification(int notificationId, String title, String text) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// A null or empty title or text leaves the previous value on the builder; for example,
			// updateNotification(7, null, "50%") keeps the old title, changes only the text,
			// rebuilds, and reposts under id 7.
			if (!TextUtils.isEmpty(text)) {
				frameworkBuilder.setContentText(text);
			}
			if (!TextUtils.isEmpty(title)) {
				frameworkBuilder.setContentTitle(title);
			}
			// The rebuild is needed because an already built Notification does not pick up later
			// builder changes.
			notification = frameworkBuilder.build();
		} else {
			if (!TextUtils.isEmpty(text)) {
				compatBuilder.setContentText(text);
			}
			if (!TextUtils.isEmpty(title)) {
				compatBuilder.setContentTitle(title);
			}
			notification = compatBuilder.build();
		}

		manager.notify(notificationId, notification);
	}

	/**
	 * 将Android API 26 的Notification.Builder与Android API 25以下的版本兼容起来。
	 */
	public static final class Builder {
		private Context context;
		private String channelId;
		/**
		 * Created in the constructor on API 26+ but registered with the system only in build(); it
		 * stays null on older versions.
		 */
		private NotificationChannel channel;
		private final NotificationManager notificationManager;
		private android.app.Notification.Builder frameworkBuilder;
		private NotificationCompat.Builder compatBuilder;
		private android.app.Notification notification;

		/**
		 * @param channelId   channelId，在API 26之下会被忽略
		 * @param channelName 通道名称，在API 26之下会被忽略
		 * @param iconId      通知栏icon
		 */
		public Builder(Context context, NotificationManager notificationManager, String channelId, String channelName, int iconId) {
			this.context = context;
			this.channelId = channelId;
			this.notificationManager = notificationManager;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				channel = new NotificationChannel(this.channelId, channelName,
						NotificationManager.IMPORTANCE_DEFAULT);
				frameworkBuilder = createFrameworkBuilder(this.context, channelId);
				frameworkBuilder.setSmallIcon(iconId);
			} else {
				compatBuilder = createCompatBuilder(context);
				compatBuilder.setSmallIcon(iconId);
			}
		}

		/**
		 * TargetApi lets lint accept the two-argument constructor, which exists only from API 26;
		 * the constructor calls this only under that version check.
		 */
		@TargetApi(Build.VERSION_CODES.O)
		private Notification.Builder createFrameworkBuilder(Context context, String channelId) {
			return new Notification.Builder(context, channelId);
		}

		private NotificationCompat.Builder createCompatBuilder(Context context) {
			return new NotificationCompat.Builder(context);
		}

		public NotificationHelper build() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// On API 26+ a notification whose channel is not registered is not shown, so the
				// channel is registered before the first notification is built; registering an
				// existing id again does not create a duplicate.
				notificationManager.createNotificationChannel(channel);
				notification = frameworkBuilder.build();
			} else {
				notification = compatBuilder.build();
			}
			return new NotificationHelper(this);
		}

		/**
		 * Each setter forwards to whichever builder exists and returns this for chaining. Settings
		 * made after build() still change the shared builder, but they reach the posted
		 * notification only at the next updateNotification.
		 */
		public Builder setAutoCancel(boolean autoCancel) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setAutoCancel(autoCancel);
			} else {
				compatBuilder.setAutoCancel(autoCancel);
			}
			return this;
		}

		public Builder setContentIntent(PendingIntent intent) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setContentIntent(intent);
			} else {
				compatBuilder.setContentIntent(intent);
			}

			return this;
		}

		public Builder setContentText(CharSequence text) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setContentText(text);
			} else {
				compatBuilder.setContentText(text);
			}

			return this;
		}

		public Builder setContentTitle(CharSequence title) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setContentTitle(title);
			} else {
				compatBuilder.setContentTitle(title);
			}

			return this;
		}

		/**
		 * Ignored from API 26 up, where sound, vibration and lights come from the channel.
		 */
		public Builder setDefaults(int defaults) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				compatBuilder.setDefaults(defaults);
			}

			return this;
		}

		public Builder setLargeIcon(Bitmap icon) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setLargeIcon(icon);
			} else {
				compatBuilder.setLargeIcon(icon);
			}

			return this;
		}

		public Builder setOngoing(boolean ongoing) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setOngoing(ongoing);
			} else {
				compatBuilder.setOngoing(ongoing);
			}

			return this;
		}

		/**
		 * 确保每次更新进度条的时候不会让声音和震动再响一次...
		 */
		public Builder setOnlyAlertOnce(boolean flag) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setOnlyAlertOnce(flag);
			} else {
				compatBuilder.setOnlyAlertOnce(flag);
			}

			return this;
		}

		/**
		 * Ignored from API 26 up, where the channel's importance, set to IMPORTANCE_DEFAULT in the
		 * constructor, ranks the notification instead.
		 */
		public Builder setPriority(int pri) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				compatBuilder.setPriority(pri);
			}

			return this;
		}

		/**
		 * progress is read against max; with indeterminate true both numbers are ignored and an
		 * animated bar is shown.
		 */
		public Builder setProgress(int max, int progress, boolean indeterminate) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setProgress(max, progress, indeterminate);
			} else {
				compatBuilder.setProgress(max, progress, indeterminate);
			}

			return this;
		}

		public Builder setTicker(CharSequence tickerText) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setTicker(tickerText);
			} else {
				compatBuilder.setTicker(tickerText);
			}

			return this;
		}

		/**
		 * Timestamp in epoch milliseconds shown with the notification.
		 */
		public Builder setWhen(long when) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				frameworkBuilder.setWhen(when);
			} else {
				compatBuilder.setWhen(when);
			}

			return this;
		}
	}
}
