// Stands in for the RxPermissions library's com.tbruyelle.rxpermissions2.RxPermissions (no registry
// serves the library): asks for runtime permissions through the platform and emits one Permission
// per name. Permissions already held are answered at once; the others are asked for by a fragment
// without a view added to the activity, which receives the platform's answer.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String name : permissions) {
                // Called on every API level, unlike the library, which reports granted below
                // Android 6.0.
                if (mActivity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(name, true, false)));
                } else {
                    toAsk.add(name);
                }
            }
            if (!toAsk.isEmpty()) {
                answers.add(requestFragment().request(toAsk.toArray(new String[0])));
            }
            return Observable.concat(answers);
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {

        private final Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();

        Observable<Permission> request(String[] names) {
            List<Observable<Permission>> answers = new ArrayList<>();
            for (String name : names) {
                PublishSubject<Permission> subject = PublishSubject.create();
                // Replaces any pending subject for this name, which strands its subscriber; the
                // library reuses the pending one.
                mSubjects.put(name, subject);
                answers.add(subject);
            }
            requestPermissions(names, REQUEST_CODE);
            return Observable.concat(answers);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < names.length; i++) {
                PublishSubject<Permission> subject = mSubjects.remove(names[i]);
                if (subject != null) {
                    subject.onNext(new Permission(names[i],
                            results[i] == PackageManager.PERMISSION_GRANTED,
                            shouldShowRequestPermissionRationale(names[i])));
                    subject.onComplete();
                }
            }
        }
    }
}
