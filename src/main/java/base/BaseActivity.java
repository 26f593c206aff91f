package base;

/**
 * The parent of every screen of the app.
 */
public class BaseActivity extends g.i {
}
