/*
 * Binds recorded MP3 clips to rows that show the clip length and play progress. When AppSettings
 * reports VIP, tapping a row plays the file through the shared RecordPlayer and tracks its
 * progress, and the action icon opens a popup to share or delete the clip. Otherwise, tapping a
 * row logs an event and opens the billing screen. Deleting removes the clip from the adapter list,
 * from the repository by id, and from disk, in that order.
 */
package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ItemRecorderSoundsBinding;
import com.welvavik.pressure.bp.repository.AudioMp3Repository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.Mp3Record;
import com.welvavik.pressure.bp.sleep.SleepFileUtils;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.report.RecordPlayer;
import com.welvavik.pressure.bp.ui.sleep.report.SleepRecorderPopup;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.io.File;
import java.util.Locale;

public class RecorderSoundItemAdapter extends DataBoundListAdapter<Mp3Record, ItemRecorderSoundsBinding> {

    /**
     * Used only as a parameter on the play and billing analytics events.
     */
    private int recorderType;

    @Override
    protected boolean areItemsTheSame(Mp3Record oldItem, Mp3Record newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Mp3Record oldItem, Mp3Record newItem) {
        return false;
    }

    @Override
    protected void bind(ItemRecorderSoundsBinding binding, Mp3Record item) {
        if (item == null) {
            return;
        }
        try {
            final Context context = binding.getRoot().getContext();

            // Clears progress left over from a previous clip when this view is recycled.
            binding.playProgress.setProgress(0);
            // set sound duration
            long totalDurSeconds = item.getTotalDur() / 1000;
            // Duration is in milliseconds. For example, 125000 ms becomes 125 s, which is 2
            // minutes and 5 seconds.
            long minutes = totalDurSeconds / 60;
            long seconds = totalDurSeconds % 60;

            // The format string is decoded at runtime and is given minutes and then seconds as
            // longs.
            binding.durationText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes, seconds));

            if (AppSettings.isVip(context)) {
                binding.actionImage.setImageResource(R.drawable.ic_report_more);

            binding.actionImage.setOnClickListener(v -> showMoreMenu(context, item, binding, v));
            binding.contentLayout.setOnClickListener(v -> playSound(binding, item, context, v));
            } else {
                binding.actionImage.setImageResource(R.drawable.ic_report_lock);

                binding.contentLayout.setOnClickListener(v -> showBilling(binding, v));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemRecorderSoundsBinding createBinding(ViewGroup parent) {
        return ItemRecorderSoundsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    private void showMoreMenu(Context context, Mp3Record item, ItemRecorderSoundsBinding binding, View v) {
        // Builds a new popup on each tap, with a listener bound to this row's clip and context.
        SleepRecorderPopup sleepRecorderPopup = new SleepRecorderPopup(context, new SoundMenuActionListener(this, item, context));
        // The horizontal offset is the row width minus 73 dp, which places the popup near the
        // row's far edge. The vertical offset of -15 dp lifts it up over the row.
        int xoff = binding.contentLayout.getWidth() - SystemUtils.dpToPx(context, 73.0F);
        int yoff = -SystemUtils.dpToPx(context, 15.0F);

        PopupWindowCompat.showAsDropDown(sleepRecorderPopup, binding.contentLayout, xoff, yoff, Gravity.START);
    }

    public RecorderSoundItemAdapter(int recorderType) {
        this.recorderType = recorderType;
    }

    private void playSound(ItemRecorderSoundsBinding binding, Mp3Record item, Context context, View v) {
        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), recorderType);

        // The icon switches to pause before playback begins. updateProgress swaps it again when
        // progress reaches 10000.
        binding.playImage.setImageResource(R.drawable.ic_pause);

        // The file path is looked up from the stored file name on every play.
        String path = SleepFileUtils.findFile(context, item.getFileName());
        RecordPlayer recordPlayer = RecordPlayer.getInstance();

        // The callback receives progress values, which updateProgress writes to this row's bar.
        recordPlayer.play(path, progress -> updateProgress(binding, progress));
    }

    private static void updateProgress(ItemRecorderSoundsBinding binding, int progress) {
        binding.playProgress.setProgress(progress);
        // A value of 10000 is treated as the end: the icon is swapped and the bar reset to 0 so
        // the row is ready to play again.
        if (progress == 10000) {
            binding.playImage.setImageResource(2131231554);
            binding.playProgress.setProgress(0);
        }
    }

    /**
     * Carries the clip and context for one popup so the chosen menu action applies to that clip.
     */
    class SoundMenuActionListener implements SleepRecorderPopup.RecorderItemListener {
        final RecorderSoundItemAdapter adapter;
        final Mp3Record item;
        final Context context;

        SoundMenuActionListener(RecorderSoundItemAdapter adapter, Mp3Record item, Context context) {
            this.adapter = adapter;
            this.item = item;
            this.context = context;
        }

        @Override
        public void onItemSelected(int position) {
            String fileName = item.getFileName();
            String mp3Path = SleepFileUtils.findFile(context, fileName);
            // The path and File are built before branching because both sharing and deleting use
            // them.
            File mp3File = new File(mp3Path);

            // Position 0 shares the clip, and any other position deletes it.
            if (position == 0) {// sharing
                AnalyticsLogger.logFirebaseEvent(
                        StringDecoder.decode("", ""));

                // If the file is missing, only the event is logged and nothing is shared.
                if (mp3File.exists()) {
                    Uri uri = Uri.fromFile(mp3File);

                    ShareUtils.shareUri(context, uri);
                }
            } else {// deleting
                AnalyticsLogger.logFirebaseEvent(
                        StringDecoder.decode("", ""));
                if (adapter.items == null) {
                    return;
                }

                // If the clip is no longer in the list, for example after a second delete tap, the
                // index is negative and neither the database row nor the file is touched.
                int index = adapter.indexOf(item);
                if (index >= 0) {
                    // The item is removed from the backing list before notifyItemRemoved, so the
                    // RecyclerView sees the new size when it animates that single row.
                    adapter.items.remove(index);
                    adapter.notifyItemRemoved(index);
                    // delete record from db
                    AudioMp3Repository.getInstance().deleteById(item.getMp3Id());
                    // delete record from file
                    if (mp3File.exists()) {
                        mp3File.delete();
                    }
                }
            }
        }
    }

    private void showBilling(ItemRecorderSoundsBinding binding, View v) {
        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), recorderType);

        // Opens the billing screen using the row's context and a decoded string argument.
        SleepBillingActivity.start(binding.getRoot().getContext(), StringDecoder.decode("", ""));
    }

}
