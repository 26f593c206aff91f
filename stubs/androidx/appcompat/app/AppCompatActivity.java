package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for AndroidX AppCompatActivity: the app's screens reach the back dispatcher and the
 * lifecycle through ComponentActivity.
 */
public class AppCompatActivity extends ComponentActivity {
}
