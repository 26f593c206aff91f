package myip;

import callback.AdCallback;

/**
 * The ad callback of closing the my-IP screen.
 */
public class MyIpAdCallback extends AdCallback {
}
