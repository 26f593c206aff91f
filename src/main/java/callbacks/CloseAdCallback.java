package callbacks;

import callback.AdCallback;

/**
 * The ad callback of a screen's close sequence.
 */
public class CloseAdCallback extends AdCallback {
}
