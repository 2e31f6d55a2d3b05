// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): not served by any registry reachable here.
// Asks for runtime permissions through a headless fragment and hands the answers on as RxJava streams.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String FRAGMENT_TAG = RxPermissions.class.getName();

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once when every permission is granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** Emits one answer for each permission. */
    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(new Permission(permission, true, false));
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
            for (String permission : missing) {
                granted.add(new Permission(permission, false, false));
            }
            return Observable.fromIterable(granted);
        }
        RequestFragment fragment = requestFragment(((FragmentActivity) activity).getSupportFragmentManager());
        PublishSubject<Permission> answers = PublishSubject.create();
        fragment.pending = answers;
        fragment.requestPermissions(missing.toArray(new String[0]), RequestFragment.REQUEST_CODE);
        return Observable.fromIterable(granted).concatWith(answers.take(missing.size()));
    }

    private static RequestFragment requestFragment(FragmentManager fm) {
        Fragment found = fm.findFragmentByTag(FRAGMENT_TAG);
        if (found instanceof RequestFragment) {
            return (RequestFragment) found;
        }
        RequestFragment fragment = new RequestFragment();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        PublishSubject<Permission> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            PublishSubject<Permission> answers = pending;
            pending = null;
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                answers.onNext(new Permission(permissions[i], granted,
                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[i])));
            }
            answers.onComplete();
        }
    }
}
