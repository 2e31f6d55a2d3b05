/*
 * Wraps a TensorFlow Lite task-library audio classifier around a model file opened through the
 * context. A constructor stores the settings and then builds the classifier and a matching input
 * buffer once. The settings are the score threshold, result cap, NNAPI flag, thread count and
 * model name. The setters only change stored fields and rebuild neither object. classify copies
 * raw 16-bit samples into the buffer, runs the model and returns the categories of the first
 * output head.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.IOException;
import java.util.List;

import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.audio.classifier.AudioClassifier;
import org.tensorflow.lite.task.audio.classifier.Classifications;
import org.tensorflow.lite.task.core.BaseOptions;

public class AudioClassifyHelper {

    /**
     * True only after both the classifier and its input buffer were created; classify checks those
     * objects, not this flag.
     */
    private boolean loaded = false;

    private final Context context;

    private String modelName;

    /**
     * Categories scoring below this are dropped by the classifier; 0.3 applies when the
     * one-argument constructor is used.
     */
    private float threshold = 0.3f;

    private int maxResults = 2;

    /**
     * Only the value 1 turns on the NNAPI delegate; any other value builds the base options
     * without it.
     */
    private int useNnapi = 0;

    private int numThreads = 2;

    private AudioClassifier classifier;

    /**
     * Created by the classifier itself so its sample rate and length fit the model's input.
     */
    private TensorAudio audioBuffer;

    public AudioClassifyHelper(Context context) {
        this.modelName = StringDecoder.decode("", "");
        this.context = context;
        initClassifier();
    }

    private void initClassifier() {
        loaded = false;
        try {
            BaseOptions.Builder optionsBuilder = BaseOptions.builder().setNumThreads(numThreads);

            if (useNnapi == 1) {
                optionsBuilder.useNnapi();
            }
            BaseOptions baseOptions = optionsBuilder.build();

            AudioClassifier.AudioClassifierOptions options = AudioClassifier.AudioClassifierOptions.builder()
                    .setScoreThreshold(threshold)
                    .setMaxResults(maxResults)
                    .setBaseOptions(baseOptions)
                    .build();

            classifier = AudioClassifier.createFromFileAndOptions(context, modelName, options);

            StringDecoder.decode("","");
            StringDecoder.decode("","");

            audioBuffer = classifier.createInputTensorAudio();
            loaded = true;
        } catch (UnsatisfiedLinkError | IOException e) {
            e.printStackTrace();
            loaded = false;
        }
    }

    /**
     * Returns null for null input, for a classifier or buffer that failed to build, and for a
     * model giving no classification heads, so callers must check for null.
     */
    public List<Category> classify(short[] audio, int audioLength) {
        if (audio == null) {
            return null;
        }

        if (classifier == null) {
            StringDecoder.decode("","");
            StringDecoder.decode("","");
            return null;
        }

        if (audioBuffer == null) {
            StringDecoder.decode("","");
            StringDecoder.decode("","");
            return null;
        }

        // Loads audioLength samples starting at offset 0 of audio; TensorAudio converts the shorts
        // to floats for the model.
        audioBuffer.load(audio, 0, audioLength);

        List<Classifications> aclassifiers = classifier.classify(audioBuffer);
         if (aclassifiers.size() > 0) {
             // Any heads after the first are ignored; this list is already limited by maxResults
             // and the threshold.
             return aclassifiers.get(0).getCategories();
         }
        return null;
    }

    public Context getContext() {
        return context;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public String getModelName() {
        return modelName;
    }

    public int getNumThreads() {
        return numThreads;
    }

    public float getThreshold() {
        return threshold;
    }

    public int getUseNnapi() {
        return useNnapi;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Changes only the flag; it neither creates nor releases a classifier.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNumThreads(int numThreads) {
        this.numThreads = numThreads;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setUseNnapi(int useNnapi) {
        this.useNnapi = useNnapi;
    }

    /**
     * Fields are assigned before initClassifier so the classifier is built with these values
     * instead of the defaults.
     */
    public AudioClassifyHelper(Context context, String currentModel, float currentThreshold,
                               int currentMaxResults, int currentUseNnapi, int currentNumThreads) {
        StringDecoder.decode("","");

        this.context = context;
        this.modelName = currentModel;
        this.threshold = currentThreshold;
        this.maxResults = currentMaxResults;
        this.useNnapi = currentUseNnapi;
        this.numThreads = currentNumThreads;

        initClassifier();
    }
}
