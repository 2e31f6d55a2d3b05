// Stand-in for TFLite Task Library's AudioClassifier (tensorflow-lite-task-audio): the only version served here
// lacks setBaseOptions, and running a model needs the native TFLite runtime, which this host lacks. This plain
// stand-in opens the model file from the assets as the real one does (failing the same way when it is missing),
// buffers the audio, and finds no category in it.
package org.tensorflow.lite.task.audio.classifier;

import android.content.Context;

import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.task.core.BaseOptions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioClassifier {

    private static final int SAMPLE_RATE = 16000;

    private AudioClassifier() {
    }

    public static AudioClassifier createFromFileAndOptions(Context context, String modelPath, AudioClassifierOptions options)
            throws IOException {
        try (InputStream model = context.getAssets().open(modelPath)) {
            if (model.read() < 0) {
                throw new IOException("empty model file: " + modelPath);
            }
        }
        return new AudioClassifier();
    }

    /** A one-second mono buffer at 16 kHz. */
    public TensorAudio createInputTensorAudio() {
        return TensorAudio.create(TensorAudio.TensorAudioFormat.builder().setChannels(1).setSampleRate(SAMPLE_RATE).build(), SAMPLE_RATE);
    }

    public List<Classifications> classify(TensorAudio audio) {
        List<Classifications> result = new ArrayList<>();
        result.add(new Classifications(Collections.emptyList()));
        return result;
    }

    public static class AudioClassifierOptions {
        private AudioClassifierOptions() {
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private float scoreThreshold;
            private int maxResults = -1;
            private BaseOptions baseOptions;

            public Builder setScoreThreshold(float threshold) {
                scoreThreshold = threshold;
                return this;
            }

            public Builder setMaxResults(int max) {
                maxResults = max;
                return this;
            }

            public Builder setBaseOptions(BaseOptions options) {
                baseOptions = options;
                return this;
            }

            public AudioClassifierOptions build() {
                return new AudioClassifierOptions();
            }
        }
    }
}
