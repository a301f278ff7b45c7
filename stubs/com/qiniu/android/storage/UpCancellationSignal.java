package com.qiniu.android.storage;

/** Stand-in for Qiniu's SDK (its client reaches only Qiniu's hosts): asked before the upload starts. */
public interface UpCancellationSignal {
    boolean isCancelled();
}
