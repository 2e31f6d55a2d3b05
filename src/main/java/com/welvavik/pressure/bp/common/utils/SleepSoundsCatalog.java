/*
 * Holds the sleep-sound catalog as static lists of SleepSoundsModel entries, one for each category
 * code 0 to 8 plus a meditation list and a mix list, each built on first use and then reused.
 * loadWraps parses a JSON string into extra wrap groups, which getSoundsByType, getWrapList and
 * getAllSounds read alongside the built-in lists. getAllSounds merges the built-in lists and every
 * wrap list, and findSoundByCode searches that merged list to resolve the track codes named in
 * getExpertMixes. Titles come from string resources through App.context(). fetchDuration reads a
 * media file's length on the IO thread and posts the result to a DurationCallback through
 * ThreadUtils.runOnMainThread.
 */
package com.welvavik.pressure.bp.common.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsMixModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.beans.SleepSoundsWrap;
import com.welvavik.pressure.bp.beans.WhiteNoiseType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SleepSoundsCatalog {

    /**
     * Each list is null until its load method first runs. After that, every later call returns the
     * same instance, so a caller that edits a returned list changes what later lookups see.
     */
    private static ArrayList<SleepSoundsModel> urbanSounds;
    private static ArrayList<SleepSoundsModel> animalSounds;
    private static ArrayList<SleepSoundsModel> binauralSounds;
    private static ArrayList<SleepSoundsModel> noiseSounds;
    private static ArrayList<SleepSoundsModel> rainSounds;
    private static ArrayList<SleepSoundsModel> transportSounds;
    private static ArrayList<SleepSoundsModel> natureSounds;
    private static ArrayList<SleepSoundsModel> tingsSounds;
    private static ArrayList<SleepSoundsModel> placesSounds;
    private static ArrayList<SleepSoundsModel> meditationSounds;
    /**
     * Reached only through getSoundsByType(4). getAllSounds leaves this list out, so
     * findSoundByCode never searches it.
     */
    private static ArrayList<SleepSoundsModel> mixSounds;
    /**
     * Replaced as a whole by loadWraps and null until a parse assigns it. Read by getSoundsByType,
     * getWrapList, getAllSounds and getWraps.
     */
    private static ArrayList<SleepSoundsWrap> sleepSoundWraps;

    /**
     * Builds the urban list once. Every entry passes 8 as its fifth argument, the code that
     * getSoundsForCategory and getTypeName map to this list. The fourth argument, 2, is shared by
     * all nine category lists.
     */
    private static ArrayList<SleepSoundsModel> loadUrbanSounds() {
        if (urbanSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3069, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 8);
            SleepSoundsModel model2 = new SleepSoundsModel(3070, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 8);
            SleepSoundsModel model3 = new SleepSoundsModel(3071, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 8);
            SleepSoundsModel model4 = new SleepSoundsModel(3072, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 8);
            // The seven-argument constructor also sets two boolean flags. The other urban entries
            // use the five-argument form.
            SleepSoundsModel model5 = new SleepSoundsModel(3073, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 8, true, false);
            SleepSoundsModel model6 = new SleepSoundsModel(3074, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 8);
            SleepSoundsModel model7 = new SleepSoundsModel(3075, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 8);
            urbanSounds = new ArrayList<>();
            urbanSounds.add(model1);
            urbanSounds.add(model2);
            urbanSounds.add(model3);
            urbanSounds.add(model4);
            urbanSounds.add(model5);
            urbanSounds.add(model6);
            urbanSounds.add(model7);
        }
        return urbanSounds;
    }

    /**
     * Maps the category codes 0 to 8 to localized titles, using the same numbering as
     * getSoundsForCategory, so a code gives the title of the list that method returns. Any other
     * value yields an empty string instead of throwing.
     */
    public static String getTypeName(@WhiteNoiseType int type) {
        if (type == 0) {
            return getString(R.string.places);
        } else if (type == 1) {
            return getString(R.string.tings);
        } else if (type == 2) {
            return getString(R.string.nature);
        } else if (type == 3) {
            return getString(R.string.noise);
        } else if (type == 4) {
            return getString(R.string.binaural);
        } else if (type == 5) {
            return getString(R.string.animals);
        } else if (type == 6) {
            return getString(R.string.transport);
        } else if (type == 7) {
            return getString(R.string.rain);
        } else if (type == 8) {
            return getString(R.string.urban);
        }
        return "";
    }

    /**
     * Receives a length in milliseconds, or 0 when probeDuration could not read one. Both paths in
     * probeDuration post the call through ThreadUtils.runOnMainThread.
     */
    public interface DurationCallback {
        void onDuration(long durationMs);
    }

    /**
     * Replaces the wrap groups with whatever Gson parses from json. If parsing throws, the
     * exception is only logged and the previous groups stay in place.
     */
    public static void loadWraps(String json) {
        try {
            sleepSoundWraps = new Gson().fromJson(json, new TypeToken<ArrayList<SleepSoundsWrap>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the retriever's duration text, a decimal count of milliseconds, to a long before
     * handing it on. With a null callback, the value is parsed and then dropped.
     */
    private static void deliverDuration(String raw, SleepSoundsCatalog.DurationCallback callback) {
        long parsedMs = Long.parseLong(raw);
        if (callback != null) {
            callback.onDuration(parsedMs);
        }
    }

    /**
     * Lets callers receive a value even when no duration could be read.
     */
    private static void reportZeroDuration(SleepSoundsCatalog.DurationCallback callback) {
        if (callback != null) {
            callback.onDuration(0);
        }
    }

    // Reads the duration metadata and reports it on the main thread; reports 0 when it is missing or unreadable.
    private static void probeDuration(String path, SleepSoundsCatalog.DurationCallback callback) {
        // A new retriever is created on each call and released in the finally block on every path.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // This overload takes a path or URL plus request headers; the empty map sends no
            // headers.
            mmr.setDataSource(path, new HashMap<String, String>());
            String dur = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(dur)) {
                // The return still runs the finally block, so the retriever is released before the
                // posted task runs. The task needs only the captured duration string.
                ThreadUtils.runOnMainThread(() -> deliverDuration(dur, callback));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Reached when the metadata was empty or any step above threw.
        ThreadUtils.runOnMainThread(() -> reportZeroDuration(callback));
    }

    /**
     * Codes 3 and 4 return the cached meditation and mix lists themselves. Any other code returns
     * a copy of the first wrap group whose type matches, for example type 5 with wraps of types
     * [1, 5] copies the second group's list. With no wraps loaded, or no match, the result is a
     * new empty list.
     */
    public static ArrayList<SleepSoundsModel> getSoundsByType(int type) {
        if (type == 3) {
            return loadMeditationSounds();
        } else if (type == 4) {
            return loadMixSounds();
        } else {
            if (sleepSoundWraps == null || sleepSoundWraps.isEmpty()) {
                return new ArrayList<>();
            }
            for (int i = 0; i < sleepSoundWraps.size(); i++) {
                if (type == sleepSoundWraps.get(i).getType()) {
                    // Copies the list so callers can add or remove items without touching the wrap
                    // group; the entries themselves are still shared.
                    return new ArrayList<>(sleepSoundWraps.get(i).getList());
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Pairs tracks[i] with volumes[i] by index and resolves each code through findSoundByCode.
     * volumes must be at least as long as tracks, or the indexing throws. An unknown code is added
     * as null, which keeps both lists the same length.
     */
    private static SleepSoundsMixModel buildMix(int titleResId, String[] tracks, int[] volumes) {
        ArrayList<SleepSoundsModel> tripleList = new ArrayList<>();
        ArrayList<Integer> volumeList = new ArrayList<>();
        for (int i = 0; i < tracks.length; i++) {
            String key = tracks[i];
            int vol = volumes[i];
            tripleList.add(findSoundByCode(key));
            volumeList.add(vol);
        }
        return new SleepSoundsMixModel(titleResId, tripleList, volumeList);
    }

    /**
     * Turns the resource code into a resource name: it lowercases the code in the default locale,
     * replaces spaces and adds a prefix. It then looks up an identifier of that name in the app's
     * own package. getIdentifier returns 0 when no such resource exists, and in that case the raw
     * resource code is returned unchanged.
     */
    public static String getSoundName(SleepSoundsModel sound) {
        String typeStr = sound.getResCode().toLowerCase().replace(" ", StringDecoder.decode("", ""));
        int stringId = App.context().getResources().getIdentifier(StringDecoder.decode("", "") + typeStr, StringDecoder.decode("", ""), App.context().getPackageName());
        if (stringId != 0) {
            return getString(stringId); // Localized name
        }
        return sound.getResCode();
    }

    private static String getString(@StringRes int id) {
        return App.context().getString(id);
    }

    /**
     * Uses its own 0 to 5 numbering, separate from getTypeName. Here 2 is the white-noise group
     * whose entries all pass 2 as the fourth constructor argument, 3 is meditation and 4 is mix,
     * matching the codes getSoundsByType serves itself. Unknown codes give an empty string.
     */
    public static String getCategoryTitle(int type) {
        if (type == 0) {
            return getString(R.string.favorites);
        } else if (type == 1) {
            return getString(R.string.featured);
        } else if (type == 2) {
            return getString(R.string.white_noise);
        } else if (type == 3) {
            return getString(R.string.meditation);
        } else if (type == 4) {
            return getString(R.string.mix);
        } else if (type == 5) {
            return getString(R.string.stress_relief);
        }
        return "";
    }

    /**
     * Six entries with category code 6. model4 sets the first flag and the last two set the
     * second.
     */
    private static ArrayList<SleepSoundsModel> loadTransportSounds() {
        if (transportSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3056, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 6);
            SleepSoundsModel model2 = new SleepSoundsModel(3057, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 6);
            SleepSoundsModel model3 = new SleepSoundsModel(3058, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 6);
            SleepSoundsModel model4 = new SleepSoundsModel(3059, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 6, true, false);
            SleepSoundsModel model5 = new SleepSoundsModel(3060, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 6, false, true);
            SleepSoundsModel model6 = new SleepSoundsModel(3061, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 6, false, true);
            transportSounds = new ArrayList<>();
            transportSounds.add(model1);
            transportSounds.add(model2);
            transportSounds.add(model3);
            transportSounds.add(model4);
            transportSounds.add(model5);
            transportSounds.add(model6);
        }
        return transportSounds;
    }

    /**
     * Eleven entries, all with category code 5. The first, second and fifth set the first flag.
     */
    private static ArrayList<SleepSoundsModel> loadAnimalSounds() {
        if (animalSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3045, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5, true, false);
            SleepSoundsModel model2 = new SleepSoundsModel(3046, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5, true, false);
            SleepSoundsModel model3 = new SleepSoundsModel(3047, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5);
            SleepSoundsModel model4 = new SleepSoundsModel(3048, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5);
            SleepSoundsModel model5 = new SleepSoundsModel(3049, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5, true, false);
            SleepSoundsModel model6 = new SleepSoundsModel(3050, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5);
            SleepSoundsModel model7 = new SleepSoundsModel(3051, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5);
            SleepSoundsModel model8 = new SleepSoundsModel(3052, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5);
            SleepSoundsModel model9 = new SleepSoundsModel(3053, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5);
            SleepSoundsModel model10 = new SleepSoundsModel(3054, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5);
            SleepSoundsModel model11 = new SleepSoundsModel(3055, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 5);
            animalSounds = new ArrayList<>();
            animalSounds.add(model1);
            animalSounds.add(model2);
            animalSounds.add(model3);
            animalSounds.add(model4);
            animalSounds.add(model5);
            animalSounds.add(model6);
            animalSounds.add(model7);
            animalSounds.add(model8);
            animalSounds.add(model9);
            animalSounds.add(model10);
            animalSounds.add(model11);
        }
        return animalSounds;
    }

    /**
     * Five entries with category code 4. Only the first sets the second flag.
     */
    private static ArrayList<SleepSoundsModel> loadBinauralSounds() {
        if (binauralSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3040, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 4, false, true);
            SleepSoundsModel model2 = new SleepSoundsModel(3041, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 4);
            SleepSoundsModel model3 = new SleepSoundsModel(3042, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 4);
            SleepSoundsModel model4 = new SleepSoundsModel(3043, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 4);
            SleepSoundsModel model5 = new SleepSoundsModel(3044, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 4);
            binauralSounds = new ArrayList<>();
            binauralSounds.add(model1);
            binauralSounds.add(model2);
            binauralSounds.add(model3);
            binauralSounds.add(model4);
            binauralSounds.add(model5);
        }
        return binauralSounds;
    }

    /**
     * Builds six three-track mixes anew on each call, so every call resolves the codes again and
     * returns new mix objects. Each int array gives the volumes of its three tracks in order; for
     * example, the first mix plays its tracks at 80, 100 and 70. A code found in neither the
     * built-in lists nor the loaded wraps becomes a null track.
     */
    public static List<SleepSoundsMixModel> getExpertMixes() {
        List<SleepSoundsMixModel> mixModels = new ArrayList<>();
        mixModels.add(buildMix(
                R.string.expertly_crafted_mixe_1,
                new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{80, 100, 70}
        ));
        mixModels.add(buildMix(
                R.string.expertly_crafted_mixe_2,
                new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{80, 100, 100}
        ));
        mixModels.add(buildMix(
                R.string.expertly_crafted_mixe_3,
                new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{70, 100, 75}
        ));
        mixModels.add(buildMix(
                R.string.expertly_crafted_mixe_4,
                new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{90, 90, 100}
        ));
        mixModels.add(buildMix(
                R.string.expertly_crafted_mixe_5,
                new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{90, 100, 85}
        ));
        mixModels.add(buildMix(
                R.string.expertly_crafted_mixe_6,
                new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{100, 90, 95}
        ));
        return mixModels;
    }

    /**
     * Public, unlike the other loaders, and also reached through getSoundsByType(3). Entries carry
     * 3 as the fourth argument and -1 as the fifth wherever flags are given. List order follows
     * the add calls, not the ids, so 4007 comes first and 4004 last.
     */
    public static ArrayList<SleepSoundsModel> loadMeditationSounds() {
        if (meditationSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(4007, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3);
            SleepSoundsModel model2 = new SleepSoundsModel(4008, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3);
            SleepSoundsModel model3 = new SleepSoundsModel(4009, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3, -1, true, false);
            SleepSoundsModel model4 = new SleepSoundsModel(4010, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3, -1, true, false);
            SleepSoundsModel model5 = new SleepSoundsModel(4001, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3, -1, false, true);
            SleepSoundsModel model6 = new SleepSoundsModel(4002, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3, -1, true, false);
            SleepSoundsModel model7 = new SleepSoundsModel(4003, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3);
            SleepSoundsModel model8 = new SleepSoundsModel(4004, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3);

            meditationSounds = new ArrayList<>();
            meditationSounds.add(model1);
            meditationSounds.add(model2);
            meditationSounds.add(model3);
            meditationSounds.add(model4);
            meditationSounds.add(model5);
            meditationSounds.add(model6);
            meditationSounds.add(model7);
            meditationSounds.add(model8);
        }
        return meditationSounds;
    }

    /**
     * Entries reuse ids that also appear in the nature, places, noise, animal, rain and transport
     * lists, such as 3027, 3009, 3037, 3049, 3066 and 3060. They are separate objects with 4 as
     * the fourth argument. List order follows the add calls, so model5 (id 3027) comes first.
     */
    private static ArrayList<SleepSoundsModel> loadMixSounds() {
        if (mixSounds == null) {
            SleepSoundsModel model5 = new SleepSoundsModel(3027, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4, -1, true, false);
            SleepSoundsModel model6 = new SleepSoundsModel(3028, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4);
            SleepSoundsModel model3 = new SleepSoundsModel(3031, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4, -1, false, false);
            SleepSoundsModel model1 = new SleepSoundsModel(3033, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4);
            SleepSoundsModel model2 = new SleepSoundsModel(3036, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4);
            SleepSoundsModel model7 = new SleepSoundsModel(3009, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4);
            SleepSoundsModel model8 = new SleepSoundsModel(3037, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4, -1, true, false);
            SleepSoundsModel model9 = new SleepSoundsModel(3049, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4, -1, true, false);
            SleepSoundsModel model10 = new SleepSoundsModel(3066, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4, -1, true, false);
            SleepSoundsModel model11 = new SleepSoundsModel(3060, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4, -1, false, true);

            mixSounds = new ArrayList<>();
            mixSounds.add(model5);
            mixSounds.add(model6);
            mixSounds.add(model3);
            mixSounds.add(model1);
            mixSounds.add(model2);
            mixSounds.add(model7);
            mixSounds.add(model8);
            mixSounds.add(model9);
            mixSounds.add(model10);
            mixSounds.add(model11);
        }
        return mixSounds;
    }

    /**
     * Does a linear search over a freshly built getAllSounds list. It returns the first entry
     * whose resource code equals code exactly, so a built-in entry wins over a wrap entry with the
     * same code. Returns null when nothing matches, including when code is null.
     */
    public static SleepSoundsModel findSoundByCode(String code) {
        List<SleepSoundsModel> allSounds = getAllSounds();
        for (SleepSoundsModel sound : allSounds) {
            if (sound.getResCode().equals(code)) return sound;
        }
        return null;
    }

    /**
     * Builds a new list on each call: the nine category lists in code order 0 to 8, then
     * meditation, then every loaded wrap group. The mix list is left out, and nothing is
     * de-duplicated.
     */
    public static ArrayList<SleepSoundsModel> getAllSounds() {
        ArrayList<SleepSoundsModel> models = new ArrayList<>();
        models.addAll(loadPlacesSounds());
        models.addAll(loadTingsSounds());
        models.addAll(loadNatureSounds());
        models.addAll(loadNoiseSounds());
        models.addAll(loadBinauralSounds());
        models.addAll(loadAnimalSounds());
        models.addAll(loadTransportSounds());
        models.addAll(loadRainSounds());
        models.addAll(loadUrbanSounds());
        models.addAll(loadMeditationSounds());
        // Wrap groups are appended only once loadWraps has assigned a list.
        if (sleepSoundWraps != null) {
            for (SleepSoundsWrap wrap : sleepSoundWraps) {
                models.addAll(wrap.getList());
            }
        }
        return models;
    }

    /**
     * Places the given value between a fixed prefix and suffix; the value is not escaped or
     * checked.
     */
    public static String buildSoundPath(String i) {
        return StringDecoder.decode("", "") + i + StringDecoder.decode("", "");
    }

    /**
     * Moves the blocking metadata read onto the IO thread. The result arrives later through the
     * callback on the main thread.
     */
    public static void fetchDuration(String url, SleepSoundsCatalog.DurationCallback callback) {
        ThreadUtils.runOnIoThread(() -> probeDuration(url, callback));
    }

    /**
     * Ten entries with category code 2. The first sets the first flag and the last sets the
     * second.
     */
    private static ArrayList<SleepSoundsModel> loadNatureSounds() {
        if (natureSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3027, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2, true, false);
            SleepSoundsModel model2 = new SleepSoundsModel(3028, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2);
            SleepSoundsModel model3 = new SleepSoundsModel(3029, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2);
            SleepSoundsModel model4 = new SleepSoundsModel(3030, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2);
            SleepSoundsModel model5 = new SleepSoundsModel(3031, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2, false, false);
            SleepSoundsModel model6 = new SleepSoundsModel(3032, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2);
            SleepSoundsModel model7 = new SleepSoundsModel(3033, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2);
            SleepSoundsModel model8 = new SleepSoundsModel(3034, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2);
            SleepSoundsModel model9 = new SleepSoundsModel(3035, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2);
            SleepSoundsModel model10 = new SleepSoundsModel(3036, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 2, false, true);

            natureSounds = new ArrayList<>();
            natureSounds.add(model1);
            natureSounds.add(model2);
            natureSounds.add(model3);
            natureSounds.add(model4);
            natureSounds.add(model5);
            natureSounds.add(model6);
            natureSounds.add(model7);
            natureSounds.add(model8);
            natureSounds.add(model9);
            natureSounds.add(model10);
        }
        return natureSounds;
    }

    /**
     * Three entries with category code 3. Only the first sets the first flag.
     */
    private static ArrayList<SleepSoundsModel> loadNoiseSounds() {
        if (noiseSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3037, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 3, true, false);
            SleepSoundsModel model2 = new SleepSoundsModel(3038, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 3);
            SleepSoundsModel model3 = new SleepSoundsModel(3039, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 3);
            noiseSounds = new ArrayList<>();
            noiseSounds.add(model1);
            noiseSounds.add(model2);
            noiseSounds.add(model3);
        }
        return noiseSounds;
    }

    /**
     * Returns the matching wrap group's own list, not a copy. Returns null, not an empty list,
     * when no wraps are loaded or none has the type, so callers must check for null, unlike with
     * getSoundsByType.
     */
    public static List<SleepSoundsModel> getWrapList(int type) {
        if (sleepSoundWraps == null || sleepSoundWraps.isEmpty()) {
            return null;
        }
        for (int i = 0; i < sleepSoundWraps.size(); i++) {
            if (sleepSoundWraps.get(i).getType() == type) {
                return sleepSoundWraps.get(i).getList();
            }
        }
        return null;
    }

    /**
     * Thirteen entries with category code 0. The first two set the first flag and the third sets
     * the second.
     */
    private static ArrayList<SleepSoundsModel> loadPlacesSounds() {
        if (placesSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3001, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0, true, false);
            SleepSoundsModel model2 = new SleepSoundsModel(3002, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0, true, false);
            SleepSoundsModel model3 = new SleepSoundsModel(3003, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0, false, true);
            SleepSoundsModel model4 = new SleepSoundsModel(3004, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            SleepSoundsModel model5 = new SleepSoundsModel(3005, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            SleepSoundsModel model6 = new SleepSoundsModel(3006, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            SleepSoundsModel model7 = new SleepSoundsModel(3007, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            SleepSoundsModel model8 = new SleepSoundsModel(3009, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            // A second entry with id 3009, a separate object from model8. Both are added, so this
            // list and getAllSounds hold two entries with that id.
            SleepSoundsModel model8_1 = new SleepSoundsModel(3009, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            SleepSoundsModel model9 = new SleepSoundsModel(3010, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            SleepSoundsModel model10 = new SleepSoundsModel(3011, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            SleepSoundsModel model11 = new SleepSoundsModel(3012, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);
            SleepSoundsModel model12 = new SleepSoundsModel(3013, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 0);

            placesSounds = new ArrayList<>();
            placesSounds.add(model1);
            placesSounds.add(model2);
            placesSounds.add(model3);
            placesSounds.add(model4);
            placesSounds.add(model5);
            placesSounds.add(model6);
            placesSounds.add(model7);
            placesSounds.add(model8);
            placesSounds.add(model8_1);
            placesSounds.add(model9);
            placesSounds.add(model10);
            placesSounds.add(model11);
            placesSounds.add(model12);
        }
        return placesSounds;
    }

    /**
     * Seven entries with category code 7. The second and fifth set the first flag and the third
     * sets the second.
     */
    private static ArrayList<SleepSoundsModel> loadRainSounds() {
        if (rainSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3062, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 7);
            SleepSoundsModel model2 = new SleepSoundsModel(3063, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 7, true, false);
            SleepSoundsModel model3 = new SleepSoundsModel(3064, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 7, false, true);
            SleepSoundsModel model4 = new SleepSoundsModel(3065, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 7);
            SleepSoundsModel model5 = new SleepSoundsModel(3066, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 7, true, false);
            SleepSoundsModel model6 = new SleepSoundsModel(3067, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 7);
            SleepSoundsModel model7 = new SleepSoundsModel(3068, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 7);

            rainSounds = new ArrayList<>();
            rainSounds.add(model1);
            rainSounds.add(model2);
            rainSounds.add(model3);
            rainSounds.add(model4);
            rainSounds.add(model5);
            rainSounds.add(model6);
            rainSounds.add(model7);
        }
        return rainSounds;
    }

    /**
     * Returns the cached list itself for codes 0 to 8, using the same numbering as getTypeName;
     * for example, 7 returns the list built by loadRainSounds. Any other code gets a new empty
     * list.
     */
    public static ArrayList<SleepSoundsModel> getSoundsForCategory(@WhiteNoiseType int category) {
        if (category == 0) {
            return loadPlacesSounds();
        } else if (category == 1) {
            return loadTingsSounds();
        } else if (category == 2) {
            return loadNatureSounds();
        } else if (category == 3) {
            return loadNoiseSounds();
        } else if (category == 4) {
            return loadBinauralSounds();
        } else if (category == 5) {
            return loadAnimalSounds();
        } else if (category == 6) {
            return loadTransportSounds();
        } else if (category == 7) {
            return loadRainSounds();
        } else if (category == 8) {
            return loadUrbanSounds();
        }
        return new ArrayList<>();
    }

    /**
     * Returns the field itself, so the result is null until loadWraps assigns a list, and callers
     * share the live list.
     */
    public static ArrayList<SleepSoundsWrap> getWraps() {
        return sleepSoundWraps;
    }

    /**
     * Thirteen entries with category code 1, reached through getSoundsForCategory(1). The fifth
     * and ninth set the first flag and the twelfth sets the second.
     */
    private static ArrayList<SleepSoundsModel> loadTingsSounds() {
        if (tingsSounds == null) {
            SleepSoundsModel model1 = new SleepSoundsModel(3014, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model2 = new SleepSoundsModel(3015, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model3 = new SleepSoundsModel(3016, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model4 = new SleepSoundsModel(3017, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model5 = new SleepSoundsModel(3018, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1, true, false);
            SleepSoundsModel model6 = new SleepSoundsModel(3019, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model7 = new SleepSoundsModel(3020, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model8 = new SleepSoundsModel(3021, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model9 = new SleepSoundsModel(3022, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1, true, false);
            SleepSoundsModel model10 = new SleepSoundsModel(3023, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model11 = new SleepSoundsModel(3024, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);
            SleepSoundsModel model12 = new SleepSoundsModel(3025, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1, false, true);
            SleepSoundsModel model13 = new SleepSoundsModel(3026, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 2, 1);

            tingsSounds = new ArrayList<>();
            tingsSounds.add(model1);
            tingsSounds.add(model2);
            tingsSounds.add(model3);
            tingsSounds.add(model4);
            tingsSounds.add(model5);
            tingsSounds.add(model6);
            tingsSounds.add(model7);
            tingsSounds.add(model8);
            tingsSounds.add(model9);
            tingsSounds.add(model10);
            tingsSounds.add(model11);
            tingsSounds.add(model12);
            tingsSounds.add(model13);
        }
        return tingsSounds;
    }
}
