// Stand-in for TFLite Task Library's audio Classifications (tensorflow-lite-task-audio): see AudioClassifier.
// The categories found by one head of the model.
package org.tensorflow.lite.task.audio.classifier;

import org.tensorflow.lite.support.label.Category;

import java.util.List;

public class Classifications {

    private final List<Category> categories;

    public Classifications(List<Category> categories) {
        this.categories = categories;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
