package arrays;

import android.content.Context;

import app.user.repository.UserRepository;

/** A list preference's entries and their values, read from the app's string arrays, with the user they are for. */
public final class StringArrayProvider {
    public Context context;
    public UserRepository userRepository;
    public String[] entries;
    public String[] entryValues;
}
