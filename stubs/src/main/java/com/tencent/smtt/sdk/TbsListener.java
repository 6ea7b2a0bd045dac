/* Stand-in for the Tencent X5 (TBS) SDK's core download listener (see QbSdk). */
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int i);

    void onInstallFinish(int i);

    void onDownloadProgress(int i);
}
