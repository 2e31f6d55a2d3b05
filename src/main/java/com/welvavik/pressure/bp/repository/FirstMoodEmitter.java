/*
 * On subscription, emits a single MoodModel for a list: its first element, or
 * MoodModel.createEmpty() when the list is null or empty; onComplete is not called.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.MoodModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class FirstMoodEmitter implements ObservableOnSubscribe<MoodModel> {
    final BpRecordRepository repository;
    /**
     * The List is raw, so its element is cast to MoodModel when emitted.
     */
    final List moods;

    FirstMoodEmitter(BpRecordRepository bpRecordRepository, List items) {
        repository = bpRecordRepository;
        moods = items;
    }

    @Override
    public void subscribe(ObservableEmitter<MoodModel> emitter) throws Exception {
        if (moods != null && !moods.isEmpty()) {
            emitter.onNext((MoodModel) moods.get(0));
        } else {
            emitter.onNext(MoodModel.createEmpty());
        }
    }
}
