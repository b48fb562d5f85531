package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Installations (not served here): the installation id is made once per
 * process, at random, and registered nowhere.
 */
public final class FirebaseInstallations {
    private static FirebaseInstallations instance;

    private final String id = UUID.randomUUID().toString().replace("-", "");

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
