package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The parent of every screen of the app.
 */
public class BaseActivity extends AppCompatActivity {
}
