package compat;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities: the AppCompat activity under this name. */
public abstract class CompatActivity extends AppCompatActivity {
}
