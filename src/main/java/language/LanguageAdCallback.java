package language;

import callback.AdCallback;

/**
 * The ad callback of leaving the language screen without applying.
 */
public class LanguageAdCallback extends AdCallback {
}
