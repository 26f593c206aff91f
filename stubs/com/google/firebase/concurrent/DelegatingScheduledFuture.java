// Stands for Firebase's DelegatingScheduledFuture: the future a scheduled callable (TaskRunnable
// case 4) settles.
package com.google.firebase.concurrent;

import futures.ResultFuture;

public class DelegatingScheduledFuture extends ResultFuture {
}
